// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup is a full-window view laid over the activity's
// decor view. On first show it inflates getImplLayoutId() into its content frame and calls onCreate();
// every show calls onShow(), every dismiss removes it and calls onDismiss(); onDestroy() follows a
// dismiss when isDestroyOnDismiss is set, or the activity's destruction otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * In XPopup, removing the popup and calling onDismiss wait for the dismiss animation's duration,
 * and onShow waits for the show animation to end. Here, show() calls onShow() right after it
 * starts the show animation. dismiss() starts the fade-out but removes the view and calls
 * onDismiss() at once, so the fade-out is never seen. Code that expects onShow to mean the popup
 * is fully shown, or onDismiss to mean the animation has ended, gets that order only from XPopup.
 */
public class BasePopupView extends FrameLayout {
    private static final int DISMISSED = 0, SHOWING = 1, SHOWN = 2, DISMISSING = 3;

    public PopupInfo popupInfo = new PopupInfo();
    private final int defaultKind;
    private final FrameLayout frame;
    private int status = DISMISSED;
    private boolean created, observing;
    private PopupAnimator animator;

    public BasePopupView(Context context) {
        this(context, PopupInfo.CENTER);
    }

    protected BasePopupView(Context context, int defaultKind) {
        super(context);
        this.defaultKind = defaultKind;
        frame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                ViewGroup.LayoutParams impl = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth(), impl != null && impl.width == -1),
                        limit(heightSpec, getPopupHeight(), getMaxHeight(), impl != null && impl.height == -1));
            }
        };
        frame.setClickable(true);
        addView(frame);
        setFocusableInTouchMode(true);
    }

    /** An exact size wins; a cap limits the size, and content that matches its parent fills up to it. */
    private static int limit(int spec, int exact, int max, boolean fill) {
        int size = MeasureSpec.getSize(spec), mode = MeasureSpec.getMode(spec);
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max <= 0) return spec;
        int capped = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size);
        return MeasureSpec.makeMeasureSpec(capped, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** The layout inflated into the popup on first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Caps on the content size in px; 0 means no cap. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Exact content size in px; 0 means the content decides. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /** Fades (and, by placement, scales or slides) the content in and out. */
    protected PopupAnimator getPopupAnimator() {
        final int k = kind();
        return new PopupAnimator() {
            @Override
            public void initAnimator() {
                targetView.setAlpha(0f);
                if (k == PopupInfo.BOTTOM) targetView.setTranslationY(getResources().getDisplayMetrics().heightPixels / 3f);
                if (k == PopupInfo.CENTER || k == PopupInfo.ATTACH) {
                    targetView.setScaleX(0.85f);
                    targetView.setScaleY(0.85f);
                }
            }

            @Override
            public void animateShow() {
                targetView.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
            }

            @Override
            public void animateDismiss() {
                targetView.animate().alpha(0f).setDuration(animationDuration).start();
            }
        };
    }

    private int kind() {
        return popupInfo.kind >= 0 ? popupInfo.kind : defaultKind;
    }

    public BasePopupView show() {
        if (status != DISMISSED) return this;
        Activity activity = activity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        status = SHOWING;
        place(activity);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, true);
            watch(activity);
            onCreate();
            animator = getPopupAnimator();
        }
        if (status != SHOWING) return this; // dismissed from onCreate
        if (animator != null) {
            animator.targetView = frame;
            animator.initAnimator();
            animator.animateShow();
        }
        status = SHOWN;
        if (popupInfo.isRequestFocus) requestFocus();
        if (popupInfo.autoOpenSoftInput) openSoftInput(frame);
        onShow();
        return this;
    }

    private void place(Activity activity) {
        int k = kind();
        LayoutParams lp;
        if (k == PopupInfo.FULL) lp = new LayoutParams(-1, -1);
        else if (k == PopupInfo.BOTTOM) lp = new LayoutParams(-1, -2, Gravity.BOTTOM);
        else if (k == PopupInfo.CENTER) lp = new LayoutParams(-2, -2, Gravity.CENTER);
        else {
            lp = new LayoutParams(k == PopupInfo.ATTACH ? -2 : -1, -2, Gravity.TOP | Gravity.START);
            if (popupInfo.atView != null) {
                int[] at = new int[2];
                popupInfo.atView.getLocationInWindow(at);
                lp.topMargin = at[1] + popupInfo.atView.getHeight();
                if (k == PopupInfo.ATTACH) lp.leftMargin = at[0];
            }
        }
        frame.setLayoutParams(lp);
    }

    private void watch(Activity activity) {
        if (observing || !(activity instanceof LifecycleOwner)) return;
        observing = true;
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
                destroy();
            }
        });
    }

    public void dismiss() {
        if (status == DISMISSED || status == DISMISSING) return;
        status = DISMISSING;
        if (animator != null) animator.animateDismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = DISMISSED;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Ends this popup's life: onDestroy runs once; a later show builds the content again. */
    public void destroy() {
        if (!created) return;
        created = false;
        frame.removeAllViews();
        onDestroy();
    }

    public boolean isShow() {
        return status == SHOWN;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status == SHOWN) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getX() < frame.getLeft() || event.getX() > frame.getRight()
                || event.getY() < frame.getTop() || event.getY() > frame.getBottom();
        if (event.getAction() == MotionEvent.ACTION_UP && outside && popupInfo.dismissOnTouchOutside) dismiss();
        return true;
    }

    private static boolean openSoftInput(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                child.requestFocus();
                ((InputMethodManager) child.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(child, 0);
                return true;
            }
            if (child instanceof ViewGroup && openSoftInput((ViewGroup) child)) return true;
        }
        return false;
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

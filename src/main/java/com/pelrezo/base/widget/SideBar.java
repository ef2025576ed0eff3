/*
 * Draws the index letters in equal horizontal bands from top to bottom and turns touches into
 * letter picks. dispatchTouchEvent maps the finger's y to a band. While the finger is down or
 * moving it disables the refresh layout, reports each newly entered band once to the listener,
 * shows that letter in the dialog TextView and redraws with the band highlighted. Lifting or
 * cancelling clears the highlight, hides the dialog and re-enables refresh. The listener, TextView
 * and refresh layout are all optional, set through setters and null-checked before each use.
 */
package com.pelrezo.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The letter index beside a contact list: "↑", A to Z and "#". Touching or sliding over it
 * reports the letter under the finger, shows it in the given TextView, and keeps the given
 * SwipeRefreshLayout from starting a refresh meanwhile.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s, int i);
    }

    /**
     * Public, static and not final: onDraw and the touch mapping both use its length, so replacing
     * the array changes the band count for every SideBar.
     */
    public static String[] letters = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * Index of the highlighted band, or -1 for none; it also keeps a finger resting in one band
     * from firing the listener again.
     */
    private int choose = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextView mTextDialog;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 sp is converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setmSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Example: height 560 px and 28 letters give singleHeight 20; letter i is drawn with its
        // baseline at 20i + 15, three quarters down its band and centred horizontally by the
        // CENTER alignment.
        float singleHeight = (float) height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            canvas.drawText(letters[i], width / 2f, singleHeight * i + singleHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: height 560 and y 130 give 130 / 560 * 28 = 6.5, truncated to 6 ("F"). A y
        // slightly above the top, between -20 and 0, also truncates to 0.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                invalidate();
                break;
            default:
                // Every action other than up and cancel lands here, so a vertical slide over the
                // bar is not taken as a pull-to-refresh.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                // An out-of-range index is ignored, but refresh stays disabled until the gesture
                // ends.
                if (index != choose && index >= 0 && index < letters.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[index], index);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letters[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}

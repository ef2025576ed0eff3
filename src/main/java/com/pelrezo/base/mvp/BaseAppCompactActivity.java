/*
 * Builds the view tree lazily in getRootLayout: a vertical LinearLayout with the toolbar as child
 * 0 and the content from setContentView as child 1. The loading popup lives from onCreate to
 * onDestroy, and each loading call checks it for null, so calls outside that span do nothing.
 * mHandler carries the delayed hide of the popup and is emptied when the screen is destroyed.
 */
package com.pelrezo.base.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.apache.log4j.Logger;

/**
 * Base of the app's screens: injects the Dagger members in onCreate, puts the layout under a
 * toolbar (headerToolbar, with a centred title and a back arrow that calls closeCurrentPage()),
 * and implements the loading, message and toast calls of IBaseView.
 */
public abstract class BaseAppCompactActivity extends AppCompatActivity implements IBaseView {

  private static Logger logger = Logger.getLogger(BaseAppCompactActivity.class);

  public Toolbar headerToolbar;

  private TextView centerTitle;

  private LinearLayout rootLayout;

  /**
   * Main-looper handler; onDestroy removes everything posted to it, including work a subclass
   * posts.
   */
  public Handler mHandler = new Handler(Looper.getMainLooper());

  private LoadingPopupView loading = null;

  /**
   * One shared runnable, so showLoading(msg, delay) can cancel an earlier scheduled hide before
   * posting a new one.
   */
  private Runnable hideLoadRunnable = new Runnable() {
    @Override
    public void run() {
      hideLoading();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injected fields are ready for subclass code placed after its
    // own super.onCreate call.
    ComponentUtils.inject(this);
    // isDestroyOnDismiss(false) keeps one popup reusable through many show and dismiss cycles for
    // the life of the screen.
    loading = new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false)
        .isDestroyOnDismiss(false).asLoading("正在加载中");
  }

  @Override
  protected void onDestroy() {
    if (loading != null) {
      loading.dismiss();
      // Null makes later showLoading and hideLoading calls, such as a still pending delayed hide,
      // do nothing.
      loading = null;
    }
    super.onDestroy();
    mHandler.removeCallbacksAndMessages(null);
  }

  /**
   * The three setContentView forms each put the layout under the toolbar once; none calls another
   * overridable form, so a subclass that overrides them all (the X_ classes) is notified once.
   */
  @Override
  public void setContentView(int layoutResID) {
    // Inflating against the root with attachToRoot false parses the layout's own layout_
    // attributes, but installContent replaces them, so the content always fills the space under
    // the toolbar.
    installContent(LayoutInflater.from(this).inflate(layoutResID, getRootLayout(), false));
  }

  @Override
  public void setContentView(View view) {
    installContent(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    installContent(view);
  }

  private void installContent(View view) {
    LinearLayout root = getRootLayout();
    // Child 0 is the toolbar; removing child 1 makes a second setContentView replace the content
    // instead of stacking under it.
    if (root.getChildCount() > 1) {
      root.removeViewAt(1);
    }
    // Height 0 with weight 1 gives the content all the height left below the 48dp toolbar.
    root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    if (root.getParent() == null) {
      // Only the first call attaches the root to the window; later calls just swap child 1.
      super.setContentView(root);
    }
  }

  private LinearLayout getRootLayout() {
    // Built on first use, so createCenterTitle or setTitleBarColor may run before setContentView;
    // the toolbar then exists but is not on screen until setContentView attaches the root.
    if (rootLayout == null) {
      rootLayout = new LinearLayout(this);
      rootLayout.setOrientation(LinearLayout.VERTICAL);
      headerToolbar = new Toolbar(this);
      headerToolbar.setBackgroundColor(Color.WHITE);
      headerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
      headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          closeCurrentPage();
        }
      });
      centerTitle = new TextView(this);
      centerTitle.setTextColor(Color.BLACK);
      centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
      centerTitle.setSingleLine(true);
      headerToolbar.addView(centerTitle, new Toolbar.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      // 48dp in pixels for the display density, e.g. 144 px at density 3.0.
      int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
          getResources().getDisplayMetrics());
      rootLayout.addView(headerToolbar, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
    return rootLayout;
  }

  /**
   * Shows the title in the middle of the toolbar.
   */
  public TextView createCenterTitle(String title) {
    getRootLayout();
    centerTitle.setText(title);
    return centerTitle;
  }

  public TextView createCenterTitle(String title, int textColor) {
    createCenterTitle(title).setTextColor(textColor);
    return centerTitle;
  }

  public void setTitleBarColor(int color) {
    getRootLayout();
    headerToolbar.setBackgroundColor(color);
  }

  /**
   * What the toolbar's back arrow does; closes the screen unless a subclass decides otherwise.
   */
  public void closeCurrentPage() {
    finish();
  }

  @Override
  public void showLoading() {
    showLoading("正在加载中");
  }

  @Override
  public void showLoading(String msg) {
    // Null before onCreate, after onDestroy or after a failed hideLoading; then nothing is shown.
    if (loading == null) {
      return;
    }
    if (loading.isShow()) {
      loading.dismiss();
    }
    loading.setTitle(msg);
    loading.show();
  }

  @Override
  public void showLoading(String msg, long delayMillis) {
    showLoading(msg);
    // E.g. showLoading("x", 3000) then showLoading("y", 1000) one second later hides at two
    // seconds: the earlier hide is cancelled.
    mHandler.removeCallbacks(hideLoadRunnable);
    mHandler.postDelayed(hideLoadRunnable, delayMillis);
  }

  @Override
  public void showProgressLoading(int progress, int total) {
    logger.info("showProgressLoading " + progress + "/" + total);
  }

  @Override
  public void hideLoading() {
    try {
      if (loading != null && loading.isShow()) {
        loading.dismiss();
      }
    } catch (Exception e) {
      // After a failed dismiss the popup is dropped, so the loading calls do nothing for the rest
      // of this screen's life.
      loading = null;
      e.printStackTrace();
    }
  }

  @Override
  public void showMessage(String msg) {
    showMessage(msg, null, null);
  }

  @Override
  public void showMessage(String msg, IOnClickListener callback) {
    showMessage(msg, callback, null);
  }

  /**
   * A dialog with the message; the confirm button reports index 0 and the cancel button, shown
   * only when a cancel listener is given, index 1.
   */
  @Override
  public void showMessage(String msg, final IOnClickListener confirmListener,
      final IOnClickListener cancelListener) {
    // The builder's buttons dismiss the dialog after their listener runs; Back also closes it,
    // calling neither listener.
    AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(msg)
        .setPositiveButton("确定", (dialog, which) -> {
          if (confirmListener != null) {
            confirmListener.onClick(0);
          }
        });
    if (cancelListener != null) {
      builder.setNegativeButton("取消", (dialog, which) -> cancelListener.onClick(1));
    }
    builder.show();
  }

  @Override
  public void toast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void toastLong(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }
}

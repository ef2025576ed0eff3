/*
 * Base for support fragments used as views. On create it injects dependencies and builds one
 * loading popup that every show and hide method reuses. On destroy it dismisses the popup and
 * drops pending handler tasks. A timed variant hides the popup after a delay through the
 * main-thread handler, and the message methods do nothing.
 */
package com.pelrezo.base.mvp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.pelrezo.base.mvp.ComponentUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

import com.lxj.xpopup.XPopup;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.apache.log4j.Logger;

public abstract class BaseSupportFragment extends Fragment implements IBaseView {

  private static Logger logger = Logger.getLogger(BaseSupportFragment.class);

  public Handler mHandler = new Handler(Looper.getMainLooper());

  /**
   * Set in onCreate and cleared in onDestroy, so the showLoading methods must run between the two.
   */
  private LoadingPopupView loading = null;

  /**
   * Posted by the timed showLoading; it hides only a popup that is still showing, and drops the
   * popup if dismissing throws.
   */
  private Runnable hideLoadRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        if (loading != null && loading.isShow()) {
          loading.dismiss();
        }
      } catch (Exception e) {
        loading = null;
        e.printStackTrace();
      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComponentUtils.inject(this, getContext());
    loading =
        new XPopup.Builder(requireContext()).dismissOnTouchOutside(
            false).hasShadowBg(false).isDestroyOnDismiss(false).asLoading("正在加载中");
  }

  @Override
  public void onDestroy() {
    if (loading != null) {
      loading.dismiss();
      loading = null;
    }
    super.onDestroy();
    mHandler.removeCallbacksAndMessages(null);
  }

  public void hideLoading() {
    try {
      if (loading != null && loading.isShow()) {
        loading.dismiss();
      }
    } catch (Exception e) {
      loading = null;
      e.printStackTrace();
    }
  }

  public void showLoading() {
    // A visible popup is dismissed first so that show starts it afresh.
    if (loading.isShow()) {
      loading.dismiss();
    }
    loading.show();
  }

  public void showLoading(String message) {
    if (loading.isShow()) {
      loading.dismiss();
    }
    loading.setTitle(message);
    loading.show();
  }

  public void showLoading(String s, long delayMills) {
    try {
      if (loading.isShow()) {
        loading.dismiss();
      }
      loading.setTitle(s);
      loading.show();

      // Removing the earlier callback means only the latest delay counts: a 3000 ms call followed
      // one second later by a 500 ms call hides the popup at 1.5 s, not at 3 s.
      mHandler.removeCallbacks(hideLoadRunnable);
      mHandler.postDelayed(hideLoadRunnable, delayMills);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // 不保存实例状态
  }

  public void toast(String msg) {
    ToastUtils.make().show(msg);
  }

  public void toastLong(String msg) {
    ToastUtils.make().setDurationIsLong(true).show(msg);
  }

  public void showProgressLoading(int currentLen, int totalLen) {
    logger.info("showProgressLoading");
  }

  public void showMessage(String message) {

  }

  public void showMessage(String message, IOnClickListener msgCallback) {

  }

  public void showMessage(String message, IOnClickListener msgCallback1,
      IOnClickListener msgCallback2) {

  }

}

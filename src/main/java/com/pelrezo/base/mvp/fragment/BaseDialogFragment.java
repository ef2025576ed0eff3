/*
 * Base for dialog fragments used as views. It injects its dependencies by reflection when created,
 * skips saving instance state and shows toasts. Every loading and message method does nothing here
 * and progress updates are only logged, so subclasses override whichever of them they need.
 */
package com.pelrezo.base.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.pelrezo.base.mvp.ComponentUtils;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.apache.log4j.Logger;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseView {

  private static Logger logger = Logger.getLogger(BaseDialogFragment.class);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getContext is available here because onCreate runs after the fragment is attached; a
    // RuntimeException is thrown if no inject method matches.
    ComponentUtils.inject(this, getContext());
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

  public void showMessage(String s) {

  }

  public void showMessage(String s, IOnClickListener messageCallback) {

  }

  public void showMessage(String s, IOnClickListener messageCallback,
      IOnClickListener messageCallback2) {

  }

  public void showLoading() {

  }

  public void hideLoading() {

  }

  public void showLoading(String msg) {

  }

  public void showLoading(String msg, long latencyTimeMillis) {

  }
}

/*
 * Three inputs decide visibility: resumed state, the hidden flag and the user-visible hint, and
 * onPause always reports not visible. Each change funnels into dispatchVisible, which fires
 * callbacks only when isVisibleState actually flips, so repeated or overlapping events report
 * once.
 */
package com.pelrezo.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.log4j.Logger;

/**
 * A fragment that inflates getLayoutId() into rootView, hands it to initView, and reports when it
 * becomes visible to the user: onFragmentFirstVisible once, then onFragmentResume and
 * onFragmentPause each time it is shown or left (page switches in a pager, hide/show, resume and
 * pause of the activity).
 */
public abstract class BaseLazyLoadingFragment extends BaseSupportFragment {

  private static Logger logger = Logger.getLogger(BaseLazyLoadingFragment.class);

  protected View rootView;

  private boolean isViewCreated = false;

  private boolean isFirstVisible = true;

  private boolean isVisibleState = false;

  public abstract int getLayoutId();

  public abstract void initView(View parent);

  public abstract String getLogTag();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // rootView outlives onDestroyView, so initView runs once per fragment instance and a
    // re-created view is the same object.
    if (rootView == null) {
      rootView = inflater.inflate(getLayoutId(), container, false);
      initView(rootView);
    }
    isViewCreated = true;
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A fragment that is hidden or whose user-visible hint is false is not reported visible on
    // resume.
    if (!isHidden() && getUserVisibleHint()) {
      dispatchVisible(true);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    dispatchVisible(false);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A hint that arrives before the view exists or while paused is picked up by the next onResume
    // check.
    if (isViewCreated && isResumed()) {
      dispatchVisible(isVisibleToUser);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (isResumed()) {
      dispatchVisible(!hidden);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isViewCreated = false;
    // Resetting the state lets the next onResume report visible again; isFirstVisible is not
    // reset, so onFragmentFirstVisible fires once per instance.
    isVisibleState = false;
  }

  private void dispatchVisible(boolean visible) {
    // E.g. onResume dispatches true, then setUserVisibleHint(true) is ignored here.
    if (visible == isVisibleState) {
      return;
    }
    isVisibleState = visible;
    if (visible) {
      if (isFirstVisible) {
        isFirstVisible = false;
        onFragmentFirstVisible();
      }
      onFragmentResume();
    } else {
      onFragmentPause();
    }
  }

  public void onFragmentFirstVisible() {
    logger.info(getLogTag() + " first visible");
  }

  public void onFragmentResume() {
  }

  public void onFragmentPause() {
  }
}

/*
 * Gives MomentPostActivity a login service and its post presenter, each through a static method
 * that writes one field directly. injectMembers does not touch them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMomentPostPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class MomentPostActivityInjector implements MembersInjector<MomentPostActivity> {

  @Override
  public void injectMembers(MomentPostActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectLoginService(MomentPostActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * The field is named postPresenter, not momentPostPresenter.
   */
  public static void injectPostPresenter(MomentPostActivity instance,
      IMomentPostPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }
}

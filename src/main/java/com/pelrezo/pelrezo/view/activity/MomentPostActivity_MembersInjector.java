/*
 * Injects a post presenter and a login service into an existing MomentPostActivity through
 * Dagger's MembersInjector. The two providers are kept from construction, and each is asked for a
 * value once whenever injectMembers runs.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMomentPostPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPostActivity_MembersInjector implements MembersInjector<MomentPostActivity> {
  private final Provider<IMomentPostPresenter> postPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public MomentPostActivity_MembersInjector(
      Provider<IMomentPostPresenter> postPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.postPresenterProvider = postPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<MomentPostActivity> create(
      Provider<IMomentPostPresenter> postPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new MomentPostActivity_MembersInjector(postPresenterProvider, loginServiceProvider);
  }

  /**
   * The presenter is written first, so a failing login provider leaves postPresenter already
   * replaced. A null instance fails on the first store, after one get().
   */
  @Override
  public void injectMembers(MomentPostActivity instance) {
    injectPostPresenter(instance, postPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectPostPresenter(MomentPostActivity instance,
      IMomentPostPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }

  public static void injectLoginService(MomentPostActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

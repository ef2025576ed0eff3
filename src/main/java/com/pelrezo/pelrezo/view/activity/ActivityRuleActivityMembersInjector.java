/*
 * Sets the two fields named in the class comment. injectMembers reads each provider once per call,
 * the presenter first and then the login service, and hands each value to the matching static
 * method.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.presenter.IRuleLikePresenter;

/**
 * Assigns ruleLikePresenter, typed as IRuleLikePresenter, and loginService on
 * ActivityRuleActivity.
 */
public final class ActivityRuleActivityMembersInjector implements MembersInjector<ActivityRuleActivity> {
  private final Provider<IRuleLikePresenter> ruleLikePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ActivityRuleActivityMembersInjector(
      Provider<IRuleLikePresenter> ruleLikePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.ruleLikePresenterProvider = ruleLikePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ActivityRuleActivity instance) {
    // Each call does a fresh get, so injecting the same activity twice replaces both fields with
    // whatever the providers return the second time.
    injectRuleLikePresenter(instance, ruleLikePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRuleLikePresenter(ActivityRuleActivity instance,
      IRuleLikePresenter ruleLikePresenter) {
    instance.ruleLikePresenter = ruleLikePresenter;
  }

  public static void injectLoginService(ActivityRuleActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

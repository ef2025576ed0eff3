package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import javax.inject.Provider;
import presenter.RuleLikePresenter2;

/**
 * Assigns ruleLikePresenter, typed as RuleLikePresenter2, and loginService on
 * ActivityRuleActivity.
 */
public final class ActivityRuleActivityMembersInjector implements MembersInjector<ActivityRuleActivity> {
  private final Provider<RuleLikePresenter2> ruleLikePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ActivityRuleActivityMembersInjector(
      Provider<RuleLikePresenter2> ruleLikePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.ruleLikePresenterProvider = ruleLikePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ActivityRuleActivity instance) {
    // The presenter is fetched before loginService. If its provider throws, loginService stays
    // unassigned.
    injectRuleLikePresenter(instance, ruleLikePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRuleLikePresenter(ActivityRuleActivity instance,
      RuleLikePresenter2 ruleLikePresenter) {
    instance.ruleLikePresenter = ruleLikePresenter;
  }

  public static void injectLoginService(ActivityRuleActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

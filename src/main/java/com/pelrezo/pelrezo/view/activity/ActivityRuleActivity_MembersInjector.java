/*
 * Assigns an ActivityRuleActivity its rule-like presenter and login service. injectMembers asks
 * each stored provider for a value and passes it to a static setter that writes the matching
 * activity field. The presenter is set first and the login service second.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRuleLikePresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRuleActivity_MembersInjector implements MembersInjector<ActivityRuleActivity> {
  private final Provider<IRuleLikePresenter> ruleLikePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ActivityRuleActivity_MembersInjector(Provider<IRuleLikePresenter> ruleLikePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.ruleLikePresenterProvider = ruleLikePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ActivityRuleActivity> create(
      Provider<IRuleLikePresenter> ruleLikePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ActivityRuleActivity_MembersInjector(ruleLikePresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ActivityRuleActivity instance) {
    // A fresh get is made on every call, so injecting the same activity twice may replace its
    // presenter with a different instance, depending on the binding.
    injectRuleLikePresenter(instance, ruleLikePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRuleLikePresenter(ActivityRuleActivity instance,
      IRuleLikePresenter ruleLikePresenter) {
    instance.ruleLikePresenter = ruleLikePresenter;
  }

  public static void injectLoginService(ActivityRuleActivity instance,
      ILoginService loginService) {
    // Writes the field as given; a null from the provider is stored unchanged.
    instance.loginService = loginService;
  }
}

/*
 * Fills five fields of an existing PersonalDetailActivity, the presenter, check, router, login and
 * IM service ones, under Dagger's MembersInjector contract. The constructor and create store the
 * providers. injectMembers calls get() on each once per call, in that order, and passes each
 * result to a public static setter that assigns the field directly. A repeated call overwrites all
 * five fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailActivity_MembersInjector implements MembersInjector<PersonalDetailActivity> {
  private final Provider<IPersonalDetailPresenter> personalDetailPresenterProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * The five provider types all differ, so arguments in the wrong order do not compile.
   */
  public PersonalDetailActivity_MembersInjector(
      Provider<IPersonalDetailPresenter> personalDetailPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.personalDetailPresenterProvider = personalDetailPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PersonalDetailActivity> create(
      Provider<IPersonalDetailPresenter> personalDetailPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new PersonalDetailActivity_MembersInjector(personalDetailPresenterProvider, checkServiceProvider, routerServiceProvider, loginServiceProvider, imServiceProvider);
  }

  /**
   * A provider failure midway leaves the earlier fields set. For example, if the fourth provider
   * (login) throws, the presenter, check and router fields are replaced while loginService and
   * imService are unchanged.
   */
  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // For a null instance, the presenter provider's get() runs before the store throws a
    // NullPointerException, and no other provider is read.
    injectPersonalDetailPresenter(instance, personalDetailPresenterProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectPersonalDetailPresenter(PersonalDetailActivity instance,
      IPersonalDetailPresenter personalDetailPresenter) {
    instance.personalDetailPresenter = personalDetailPresenter;
  }

  public static void injectCheckService(PersonalDetailActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(PersonalDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(PersonalDetailActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * This is the last store of the sequence. Like the other setters, it keeps a null argument as
   * is.
   */
  public static void injectImService(PersonalDetailActivity instance, IImService imService) {
    instance.imService = imService;
  }
}

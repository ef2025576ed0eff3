/*
 * Fills five fields of a MsgFriFragment through Dagger's MembersInjector contract: a presenter and
 * check, router, login and IM services. The providers are stored at construction. Each
 * injectMembers call takes one value from every provider and writes it into the matching field
 * through a static setter. Those setters assign directly and can also be called alone.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMsgFriPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFriFragment_MembersInjector implements MembersInjector<MsgFriFragment> {
  private final Provider<IMsgFriPresenter> msgFriPresenterProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers is called.
   */
  public MsgFriFragment_MembersInjector(
      Provider<IMsgFriPresenter> msgFriPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.msgFriPresenterProvider = msgFriPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<MsgFriFragment> create(
      Provider<IMsgFriPresenter> msgFriPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new MsgFriFragment_MembersInjector(
        msgFriPresenterProvider,
        checkServiceProvider,
        routerServiceProvider,
        loginServiceProvider,
        imServiceProvider);
  }

  @Override
  public void injectMembers(MsgFriFragment instance) {
    // The order here sets the presenter first and the IM service last. A provider that throws
    // partway leaves the earlier fields assigned and the later ones untouched.
    injectMsgFriPresenter(instance, msgFriPresenterProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectMsgFriPresenter(MsgFriFragment instance,
      IMsgFriPresenter msgFriPresenter) {
    instance.msgFriPresenter = msgFriPresenter;
  }

  public static void injectCheckService(MsgFriFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(MsgFriFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(MsgFriFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Assigns imService directly, so that field in MsgFriFragment cannot be private. Calling this
   * again overwrites the previous value.
   */
  public static void injectImService(MsgFriFragment instance, IImService imService) {
    instance.imService = imService;
  }
}

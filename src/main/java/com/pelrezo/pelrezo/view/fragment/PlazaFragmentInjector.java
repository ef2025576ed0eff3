/*
 * Sets a PlazaFragment's presenter and its check, login, IM and router services through five
 * static setters that each assign one field. The setters are independent of each other and of
 * injectMembers, which writes nothing, so any call order leaves the same result.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IPlazaPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class PlazaFragmentInjector implements MembersInjector<PlazaFragment> {

  @Override
  public void injectMembers(PlazaFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setPlazaPresenter(PlazaFragment instance, IPlazaPresenter plazaPresenter) {
    // Assigns directly, so the field must be non-final and not private; a null argument is stored
    // as given.
    instance.plazaPresenter = plazaPresenter;
  }

  public static void setCheckService(PlazaFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setLoginService(PlazaFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setImService(PlazaFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setRouterService(PlazaFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

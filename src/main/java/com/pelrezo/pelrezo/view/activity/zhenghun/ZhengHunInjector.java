/*
 * Dagger members injector for ZhengHunActivity. Each static method assigns one dependency to a
 * field of the given instance. injectMembers does nothing, so the fields are filled only through
 * the static methods.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class ZhengHunInjector implements MembersInjector<ZhengHunActivity> {
   /**
    * Empty body: no field is touched when Dagger calls this.
    */
   public void injectMembers(ZhengHunActivity instance) {
   }

   public static void injectWebApi(ZhengHunActivity instance, WebApi webApi) {
      instance.webApi = webApi;
   }

   public static void injectLoginService(ZhengHunActivity instance, ILoginService loginService) {
      instance.loginService = loginService;
   }

   public static void injectImService(ZhengHunActivity instance, IImService imService) {
      instance.imService = imService;
   }

   public static void injectRouterService(ZhengHunActivity instance, IRouterService routerService) {
      instance.routerService = routerService;
   }
}

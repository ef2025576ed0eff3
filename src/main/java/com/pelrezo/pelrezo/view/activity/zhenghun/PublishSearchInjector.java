/*
 * Dagger members injector for PublishSearchActivity. Each static method assigns one dependency to
 * a field of the given instance, and none of them checks for null. injectMembers does nothing, so
 * the fields are filled only when the static methods are called.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class PublishSearchInjector implements MembersInjector<PublishSearchActivity> {
   /**
    * Empty body: calling this leaves all five service fields as they were.
    */
   public void injectMembers(PublishSearchActivity instance) {
   }

   public static void injectWebApi(PublishSearchActivity instance, WebApi webApi) {
      instance.webApi = webApi;
   }

   public static void injectLoginService(PublishSearchActivity instance, ILoginService loginService) {
      instance.loginService = loginService;
   }

   public static void injectImService(PublishSearchActivity instance, IImService imService) {
      instance.imService = imService;
   }

   public static void injectRouterService(PublishSearchActivity instance, IRouterService routerService) {
      instance.routerService = routerService;
   }

   /**
    * ossService has an injector here but not in the other screens' injectors shown.
    */
   public static void injectOssService(PublishSearchActivity instance, IOssService ossService) {
      instance.ossService = ossService;
   }
}

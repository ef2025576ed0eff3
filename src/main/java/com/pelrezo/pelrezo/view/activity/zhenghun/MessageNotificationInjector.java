/*
 * Dagger members injector for MessageNotificationActivity. Each static method assigns one
 * dependency to a field of the given instance. injectMembers does nothing, so the fields are
 * filled only when the static methods are called.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MessageNotificationInjector implements MembersInjector<MessageNotificationActivity> {
   /**
    * Empty body: calling this leaves webApi, loginService, imService and routerService unchanged.
    */
   public void injectMembers(MessageNotificationActivity instance) {
   }

   public static void injectWebApi(MessageNotificationActivity instance, WebApi webApi) {
      instance.webApi = webApi;
   }

   public static void injectLoginService(MessageNotificationActivity instance, ILoginService loginService) {
      instance.loginService = loginService;
   }

   public static void injectImService(MessageNotificationActivity instance, IImService imService) {
      instance.imService = imService;
   }

   public static void injectRouterService(MessageNotificationActivity instance, IRouterService routerService) {
      instance.routerService = routerService;
   }
}

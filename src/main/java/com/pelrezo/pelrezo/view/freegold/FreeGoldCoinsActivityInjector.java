/*
 * Dagger MembersInjector for FreeGoldCoinsActivity. injectMembers itself sets nothing; each of the
 * four static methods assigns one field directly (web API, router service, login service,
 * IImService), so a field stays unset unless its own method is called.
 */
package com.pelrezo.pelrezo.view.freegold;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class FreeGoldCoinsActivityInjector
    implements MembersInjector<FreeGoldCoinsActivity>
{


    @Override
    public void injectMembers(FreeGoldCoinsActivity instance) {
    }

    public static void injectWebApi(FreeGoldCoinsActivity instance, WebApi field) {
        instance.webApi = field;
    }

    public static void injectRouterService(FreeGoldCoinsActivity instance, IRouterService field) {
        instance.routerService = field;
    }

    public static void injectLoginService(FreeGoldCoinsActivity instance, ILoginService field) {
        instance.loginService = field;
    }

    public static void injectImService(FreeGoldCoinsActivity instance, IImService field) {
        instance.imService = field;
    }

}

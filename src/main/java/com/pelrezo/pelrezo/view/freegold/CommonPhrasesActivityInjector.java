/*
 * Dagger MembersInjector for CommonPhrasesActivity; injectMembers sets nothing, and the router
 * service is assigned only through the static injectRouterService.
 */
package com.pelrezo.pelrezo.view.freegold;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class CommonPhrasesActivityInjector
    implements MembersInjector<CommonPhrasesActivity>
{


    @Override
    public void injectMembers(CommonPhrasesActivity instance) {
    }

    public static void injectRouterService(CommonPhrasesActivity instance, IRouterService field) {
        instance.routerService = field;
    }

}

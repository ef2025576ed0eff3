/*
 * Assigns eight service, presenter and WebApi fields of a LoginSwipeActivity that already exists,
 * under Dagger's MembersInjector contract. The providers passed to the constructor or to create
 * are kept as given and are asked for values only inside injectMembers, with one get() per field
 * on every call. A second call on the same activity therefore overwrites all eight fields with
 * whatever the providers return at that time. Each value goes through a public static setter that
 * writes the activity field directly, so those fields must be visible from this package.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.ILoginCodePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSwipeActivity_MembersInjector implements MembersInjector<LoginSwipeActivity> {
    /**
     * Each provider field is final and set once by the constructor. A null provider is accepted
     * here and only fails, with a NullPointerException, when injectMembers calls get() on it.
     */
    private final Provider<IWxService> wxServiceProvider;
    private final Provider<IConfigService> configServiceProvider;
    private final Provider<ILoginCodePresenter> loginCodePresenterProvider;
    private final Provider<IAppVersionService> appVersionServiceProvider;
    private final Provider<IRouterService> routerServiceProvider;
    private final Provider<IImService> imServiceProvider;
    private final Provider<WebApi> webApiProvider;
    private final Provider<ILoginService> loginServiceProvider;

    public LoginSwipeActivity_MembersInjector(Provider<IWxService> wxServiceProvider,
                                              Provider<IConfigService> configServiceProvider,
                                              Provider<ILoginCodePresenter> loginCodePresenterProvider,
                                              Provider<IAppVersionService> appVersionServiceProvider,
                                              Provider<IRouterService> routerServiceProvider,
                                              Provider<IImService> imServiceProvider,
                                              Provider<WebApi> webApiProvider,
                                              Provider<ILoginService> loginServiceProvider) {
        this.wxServiceProvider = wxServiceProvider;
        this.configServiceProvider = configServiceProvider;
        this.loginCodePresenterProvider = loginCodePresenterProvider;
        this.appVersionServiceProvider = appVersionServiceProvider;
        this.routerServiceProvider = routerServiceProvider;
        this.imServiceProvider = imServiceProvider;
        this.webApiProvider = webApiProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    /**
     * This static factory is equivalent to the constructor. Because the eight provider types all
     * differ, passing them in the wrong order fails to compile rather than injecting the wrong
     * object.
     */
    public static MembersInjector<LoginSwipeActivity> create(Provider<IWxService> wxServiceProvider,
                                                             Provider<IConfigService> configServiceProvider,
                                                             Provider<ILoginCodePresenter> loginCodePresenterProvider,
                                                             Provider<IAppVersionService> appVersionServiceProvider,
                                                             Provider<IRouterService> routerServiceProvider,
                                                             Provider<IImService> imServiceProvider,
                                                             Provider<WebApi> webApiProvider,
                                                             Provider<ILoginService> loginServiceProvider) {
        return new LoginSwipeActivity_MembersInjector(wxServiceProvider, configServiceProvider,
                loginCodePresenterProvider, appVersionServiceProvider, routerServiceProvider,
                imServiceProvider, webApiProvider, loginServiceProvider);
    }

    /**
     * The writes happen in declaration order, wxService first and loginService last. Each
     * argument's get() runs just before its setter. If the fourth provider (app version) throws,
     * the first three fields are already set and the last five keep whatever they held before.
     */
    @Override
    public void injectMembers(LoginSwipeActivity instance) {
        // For a null instance, the Wx provider's get() still runs before injectWxService fails
        // with a NullPointerException, so only that one provider is consulted.
        injectWxService(instance, wxServiceProvider.get());
        injectConfigService(instance, configServiceProvider.get());
        injectLoginCodePresenter(instance, loginCodePresenterProvider.get());
        injectAppVersionService(instance, appVersionServiceProvider.get());
        injectRouterService(instance, routerServiceProvider.get());
        injectImService(instance, imServiceProvider.get());
        injectWebApi(instance, webApiProvider.get());
        injectLoginService(instance, loginServiceProvider.get());
    }

    /**
     * Each setter is a plain field store with no null check. Calling one alone replaces only that
     * field, so a single dependency can be swapped without building the injector.
     */
    public static void injectWxService(LoginSwipeActivity instance, IWxService wxService) {
        instance.wxService = wxService;
    }

    public static void injectConfigService(LoginSwipeActivity instance, IConfigService configService) {
        instance.configService = configService;
    }

    public static void injectLoginCodePresenter(LoginSwipeActivity instance, ILoginCodePresenter loginCodePresenter) {
        instance.loginCodePresenter = loginCodePresenter;
    }

    public static void injectAppVersionService(LoginSwipeActivity instance, IAppVersionService appVersionService) {
        instance.appVersionService = appVersionService;
    }

    public static void injectRouterService(LoginSwipeActivity instance, IRouterService routerService) {
        instance.routerService = routerService;
    }

    public static void injectImService(LoginSwipeActivity instance, IImService imService) {
        instance.imService = imService;
    }

    public static void injectWebApi(LoginSwipeActivity instance, WebApi webApi) {
        instance.webApi = webApi;
    }

    public static void injectLoginService(LoginSwipeActivity instance, ILoginService loginService) {
        instance.loginService = loginService;
    }
}

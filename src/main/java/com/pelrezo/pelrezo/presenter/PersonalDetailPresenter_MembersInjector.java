/*
 * Supplies a PersonalDetailPresenter with five services, taking each from its own Provider and
 * assigning it to the presenter field of the same name. Construction, directly or through create,
 * only keeps the providers. The get() calls happen inside injectMembers, so every injection asks
 * each provider again for a value. The static inject methods are the single-field steps that
 * injectMembers runs one after another, and they can also be called on their own.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The target fields on PersonalDetailPresenter are assigned without setters, which requires them
 * to be non-private and in this same package.
 */
public final class PersonalDetailPresenter_MembersInjector implements MembersInjector<PersonalDetailPresenter> {
    private final Provider<ILoginService> loginServiceProvider;
    private final Provider<WebApi> webApiProvider;
    private final Provider<IImService> imServiceProvider;
    private final Provider<IOssService> ossServiceProvider;
    private final Provider<ISuggestService> suggestServiceProvider;

    /**
     * Null providers are not rejected here; a null one only fails with a NullPointerException
     * later, when injectMembers calls get() on it.
     */
    public PersonalDetailPresenter_MembersInjector(
            Provider<ILoginService> loginServiceProvider,
            Provider<WebApi> webApiProvider,
            Provider<IImService> imServiceProvider,
            Provider<IOssService> ossServiceProvider,
            Provider<ISuggestService> suggestServiceProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.webApiProvider = webApiProvider;
        this.imServiceProvider = imServiceProvider;
        this.ossServiceProvider = ossServiceProvider;
        this.suggestServiceProvider = suggestServiceProvider;
    }

    public static MembersInjector<PersonalDetailPresenter> create(
            Provider<ILoginService> loginServiceProvider,
            Provider<WebApi> webApiProvider,
            Provider<IImService> imServiceProvider,
            Provider<IOssService> ossServiceProvider,
            Provider<ISuggestService> suggestServiceProvider) {
        return new PersonalDetailPresenter_MembersInjector(loginServiceProvider, webApiProvider, imServiceProvider, ossServiceProvider, suggestServiceProvider);
    }

    @Override
    public void injectMembers(PersonalDetailPresenter instance) {
        // With a null instance, loginServiceProvider.get() still runs before the field write
        // throws a NullPointerException. A failing get() leaves the earlier fields assigned and
        // the later ones untouched.
        injectLoginService(instance, loginServiceProvider.get());
        injectWebApi(instance, webApiProvider.get());
        injectImService(instance, imServiceProvider.get());
        injectOssService(instance, ossServiceProvider.get());
        injectSuggestService(instance, suggestServiceProvider.get());
    }

    public static void injectLoginService(PersonalDetailPresenter instance, ILoginService loginService) {
        instance.loginService = loginService;
    }

    public static void injectWebApi(PersonalDetailPresenter instance, WebApi webApi) {
        instance.webApi = webApi;
    }

    public static void injectImService(PersonalDetailPresenter instance, IImService imService) {
        instance.imService = imService;
    }

    public static void injectOssService(PersonalDetailPresenter instance, IOssService ossService) {
        instance.ossService = ossService;
    }

    public static void injectSuggestService(PersonalDetailPresenter instance, ISuggestService suggestService) {
        instance.suggestService = suggestService;
    }
}

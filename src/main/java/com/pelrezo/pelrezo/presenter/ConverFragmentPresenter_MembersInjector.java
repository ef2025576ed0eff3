/*
 * Fills the login, conversation, IM, OSS and WebApi fields of a ConverFragmentPresenter after it
 * exists. The five Providers come in through the constructor or create and are only held until
 * injectMembers runs. That method resolves each Provider once, in the stated order, and passes
 * each value to a static setter that assigns one field. The setters can also be called alone with
 * a ready value.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConverFragmentPresenter_MembersInjector implements MembersInjector<ConverFragmentPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IConversationService> conversationServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Stores the Providers without calling get, so building this injector never creates any of the
   * services.
   */
  public ConverFragmentPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ConverFragmentPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new ConverFragmentPresenter_MembersInjector(loginServiceProvider, conversationServiceProvider, imServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ConverFragmentPresenter instance) {
    // The order matters only when a get fails or has side effects. A failure here leaves every
    // field after it untouched while the ones before are already set.
    injectLoginService(instance, loginServiceProvider.get());
    injectConversationService(instance, conversationServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ConverFragmentPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectConversationService(ConverFragmentPresenter instance,
      IConversationService conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectImService(ConverFragmentPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * No null check: whatever value is passed, including null, replaces the presenter's current OSS
   * service.
   */
  public static void injectOssService(ConverFragmentPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * Static, so callers that already hold a WebApi can set it without wrapping it in a Provider.
   */
  public static void injectWebApi(ConverFragmentPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

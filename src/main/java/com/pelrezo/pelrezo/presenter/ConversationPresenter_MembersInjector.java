/*
 * Fills six service fields of an existing ConversationPresenter: login, contact, suggest, OSS, IM
 * and WebApi. The constructor and create only keep the Providers. injectMembers then calls each
 * get once, in that order, and hands each value to a static setter that assigns the matching field
 * directly. Because the setters are static and public, a single field can be set or replaced later
 * without running the whole injection.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final Providers and no per-presenter state, so one instance can inject any number of
 * presenters, each call resolving the Providers afresh.
 */
public final class ConversationPresenter_MembersInjector implements MembersInjector<ConversationPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IContactService> contactServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The parameter order must match create and injectMembers. Every Provider type here is distinct,
   * so a swapped argument fails to compile.
   */
  public ConversationPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider,
      Provider<ISuggestService> suggestServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ConversationPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider,
      Provider<ISuggestService> suggestServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    return new ConversationPresenter_MembersInjector(loginServiceProvider, contactServiceProvider, suggestServiceProvider, ossServiceProvider, imServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ConversationPresenter instance) {
    // Six gets in sequence. If, for example, the OSS Provider throws, login, contact and suggest
    // are already assigned, while IM and WebApi keep their previous values.
    injectLoginService(instance, loginServiceProvider.get());
    injectContactService(instance, contactServiceProvider.get());
    injectSuggestService(instance, suggestServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ConversationPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectContactService(ConversationPresenter instance,
      IContactService contactService) {
    instance.contactService = contactService;
  }

  /**
   * Plain field write with no checks. A null instance throws NullPointerException, and a null
   * service is stored as is.
   */
  public static void injectSuggestService(ConversationPresenter instance,
      ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectOssService(ConversationPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(ConversationPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(ConversationPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

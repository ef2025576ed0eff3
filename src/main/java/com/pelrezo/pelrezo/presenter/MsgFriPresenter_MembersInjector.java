/*
 * Fills the six dependency fields of a MsgFriPresenter from Dagger providers: suggestService,
 * contactService, loginService, imService, conversationDbService and webApi. The constructor or
 * create captures one provider per field. injectMembers walks them in that order, calling get and
 * passing each value to a static setter that assigns the field directly. The injector keeps
 * nothing besides the providers, so it can be reused across presenters. Because the setters write
 * the fields from this package, those fields must not be private in MsgFriPresenter.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFriPresenter_MembersInjector implements MembersInjector<MsgFriPresenter> {
  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IContactService> contactServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Stores the six providers without checking them. A null provider only fails when injectMembers
   * calls get on it.
   */
  public MsgFriPresenter_MembersInjector(Provider<ISuggestService> suggestServiceProvider,
      Provider<IContactService> contactServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<MsgFriPresenter> create(
      Provider<ISuggestService> suggestServiceProvider,
      Provider<IContactService> contactServiceProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new MsgFriPresenter_MembersInjector(suggestServiceProvider, contactServiceProvider, loginServiceProvider, imServiceProvider, conversationDbServiceProvider, webApiProvider);
  }

  /**
   * Each field gets its own get call, so how often a new object is built depends on each binding's
   * scope. If a get throws partway, for example at imService, then suggestService, contactService
   * and loginService are already set while conversationDbService and webApi keep their prior
   * values.
   */
  @Override
  public void injectMembers(MsgFriPresenter instance) {
    injectSuggestService(instance, suggestServiceProvider.get());
    injectContactService(instance, contactServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * The static setters let a caller fill one field with a value it already has, skipping the
   * providers. No validation is done, so null is stored as given.
   */
  public static void injectSuggestService(MsgFriPresenter instance,
      ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectContactService(MsgFriPresenter instance,
      IContactService contactService) {
    instance.contactService = contactService;
  }

  public static void injectLoginService(MsgFriPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(MsgFriPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectConversationDbService(MsgFriPresenter instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectWebApi(MsgFriPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

/*
 * Fills the login, contact and IM service fields of an existing ContactPresenter. The three
 * Providers are stored at construction and read only in injectMembers. Each value goes through its
 * own static setter. Unlike most of the neighbouring injectors, no WebApi is involved here.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IContactService> contactServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public ContactPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider, Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider, Provider<IImService> imServiceProvider) {
    return new ContactPresenter_MembersInjector(loginServiceProvider, contactServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    // Three gets run in a fixed order. Calling this again on the same presenter overwrites the
    // fields with whatever the Providers return at that moment.
    injectLoginService(instance, loginServiceProvider.get());
    injectContactService(instance, contactServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectLoginService(ContactPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectContactService(ContactPresenter instance,
      IContactService contactService) {
    instance.contactService = contactService;
  }

  /**
   * Assigns directly, so the field must be reachable from this package, and a null instance throws
   * NullPointerException.
   */
  public static void injectImService(ContactPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}

/*
 * Fills a NearbyPresenter's loginService, contactService and imService fields. It holds three
 * providers set at construction, and injectMembers pulls one value from each with get and hands it
 * to a static setter. Each setter assigns the presenter's field directly, so those fields must be
 * visible to this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyPresenter_MembersInjector implements MembersInjector<NearbyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IContactService> contactServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public NearbyPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider, Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<NearbyPresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<IContactService> contactServiceProvider, Provider<IImService> imServiceProvider) {
    return new NearbyPresenter_MembersInjector(loginServiceProvider, contactServiceProvider, imServiceProvider);
  }

  /**
   * Fields are written in the order loginService, contactService, imService. If a get throws, the
   * fields before it are already set and the rest are not touched. Calling this again replaces all
   * three fields with new provider results.
   */
  @Override
  public void injectMembers(NearbyPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectContactService(instance, contactServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectLoginService(NearbyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectContactService(NearbyPresenter instance,
      IContactService contactService) {
    instance.contactService = contactService;
  }

  public static void injectImService(NearbyPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}

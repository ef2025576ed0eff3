/*
 * Fills a NewFriendPresenter's contactService and imService fields by calling get on two stored
 * providers in injectMembers and assigning each result through a static setter that writes the
 * field directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IImService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendPresenter_MembersInjector implements MembersInjector<NewFriendPresenter> {
  private final Provider<IContactService> contactServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public NewFriendPresenter_MembersInjector(Provider<IContactService> contactServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.contactServiceProvider = contactServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<NewFriendPresenter> create(
      Provider<IContactService> contactServiceProvider, Provider<IImService> imServiceProvider) {
    return new NewFriendPresenter_MembersInjector(contactServiceProvider, imServiceProvider);
  }

  /**
   * contactService is written before imService. If the imService provider throws, contactService
   * stays set.
   */
  @Override
  public void injectMembers(NewFriendPresenter instance) {
    injectContactService(instance, contactServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectContactService(NewFriendPresenter instance,
      IContactService contactService) {
    instance.contactService = contactService;
  }

  public static void injectImService(NewFriendPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}

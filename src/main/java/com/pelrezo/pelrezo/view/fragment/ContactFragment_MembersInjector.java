/*
 * Fills the presenter, router and suggest-service fields of an already constructed
 * ContactFragment. Three providers are captured at construction, and injectMembers asks each for a
 * value and passes it to a matching static setter that assigns the fragment's field directly.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IContactPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<IContactPresenter> contactPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  public ContactFragment_MembersInjector(
      Provider<IContactPresenter> contactPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISuggestService> suggestServiceProvider) {
    // There is no null check here: a null provider is stored as is and only fails later, with a
    // NullPointerException when injectMembers calls get on it.
    this.contactPresenterProvider = contactPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<IContactPresenter> contactPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISuggestService> suggestServiceProvider) {
    return new ContactFragment_MembersInjector(
        contactPresenterProvider, routerServiceProvider, suggestServiceProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Each get runs on every injection, so the fragment receives whatever the bindings yield at
    // that moment, and a second call overwrites all three fields.
    injectContactPresenter(instance, contactPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSuggestService(instance, suggestServiceProvider.get());
  }

  public static void injectContactPresenter(
      ContactFragment instance, IContactPresenter contactPresenter) {
    // The field is assigned from outside the fragment class, so it must not be private, or this
    // class stops compiling.
    instance.contactPresenter = contactPresenter;
  }

  public static void injectRouterService(ContactFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSuggestService(
      ContactFragment instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }
}

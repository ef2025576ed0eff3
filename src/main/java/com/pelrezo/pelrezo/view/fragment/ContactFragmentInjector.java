/*
 * Sets a ContactFragment's presenter, suggest service and router service with one direct field
 * assignment per static setter. There is no ordering between them, and injectMembers does nothing.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IContactPresenter;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class ContactFragmentInjector implements MembersInjector<ContactFragment> {
  @Override
  public void injectMembers(ContactFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setContactPresenter(ContactFragment instance,
      IContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }

  public static void setSuggestService(ContactFragment instance, ISuggestService suggestService) {
    // Any value, null included, is written as given and replaces the previous one.
    instance.suggestService = suggestService;
  }

  public static void setRouterService(ContactFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

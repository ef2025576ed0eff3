package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

/**
 * The router service is the only field this class writes on PersonVideoFragment.
 */
public final class PersonVideoFragmentInjector implements MembersInjector<PersonVideoFragment> {
  @Override
  public void injectMembers(PersonVideoFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(PersonVideoFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

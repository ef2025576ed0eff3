package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

/**
 * The router service is the only field this class writes on PersonVideoFragment.
 */
public final class PersonVideoFragmentInjector implements MembersInjector<PersonVideoFragment> {
  public static void setRouterService(PersonVideoFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Sets the single routerService field of a PersonVideoFragment from a provider that is captured at
 * construction and asked for a value on every injectMembers call.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonVideoFragment_MembersInjector implements MembersInjector<PersonVideoFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  public PersonVideoFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<PersonVideoFragment> create(
      Provider<IRouterService> routerServiceProvider) {
    return new PersonVideoFragment_MembersInjector(routerServiceProvider);
  }

  @Override
  public void injectMembers(PersonVideoFragment instance) {
    // Each call fetches from the provider again and overwrites routerService, so repeated
    // injection replaces the earlier value.
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectRouterService(PersonVideoFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

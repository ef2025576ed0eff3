/*
 * Sets a HaveBaseInfoInterceptor's loginServiceImpl from a provider: create wraps the provider,
 * and each injectMembers call fetches a service from it and assigns it to the given interceptor.
 */
package com.pelrezo.pelrezo.interceptor;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveBaseInfoInterceptor_MembersInjector
    implements MembersInjector<HaveBaseInfoInterceptor> {
  private final Provider<ILoginService> loginServiceImplProvider;

  public HaveBaseInfoInterceptor_MembersInjector(
      final Provider<ILoginService> loginServiceImplProvider) {
    this.loginServiceImplProvider = loginServiceImplProvider;
  }

  public static MembersInjector<HaveBaseInfoInterceptor> create(
      final Provider<ILoginService> loginServiceImplProvider) {
    return new HaveBaseInfoInterceptor_MembersInjector(loginServiceImplProvider);
  }

  @Override
  public void injectMembers(final HaveBaseInfoInterceptor instance) {
    injectLoginServiceImpl(instance, loginServiceImplProvider.get());
  }

  public static void injectLoginServiceImpl(final HaveBaseInfoInterceptor instance,
      final ILoginService loginServiceImpl) {
    // Direct field write with no check; the static form lets callers set a service they already
    // hold, without a provider.
    instance.loginServiceImpl = loginServiceImpl;
  }
}

/*
 * Wraps ServiceModule.loginService() as a Provider: get() and the static loginService() both call
 * the module method each time and pass the result through a null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.ILoginService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_LoginServiceFactory implements Provider<ILoginService> {
  private final ServiceModule module;

  public ServiceModule_LoginServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ILoginService get() {
    return loginService(module);
  }

  public static ServiceModule_LoginServiceFactory create(ServiceModule module) {
    return new ServiceModule_LoginServiceFactory(module);
  }

  /**
   * Throws with the given message if the module returns null, so callers never receive a null
   * ILoginService.
   */
  public static ILoginService loginService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.loginService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

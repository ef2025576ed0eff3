/*
 * Turns PresenterModule.converFragmentPresenter() into a Provider<IConverFragmentPresenter>. get()
 * delegates to the static converFragmentPresenter(PresenterModule) helper, which checks the result
 * for null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IConverFragmentPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.converFragmentPresenter() again.
 */
public final class PresenterModule_ConverFragmentPresenterFactory implements Provider<IConverFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ConverFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IConverFragmentPresenter get() {
    return converFragmentPresenter(module);
  }

  public static PresenterModule_ConverFragmentPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ConverFragmentPresenterFactory(module);
  }

  /**
   * Calls the module method once per invocation. A null return makes checkNotNull throw
   * NullPointerException carrying the message below; a null instance fails with
   * NullPointerException at the method call itself.
   */
  public static IConverFragmentPresenter converFragmentPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.converFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

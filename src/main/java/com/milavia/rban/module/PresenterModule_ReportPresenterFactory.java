/*
 * Turns PresenterModule.reportPresenter() into a javax.inject Provider whose get() delegates to a
 * static helper that refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IReportPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IReportPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.reportPresenter() again.
 */
public final class PresenterModule_ReportPresenterFactory implements Provider<IReportPresenter> {
  private final PresenterModule module;

  public PresenterModule_ReportPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IReportPresenter get() {
    return reportPresenter(module);
  }

  /**
   * Static alternative to the constructor; it stores the module as given, without validation.
   */
  public static PresenterModule_ReportPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ReportPresenterFactory(module);
  }

  public static IReportPresenter reportPresenter(PresenterModule instance) {
    // Passes a non-null presenter straight back; null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.reportPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives a ReportActivity its report presenter. The single provider is kept from construction, and
 * each injectMembers call asks it for a presenter and stores it in the activity through
 * injectReportPresenter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<IReportPresenter> reportPresenterProvider;

  public ReportActivity_MembersInjector(Provider<IReportPresenter> reportPresenterProvider) {
    this.reportPresenterProvider = reportPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<IReportPresenter> reportPresenterProvider) {
    return new ReportActivity_MembersInjector(reportPresenterProvider);
  }

  /**
   * Each call requests a value from the provider again and replaces any presenter already set.
   */
  @Override
  public void injectMembers(ReportActivity instance) {
    injectReportPresenter(instance, reportPresenterProvider.get());
  }

  public static void injectReportPresenter(
      ReportActivity instance, IReportPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }
}

package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IReportPresenter;

import dagger.MembersInjector;

/**
 * reportPresenter is null until this assigns it.
 */
public final class ReportActivityInjector implements MembersInjector<ReportActivity> {

  @Override
  public void injectMembers(ReportActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectReportPresenter(ReportActivity instance,
      IReportPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }
}

package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IReportPresenter;

import dagger.MembersInjector;

/**
 * reportPresenter is null until this assigns it.
 */
public final class ReportActivityInjector implements MembersInjector<ReportActivity> {
  public static void injectReportPresenter(ReportActivity instance,
      IReportPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }
}

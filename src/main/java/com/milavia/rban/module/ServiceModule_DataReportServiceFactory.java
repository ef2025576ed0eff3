/*
 * Wraps ServiceModule.dataReportService() as a javax.inject Provider: get() hands the stored
 * module to a static helper that calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IDataReportService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IDataReportService from ServiceModule. Nothing is cached here, so each get() calls
 * module.dataReportService() again.
 */
public final class ServiceModule_DataReportServiceFactory implements Provider<IDataReportService> {
  private final ServiceModule module;

  public ServiceModule_DataReportServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Delegates so instance and static callers share one null check.
   */
  @Override
  public IDataReportService get() {
    return dataReportService(module);
  }

  public static ServiceModule_DataReportServiceFactory create(ServiceModule module) {
    return new ServiceModule_DataReportServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below; any other value
   * is returned as is.
   */
  public static IDataReportService dataReportService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.dataReportService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

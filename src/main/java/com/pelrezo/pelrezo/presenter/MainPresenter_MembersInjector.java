/*
 * Equips a MainPresenter with six dependencies (login, IM, contact, data-report, OSS and WebApi)
 * through Dagger's MembersInjector. The constructor or create captures a Provider for each
 * dependency and resolves nothing. injectMembers then walks the six Providers in a fixed order,
 * calls get() once on each, and writes the result into the presenter's field of the same name. The
 * static inject methods give callers a way to set any single field from an object they already
 * hold, without any Provider. Since every assignment reaches the presenter's fields from outside
 * the class, those fields must stay visible within this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IContactService> contactServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Stores the six providers as given; a null argument is not rejected here and only causes a
   * NullPointerException when injectMembers reaches that provider.
   */
  public MainPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IContactService> contactServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Passes all six providers to the constructor by position, in the order login, IM, contact,
   * data-report, OSS, WebApi. Each Provider type is different, so a reordering on only one side
   * would not compile.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IContactService> contactServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new MainPresenter_MembersInjector(
        loginServiceProvider,
        imServiceProvider,
        contactServiceProvider,
        dataReportServiceProvider,
        ossServiceProvider,
        webApiProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.contactService = contactServiceProvider.get();
    instance.dataReportService = dataReportServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      MainPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(
      MainPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectContactService(
      MainPresenter instance, IContactService contactService) {
    instance.contactService = contactService;
  }

  /**
   * Sets only dataReportService; the presenter's other five dependencies are left as they are.
   */
  public static void injectDataReportService(
      MainPresenter instance, IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectOssService(
      MainPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MainPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

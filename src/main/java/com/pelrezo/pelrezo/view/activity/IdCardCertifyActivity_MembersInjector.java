/*
 * Supplies an IdCardCertifyActivity with its presenter, config service and login service. The
 * three providers are kept from construction. injectMembers pulls one value from each, in the
 * order presenter, config, login, and passes it to a matching static setter that assigns the
 * activity's field directly. Nothing is cached here, so a second injectMembers call asks the
 * providers again and overwrites the fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardCertifyActivity_MembersInjector
    implements MembersInjector<IdCardCertifyActivity> {
  private final Provider<IIdCardCertifyPresenter> idCardPresenterProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public IdCardCertifyActivity_MembersInjector(
      Provider<IIdCardCertifyPresenter> idCardPresenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.idCardPresenterProvider = idCardPresenterProvider;
    this.configServiceProvider = configServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Gives the same result as calling the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<IdCardCertifyActivity> create(
      Provider<IIdCardCertifyPresenter> idCardPresenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new IdCardCertifyActivity_MembersInjector(
        idCardPresenterProvider, configServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(IdCardCertifyActivity instance) {
    // There is no null check, so a provider that yields null leaves the field null. An exception
    // from a provider stops the sequence before the remaining fields are set.
    injectIdCardPresenter(instance, idCardPresenterProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectIdCardPresenter(
      IdCardCertifyActivity instance, IIdCardCertifyPresenter idCardPresenter) {
    instance.idCardPresenter = idCardPresenter;
  }

  public static void injectConfigService(
      IdCardCertifyActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(
      IdCardCertifyActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

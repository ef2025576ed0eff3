/*
 * Sets configService, loginService and idCardPresenter on an IdCardCertifyActivity, taking each
 * value from its provider when injectMembers runs and writing it through a static per-field
 * setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import com.pelrezo.interfaces.base.IConfigService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdCardCertifyActivityMembersInjector implements MembersInjector<IdCardCertifyActivity> {
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IIdCardCertifyPresenter> idCardPresenterProvider;

  public IdCardCertifyActivityMembersInjector(
      Provider<IConfigService> configServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IIdCardCertifyPresenter> idCardPresenterProvider) {
    this.configServiceProvider = configServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.idCardPresenterProvider = idCardPresenterProvider;
  }

  @Override
  public void injectMembers(IdCardCertifyActivity instance) {
    // The gets follow the constructor order: config, then login, then presenter. A get that throws
    // leaves the later fields untouched.
    injectConfigService(instance, configServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectIdCardPresenter(instance, idCardPresenterProvider.get());
  }

  public static void injectConfigService(IdCardCertifyActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(IdCardCertifyActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectIdCardPresenter(IdCardCertifyActivity instance,
      IIdCardCertifyPresenter idCardPresenter) {
    // The field is named idCardPresenter although its type is IIdCardCertifyPresenter. The
    // provider, the setter parameter and the field all use this short name, so a rename has to
    // change them together.
    instance.idCardPresenter = idCardPresenter;
  }
}

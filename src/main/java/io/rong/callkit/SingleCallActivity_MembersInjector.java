package io.rong.callkit;

import com.pelrezo.interfaces.presenter.ISingleCallPresenter;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires SingleCallActivity's singleCallPresenter, conversationService, dataReportService, loginService and imService fields from Dagger providers.
 */
public final class SingleCallActivity_MembersInjector implements MembersInjector<SingleCallActivity> {
  private final Provider<ISingleCallPresenter> singleCallPresenterProvider;

  private final Provider<IConversationService> conversationServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public SingleCallActivity_MembersInjector(
      Provider<ISingleCallPresenter> singleCallPresenterProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.singleCallPresenterProvider = singleCallPresenterProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SingleCallActivity> create(
      Provider<ISingleCallPresenter> singleCallPresenterProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new SingleCallActivity_MembersInjector(singleCallPresenterProvider, conversationServiceProvider, dataReportServiceProvider, loginServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(SingleCallActivity instance) {
    injectSingleCallPresenter(instance, singleCallPresenterProvider.get());
    injectConversationService(instance, conversationServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectSingleCallPresenter(SingleCallActivity instance, ISingleCallPresenter singleCallPresenter) {
    instance.singleCallPresenter = singleCallPresenter;
  }

  public static void injectConversationService(SingleCallActivity instance, IConversationService conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectDataReportService(SingleCallActivity instance, IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectLoginService(SingleCallActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(SingleCallActivity instance, IImService imService) {
    instance.imService = imService;
  }
}

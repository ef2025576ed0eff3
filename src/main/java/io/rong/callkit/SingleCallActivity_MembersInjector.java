/*
 * Fills SingleCallActivity's five @Inject fields for Dagger. It keeps one Provider per field, and
 * injectMembers calls each provider's get once per call, assigning the results straight into the
 * activity's public fields in declaration order. create is the static factory that takes the
 * providers. The static injectX methods set one field from a value the caller already has. Whether
 * two activities share an instance depends on what each provider returns.
 */
package io.rong.callkit;

import com.pelrezo.interfaces.presenter.ISingleCallPresenter;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects loginService, imService, conversationService, dataReportService and singleCallPresenter
 * into a SingleCallActivity by direct field assignment.
 */
public final class SingleCallActivity_MembersInjector implements MembersInjector<SingleCallActivity> {
  /**
   * The five providers are final and fixed at construction; each is read again on every
   * injectMembers call.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationService> conversationServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  private final Provider<ISingleCallPresenter> singleCallPresenterProvider;

  public SingleCallActivity_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<ISingleCallPresenter> singleCallPresenterProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.singleCallPresenterProvider = singleCallPresenterProvider;
  }

  public static MembersInjector<SingleCallActivity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<ISingleCallPresenter> singleCallPresenterProvider) {
    // Returns a new injector on each call; nothing is cached between calls.
    return new SingleCallActivity_MembersInjector(
        loginServiceProvider, imServiceProvider, conversationServiceProvider,
        dataReportServiceProvider, singleCallPresenterProvider);
  }

  @Override
  public void injectMembers(SingleCallActivity instance) {
    // Assigns directly, which is why SingleCallActivity's injected fields cannot be private.
    instance.loginService = loginServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.conversationService = conversationServiceProvider.get();
    instance.dataReportService = dataReportServiceProvider.get();
    instance.singleCallPresenter = singleCallPresenterProvider.get();
  }

  /**
   * Sets just this field from a given value, with no provider involved; the four methods below do
   * the same for their own fields.
   */
  public static void injectLoginService(SingleCallActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(SingleCallActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectConversationService(
      SingleCallActivity instance, IConversationService conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectDataReportService(
      SingleCallActivity instance, IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectSingleCallPresenter(
      SingleCallActivity instance, ISingleCallPresenter singleCallPresenter) {
    instance.singleCallPresenter = singleCallPresenter;
  }
}

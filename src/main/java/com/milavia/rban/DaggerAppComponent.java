package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_AlbumPresenterFactory;
import com.milavia.rban.module.PresenterModule_AlipayCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_AudioPopupPresenterFactory;
import com.milavia.rban.module.PresenterModule_AudioPresenterFactory;
import com.milavia.rban.module.PresenterModule_AutographPresenterFactory;
import com.milavia.rban.module.PresenterModule_BackgroundRunSetPresenterFactory;
import com.milavia.rban.module.PresenterModule_BankCardPresenterFactory;
import com.milavia.rban.module.PresenterModule_BlackListPresenterFactory;
import com.milavia.rban.module.PresenterModule_BusyPresenterFactory;
import com.milavia.rban.module.PresenterModule_CallLogMissedPresenterFactory;
import com.milavia.rban.module.PresenterModule_CallLogNewPresenterFactory;
import com.milavia.rban.module.PresenterModule_CallLogPresenterFactory;
import com.milavia.rban.module.PresenterModule_CertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_ChargePresenterFactory;
import com.milavia.rban.module.PresenterModule_LikePresenterFactory;
import com.milavia.rban.module.PresenterModule_RuleLikePresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingPresenterFactory;
import com.milavia.rban.module.PresenterModule_VideoBusyPresenterFactory;
import com.milavia.rban.module.ServiceModule;
import com.milavia.rban.module.ServiceModule_AlipayServiceFactory;
import com.milavia.rban.module.ServiceModule_AppVersionServiceFactory;
import com.milavia.rban.module.ServiceModule_ChargeServiceFactory;
import com.milavia.rban.module.ServiceModule_CheckServiceFactory;
import com.milavia.rban.module.ServiceModule_ConfigServiceFactory;
import com.milavia.rban.module.ServiceModule_ContactServiceFactory;
import com.milavia.rban.module.ServiceModule_ConversationDbServiceFactory;
import com.milavia.rban.module.ServiceModule_ConversationServiceFactory;
import com.milavia.rban.module.ServiceModule_DataReportServiceFactory;
import com.milavia.rban.module.ServiceModule_DiamondServiceFactory;
import com.milavia.rban.module.ServiceModule_FloatingWindowServiceFactory;
import com.milavia.rban.module.ServiceModule_ImServiceFactory;
import com.milavia.rban.module.ServiceModule_InsideMsgServiceFactory;
import com.milavia.rban.module.ServiceModule_LoginServiceFactory;
import com.milavia.rban.module.ServiceModule_MessageServiceFactory;
import com.milavia.rban.module.ServiceModule_NotificationServiceFactory;
import com.milavia.rban.module.ServiceModule_OssServiceFactory;
import com.milavia.rban.module.ServiceModule_PoputServiceFactory;
import com.milavia.rban.module.ServiceModule_RiskServiceFactory;
import com.milavia.rban.module.ServiceModule_RouterServiceFactory;
import com.milavia.rban.module.ServiceModule_SuggestServiceFactory;
import com.milavia.rban.module.ServiceModule_WxServiceFactory;
import com.milavia.rban.module.WebApiModule;
import com.milavia.rban.module.WebApiModule_WebApiFactory;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.IFloatingWindowService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IMessageService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IPopupService;
import com.pelrezo.interfaces.service.IRiskService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.pelrezo.presenter.AlbumPresenter;
import com.pelrezo.pelrezo.presenter.AlbumPresenterInjector;
import com.pelrezo.pelrezo.presenter.AlipayCertifyPresenter;
import com.pelrezo.pelrezo.presenter.AlipayCertifyPresenterInjector;
import com.pelrezo.pelrezo.presenter.AudioPresenter;
import com.pelrezo.pelrezo.presenter.AudioPresenterInjector;
import com.pelrezo.pelrezo.presenter.AutographPresenter;
import com.pelrezo.pelrezo.presenter.AutographPresenterInjector;
import com.pelrezo.pelrezo.presenter.BackgroundRunSetPresenter;
import com.pelrezo.pelrezo.presenter.BackgroundRunSetPresenterInjector;
import com.pelrezo.pelrezo.presenter.BankCardPresenter;
import com.pelrezo.pelrezo.presenter.BankCardPresenterInjector;
import com.pelrezo.pelrezo.presenter.BlackListPresenter;
import com.pelrezo.pelrezo.presenter.BlackListPresenterInjector;
import com.pelrezo.pelrezo.presenter.BusyPresenter;
import com.pelrezo.pelrezo.presenter.BusyPresenterInjector;
import com.pelrezo.pelrezo.presenter.CallLogMissedPresenter;
import com.pelrezo.pelrezo.presenter.CallLogMissedPresenterInjector;
import com.pelrezo.pelrezo.presenter.CallLogPresenter;
import com.pelrezo.pelrezo.presenter.CallLogPresenterInjector;
import com.pelrezo.pelrezo.presenter.CertifyPresenter;
import com.pelrezo.pelrezo.presenter.CertifyPresenterInjector;
import com.pelrezo.pelrezo.service.AlipayServiceImpl;
import com.pelrezo.pelrezo.service.AlipayServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.AccountSecurityActicity;
import com.pelrezo.pelrezo.view.activity.AccountSecurityActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.ActivityRuleActivity;
import com.pelrezo.pelrezo.view.activity.ActivityRuleActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.AlbumActivity;
import com.pelrezo.pelrezo.view.activity.AlbumActivityInjector;
import com.pelrezo.pelrezo.view.activity.AlipayCertifyActivity;
import com.pelrezo.pelrezo.view.activity.AlipayCertifyActivityInjector;
import com.pelrezo.pelrezo.view.activity.AudioActivity;
import com.pelrezo.pelrezo.view.activity.AudioActivityInjector;
import com.pelrezo.pelrezo.view.activity.AutographActivity;
import com.pelrezo.pelrezo.view.activity.AutographActivityInjector;
import com.pelrezo.pelrezo.view.activity.BackgroundRunSetActivity;
import com.pelrezo.pelrezo.view.activity.BackgroundRunSetActivityInjector;
import com.pelrezo.pelrezo.view.activity.BankCardActivity;
import com.pelrezo.pelrezo.view.activity.BankCardActivityInjector;
import com.pelrezo.pelrezo.view.activity.BlackListActivity;
import com.pelrezo.pelrezo.view.activity.BlackListActivityInjector;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivity;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivityInjector;
import com.pelrezo.pelrezo.view.activity.CertifyActivity;
import com.pelrezo.pelrezo.view.activity.CertifyActivityInjector;
import com.pelrezo.pelrezo.view.activity.CertifyTipActivity;
import com.pelrezo.pelrezo.view.activity.CertifyTipActivityInjector;
import com.pelrezo.pelrezo.view.activity.ChargeActivity;
import com.pelrezo.pelrezo.view.activity.ChargeActivityMembersInjector;
import com.pelrezo.pelrezo.view.bestpartner.BestPartnerActivity;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogMissedFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogMissedFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogNewFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogNewFragmentInjector;
import com.pelrezo.pelrezo.view.popup.AudioPopup;
import com.pelrezo.pelrezo.view.popup.AudioPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup_MembersInjector;

import config.ConfigService;

import partner.BestPartnerActivityInjector;

import router.RouterService;

import javax.inject.Provider;

import va.b;

/**
 * Implements AppComponent by filling the members of activities, fragments, popups, presenters and
 * service implementations by hand, through their injector helpers. Services are read from the
 * provider fields below. Presenters are fetched by calling presenterModule directly each time they
 * are injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * presenterModule is the only module kept as a field, because presenters are fetched on every
   * injection rather than through a stored provider. The service and web API modules are used only
   * while initialize builds the providers.
   */
  private final PresenterModule presenterModule;

  /**
   * Every provider field stays null until initialize assigns it. Calling any inject method before
   * that throws NullPointerException at its first get().
   */
  private Provider<ConfigService> configServiceProvider;

  private Provider<ILoginService> loginServiceProvider;

  private Provider<IAlipayService> alipayServiceProvider;

  private Provider<IContactService> contactServiceProvider;

  private Provider<IImService> imServiceProvider;

  private Provider<IConversationService> conversationServiceProvider;

  private Provider<IDataReportService> dataReportServiceProvider;

  private Provider<ISuggestService> suggestServiceProvider;

  private Provider<IOssService> ossServiceProvider;

  private Provider<IDiamondService> diamondServiceProvider;

  private Provider<IChargeService> chargeServiceProvider;

  private Provider<WebApi> webApiProvider;

  private Provider<IWxService> wxServiceProvider;

  private Provider<IRiskService> riskServiceProvider;

  /**
   * The field and its factory are named "poput" while the bound type is IPopupService. Keep the
   * factory name as it stands when touching this binding.
   */
  private Provider<IPopupService> poputServiceProvider;

  /**
   * ConfigService and RouterService are concrete classes, unlike the interface types used for the
   * other services. A replacement must be a subtype of that class, not just an implementation of
   * an interface.
   */
  private Provider<RouterService> routerServiceProvider;

  private Provider<INotificationService> notificationServiceProvider;

  private Provider<IConversationDbService> conversationDbServiceProvider;

  private Provider<IMessageService> messageServiceProvider;

  private Provider<IInsideMsgService> insideMsgServiceProvider;

  private Provider<ICheckService> checkServiceProvider;

  private Provider<IFloatingWindowService> floatingWindowServiceProvider;

  private Provider<IAppVersionService> appVersionServiceProvider;

  /**
   * Entry point for building the component. Each call returns a new Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds each provider from its module factory and passes it through b.a before storing it. No
   * factory here receives another provider, so these assignments can be reordered freely. A new
   * binding whose factory takes another provider must be assigned after that provider.
   * presenterModuleParam takes no part in this method, because presenters have no provider fields.
   */
  private void initialize(
      final PresenterModule presenterModuleParam,
      final ServiceModule serviceModuleParam,
      final WebApiModule webApiModuleParam) {
    // Every service factory below is created from the same serviceModuleParam. One ServiceModule
    // instance therefore backs all service bindings.
    this.wxServiceProvider =
        b.a(ServiceModule_WxServiceFactory.create(serviceModuleParam));
    this.riskServiceProvider =
        b.a(ServiceModule_RiskServiceFactory.create(serviceModuleParam));
    this.routerServiceProvider =
        b.a(ServiceModule_RouterServiceFactory.create(serviceModuleParam));
    this.notificationServiceProvider =
        b.a(
            ServiceModule_NotificationServiceFactory.create(serviceModuleParam));
    this.conversationDbServiceProvider =
        b.a(
            ServiceModule_ConversationDbServiceFactory.create(serviceModuleParam));
    this.messageServiceProvider =
        b.a(ServiceModule_MessageServiceFactory.create(serviceModuleParam));
    this.checkServiceProvider =
        b.a(ServiceModule_CheckServiceFactory.create(serviceModuleParam));
    this.floatingWindowServiceProvider =
        b.a(
            ServiceModule_FloatingWindowServiceFactory.create(serviceModuleParam));
    this.insideMsgServiceProvider =
        b.a(ServiceModule_InsideMsgServiceFactory.create(serviceModuleParam));
    this.poputServiceProvider =
        b.a(ServiceModule_PoputServiceFactory.create(serviceModuleParam));
    this.loginServiceProvider =
        b.a(ServiceModule_LoginServiceFactory.create(serviceModuleParam));
    // WebApi is the only binding taken from webApiModuleParam. Moving it into ServiceModule would
    // change which module instance supplies it.
    this.webApiProvider =
        b.a(WebApiModule_WebApiFactory.create(webApiModuleParam));
    this.configServiceProvider =
        b.a(ServiceModule_ConfigServiceFactory.create(serviceModuleParam));
    this.appVersionServiceProvider =
        b.a(
            ServiceModule_AppVersionServiceFactory.create(serviceModuleParam));
    this.imServiceProvider =
        b.a(ServiceModule_ImServiceFactory.create(serviceModuleParam));
    this.ossServiceProvider =
        b.a(ServiceModule_OssServiceFactory.create(serviceModuleParam));
    this.alipayServiceProvider =
        b.a(ServiceModule_AlipayServiceFactory.create(serviceModuleParam));
    this.conversationServiceProvider =
        b.a(
            ServiceModule_ConversationServiceFactory.create(serviceModuleParam));
    this.dataReportServiceProvider =
        b.a(
            ServiceModule_DataReportServiceFactory.create(serviceModuleParam));
    this.suggestServiceProvider =
        b.a(ServiceModule_SuggestServiceFactory.create(serviceModuleParam));
    this.contactServiceProvider =
        b.a(ServiceModule_ContactServiceFactory.create(serviceModuleParam));
    this.diamondServiceProvider =
        b.a(ServiceModule_DiamondServiceFactory.create(serviceModuleParam));
    this.chargeServiceProvider =
        b.a(ServiceModule_ChargeServiceFactory.create(serviceModuleParam));
  }

  /**
   * Fills the five members of AccountSecurityActicity. The activity and its injector differ in
   * spelling, and both are used as they stand. The setting presenter comes straight from
   * presenterModule, while the four services come from the stored providers.
   */
  private AccountSecurityActicity injectAccountSecurityActicity(
      AccountSecurityActicity instance) {
    AccountSecurityActivityMembersInjector.injectLoginService(
        instance, loginServiceProvider.get());
    AccountSecurityActivityMembersInjector.injectRouterService(
        instance, routerServiceProvider.get());
    AccountSecurityActivityMembersInjector.injectSettingPresenter(
        instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    AccountSecurityActivityMembersInjector.injectNotificationService(
        instance, notificationServiceProvider.get());
    AccountSecurityActivityMembersInjector.injectCheckService(
        instance, checkServiceProvider.get());
    // Returns the same instance it received, so a caller can inject and use the object in one
    // expression. Every inject method below follows this rule.
    return instance;
  }

  /**
   * The rule-like presenter is fetched from presenterModule. It is a separate factory from the
   * like presenter that BothLikeFragment receives.
   */
  private ActivityRuleActivity injectActivityRuleActivity(ActivityRuleActivity instance) {
    ActivityRuleActivityMembersInjector.injectRuleLikePresenter(
        instance, PresenterModule_RuleLikePresenterFactory.ruleLikePresenter(presenterModule));
    ActivityRuleActivityMembersInjector.injectLoginService(
        instance, loginServiceProvider.get());
    return instance;
  }

  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    AlbumActivityInjector.injectAlbumPresenter(
        instance, PresenterModule_AlbumPresenterFactory.albumPresenter(presenterModule));
    return instance;
  }

  /**
   * Presenters receive only services and WebApi, never another presenter. Their inject methods
   * therefore depend only on initialize having run.
   */
  private AlbumPresenter injectAlbumPresenter(AlbumPresenter instance) {
    AlbumPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    AlbumPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    AlbumPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  private AlipayCertifyActivity injectAlipayCertifyActivity(AlipayCertifyActivity instance) {
    AlipayCertifyActivityInjector.injectAlipayCertifyPresenter(
        instance,
        PresenterModule_AlipayCertifyPresenterFactory.alipayCertifyPresenter(presenterModule));
    return instance;
  }

  private AlipayCertifyPresenter injectAlipayCertifyPresenter(AlipayCertifyPresenter instance) {
    AlipayCertifyPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    AlipayCertifyPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Service implementations are injected with other services from this same component.
   * AlipayServiceImpl needs webApiProvider and loginServiceProvider assigned.
   */
  private AlipayServiceImpl injectAlipayServiceImpl(AlipayServiceImpl instance) {
    AlipayServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AlipayServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * AppVersionServiceImpl reads four providers, including configServiceProvider and
   * imServiceProvider. All four must be set by initialize before this runs.
   */
  private AppVersionServiceImpl injectAppVersionServiceImpl(AppVersionServiceImpl instance) {
    AppVersionServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AppVersionServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AppVersionServiceImpl_MembersInjector.injectConfigService(
        instance, configServiceProvider.get());
    AppVersionServiceImpl_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  private AudioActivity injectAudioActivity(AudioActivity instance) {
    AudioActivityInjector.injectAudioPresenter(
        instance, PresenterModule_AudioPresenterFactory.audioPresenter(presenterModule));
    return instance;
  }

  /**
   * AudioPopup receives its own audio popup presenter rather than the audio presenter used by
   * AudioActivity. The two come from different module methods.
   */
  private AudioPopup injectAudioPopup(AudioPopup instance) {
    AudioPopup_MembersInjector.injectAudioPopupPresenter(
        instance, PresenterModule_AudioPopupPresenterFactory.audioPopupPresenter(presenterModule));
    AudioPopup_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  private AudioPresenter injectAudioPresenter(AudioPresenter instance) {
    AudioPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    AudioPresenterInjector.injectWebApi(instance, webApiProvider.get());
    AudioPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  private AutographActivity injectAutographActivity(AutographActivity instance) {
    AutographActivityInjector.injectAutographPresenter(
        instance, PresenterModule_AutographPresenterFactory.autographPresenter(presenterModule));
    return instance;
  }

  private AutographPresenter injectAutographPresenter(AutographPresenter instance) {
    AutographPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    AutographPresenterInjector.injectWebApi(instance, webApiProvider.get());
    AutographPresenterInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * BackgroundRunSetActivity receives its presenter and also the login and check services
   * directly. The presenter reaches the web API and OSS services through
   * injectBackgroundRunSetPresenter instead.
   */
  private BackgroundRunSetActivity injectBackgroundRunSetActivity(
      BackgroundRunSetActivity instance) {
    BackgroundRunSetActivityInjector.injectBackgroundRunSetPresenter(
        instance,
        PresenterModule_BackgroundRunSetPresenterFactory.backgroundRunSetPresenter(
            presenterModule));
    BackgroundRunSetActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    BackgroundRunSetActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  private BackgroundRunSetPresenter injectBackgroundRunSetPresenter(
      BackgroundRunSetPresenter instance) {
    BackgroundRunSetPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    BackgroundRunSetPresenterInjector.injectWebApi(instance, webApiProvider.get());
    BackgroundRunSetPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  private BankCardActivity injectBankCardActivity(BankCardActivity instance) {
    BankCardActivityInjector.injectBankCardPresenter(
        instance, PresenterModule_BankCardPresenterFactory.bankCardPresenter(presenterModule));
    return instance;
  }

  private BankCardPresenter injectBankCardPresenter(BankCardPresenter instance) {
    BankCardPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    BankCardPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * BestPartnerActivityInjector is imported from package partner, not from the activity's own
   * package. It takes no presenter, only four services.
   */
  private BestPartnerActivity injectBestPartnerActivity(BestPartnerActivity instance) {
    BestPartnerActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    BestPartnerActivityInjector.injectImService(instance, imServiceProvider.get());
    BestPartnerActivityInjector.injectWebApi(instance, webApiProvider.get());
    BestPartnerActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * BlackListActivityInjector names its methods set... rather than inject.... Use those names when
   * adding a member to this activity.
   */
  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    BlackListActivityInjector.setBlackPresenter(
        instance, PresenterModule_BlackListPresenterFactory.blackListPresenter(presenterModule));
    BlackListActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * BlackListPresenter is filled here with login, web API and OSS. The activity itself only gets
   * the presenter and the router service.
   */
  private BlackListPresenter injectBlackListPresenter(BlackListPresenter instance) {
    BlackListPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    BlackListPresenterInjector.injectWebApi(instance, webApiProvider.get());
    BlackListPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * BothLikeFragment mixes three services with a presenter from likePresenter. Each call fetches a
   * presenter from presenterModule again.
   */
  private BothLikeFragment injectBothLikeFragment(BothLikeFragment instance) {
    BothLikeFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    BothLikeFragmentInjector.injectCheckService(instance, checkServiceProvider.get());
    BothLikeFragmentInjector.injectLikePresenter(
        instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    BothLikeFragmentInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * BusyPresenter is the only presenter here that receives conversationDbServiceProvider.
   */
  private BusyPresenter injectBusyPresenter(BusyPresenter instance) {
    BusyPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    BusyPresenterInjector.injectWebApi(instance, webApiProvider.get());
    BusyPresenterInjector.injectConversationDbService(
        instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * BusyTipsPopup takes busyPresenter, while BusyVideoActivity takes videoBusyPresenter. They are
   * separate module methods, so changing one does not affect the other.
   */
  private BusyTipsPopup injectBusyTipsPopup(BusyTipsPopup instance) {
    BusyTipsPopup_MembersInjector.injectBusyPresenter(
        instance, PresenterModule_BusyPresenterFactory.busyPresenter(presenterModule));
    return instance;
  }

  /**
   * BusyVideoActivity gets its presenter, IM service and login service through set... methods on
   * its injector.
   */
  private BusyVideoActivity injectBusyVideoActivity(BusyVideoActivity instance) {
    BusyVideoActivityInjector.setVideoBusyPresenter(
        instance, PresenterModule_VideoBusyPresenterFactory.videoBusyPresenter(presenterModule));
    BusyVideoActivityInjector.setImService(instance, imServiceProvider.get());
    BusyVideoActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * CallLogFragment and CallLogMissedFragment take the same three services but different
   * presenters. Keep them on their own factories.
   */
  private CallLogFragment injectCallLogFragment(CallLogFragment instance) {
    CallLogFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CallLogFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    CallLogFragmentInjector.setCallLogPresenter(
        instance, PresenterModule_CallLogPresenterFactory.callLogPresenter(presenterModule));
    CallLogFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private CallLogMissedFragment injectCallLogMissedFragment(CallLogMissedFragment instance) {
    CallLogMissedFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CallLogMissedFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    // The setter is named setCallLogPresenter, but it receives the result of
    // callLogMissedPresenter, not callLogPresenter. Go by the factory, not the setter name, when
    // tracing which presenter this fragment holds.
    CallLogMissedFragmentInjector.setCallLogPresenter(
        instance,
        PresenterModule_CallLogMissedPresenterFactory.callLogMissedPresenter(presenterModule));
    CallLogMissedFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private CallLogMissedPresenter injectCallLogMissedPresenter(CallLogMissedPresenter instance) {
    CallLogMissedPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    CallLogMissedPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    CallLogMissedPresenterInjector.injectImService(instance, imServiceProvider.get());
    CallLogMissedPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * CallLogNewFragment receives only its presenter and no services, unlike the other call log
   * fragments.
   */
  private CallLogNewFragment injectCallLogNewFragment(CallLogNewFragment instance) {
    CallLogNewFragmentInjector.setCallLogNewPresenter(
        instance, PresenterModule_CallLogNewPresenterFactory.callLogNewPresenter(presenterModule));
    return instance;
  }

  /**
   * CallLogPresenter and CallLogMissedPresenter need the same four bindings: login, OSS, IM and
   * web API.
   */
  private CallLogPresenter injectCallLogPresenter(CallLogPresenter instance) {
    CallLogPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    CallLogPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    CallLogPresenterInjector.injectImService(instance, imServiceProvider.get());
    CallLogPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * CertifyActivity and CertifyPresenter both need wxServiceProvider. The activity additionally
   * needs configServiceProvider and routerServiceProvider.
   */
  private CertifyActivity injectCertifyActivity(CertifyActivity instance) {
    CertifyActivityInjector.setCertifyPresenter(
        instance, PresenterModule_CertifyPresenterFactory.certifyPresenter(presenterModule));
    CertifyActivityInjector.setRouterService(instance, routerServiceProvider.get());
    CertifyActivityInjector.setLoginService(instance, loginServiceProvider.get());
    CertifyActivityInjector.setConfigService(instance, configServiceProvider.get());
    CertifyActivityInjector.setWxService(instance, wxServiceProvider.get());
    return instance;
  }

  private CertifyPresenter injectCertifyPresenter(CertifyPresenter instance) {
    CertifyPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    CertifyPresenterInjector.injectWebApi(instance, webApiProvider.get());
    CertifyPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    CertifyPresenterInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * CertifyTipActivity needs only the router service. No presenter is fetched for it.
   */
  private CertifyTipActivity injectCertifyTipActivity(CertifyTipActivity instance) {
    CertifyTipActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * ChargeActivity has the widest injection here, with one presenter and five bindings. Both
   * wxServiceProvider and alipayServiceProvider must be assigned before it runs.
   */
  private ChargeActivity injectChargeActivity(ChargeActivity instance) {
    ChargeActivityMembersInjector.injectChargePresenter(
        instance, PresenterModule_ChargePresenterFactory.chargePresenter(presenterModule));
    ChargeActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    ChargeActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeActivityMembersInjector.injectWxService(instance, wxServiceProvider.get());
    ChargeActivityMembersInjector.injectAlipayService(instance, alipayServiceProvider.get());
    ChargeActivityMembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }
}

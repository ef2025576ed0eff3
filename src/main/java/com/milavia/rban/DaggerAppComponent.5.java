package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_CountDownPopupPresenterFactory;
import com.milavia.rban.module.PresenterModule_NewFriendPresenterFactory;
import com.milavia.rban.module.PresenterModule_OnlinePresenterFactory;
import com.milavia.rban.module.PresenterModule_PayPresenterFactory;
import com.milavia.rban.module.PresenterModule_PersonalDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneBindPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhotoPreviewPresenterFactory;
import com.milavia.rban.module.PresenterModule_PlazaPresenterFactory;
import com.milavia.rban.module.PresenterModule_RandomPresenterFactory;
import com.milavia.rban.module.PresenterModule_RealCertifyAgainPresenterFactory;
import com.milavia.rban.module.PresenterModule_RealCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_RecommendPresenterFactory;
import com.milavia.rban.module.PresenterModule_ReportPresenterFactory;
import com.milavia.rban.module.PresenterModule_SetWechatPresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingContactUsPresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingPresenterFactory;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.base.service.OssServiceImpl;
import com.pelrezo.base.service.OssServiceImpl_MembersInjector;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.pelrezo.presenter.NewFriendPresenter;
import com.pelrezo.pelrezo.presenter.OnlinePresenter;
import com.pelrezo.pelrezo.presenter.PayPresenter;
import com.pelrezo.pelrezo.presenter.PersonalDetailPresenter;
import com.pelrezo.pelrezo.presenter.PhoneBindPresenter;
import com.pelrezo.pelrezo.presenter.PhoneCertifyPresenter;
import com.pelrezo.pelrezo.presenter.PhotoPreviewPresenter;
import com.pelrezo.pelrezo.presenter.PlazaPresenter;
import com.pelrezo.pelrezo.presenter.RandomMatchPresenter;
import com.pelrezo.pelrezo.presenter.RealCertifyAgainPresenter;
import com.pelrezo.pelrezo.presenter.RealCertifyPresenter;
import com.pelrezo.pelrezo.presenter.RecommendPresenter;
import com.pelrezo.pelrezo.presenter.ReportPresenter;
import com.pelrezo.pelrezo.presenter.SetWechatPresenter;
import com.pelrezo.pelrezo.presenter.RealCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RecommendPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ReportPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SetWechatPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.NewFriendPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.OnlinePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PayPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PersonalDetailPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhoneBindPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhoneCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhotoPreviewPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PlazaPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RandomMatchPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RealCertifyAgainPresenter_MembersInjector;
import com.pelrezo.pelrezo.service.NotificationServiceImpl;
import com.pelrezo.pelrezo.service.NotificationServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.PopupServiceImpl;
import com.pelrezo.pelrezo.service.PopupServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.NewFriendActivity;
import com.pelrezo.pelrezo.view.activity.OnlineActivity;
import com.pelrezo.pelrezo.view.activity.PersonalDetailActivity;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivity;
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity;
import com.pelrezo.pelrezo.view.activity.PrivacySetActivity;
import com.pelrezo.pelrezo.view.activity.RandomMatchActivity;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivity;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivity;
import com.pelrezo.pelrezo.view.activity.ReportActivity;
import com.pelrezo.pelrezo.view.activity.SetWechatActivity;
import com.pelrezo.pelrezo.view.activity.SettingActivity;
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivity;
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivityInjector;
import com.pelrezo.pelrezo.view.activity.ReportActivityInjector;
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivityInjector;
import com.pelrezo.pelrezo.view.activity.SetWechatActivityInjector;
import com.pelrezo.pelrezo.view.activity.RandomMatchActivityInjector;
import com.pelrezo.pelrezo.view.activity.SettingActivityInjector;
import com.pelrezo.pelrezo.view.activity.OnlineActivityInjector;
import com.pelrezo.pelrezo.view.activity.PersonalDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivityInjector;
import com.pelrezo.pelrezo.view.activity.PrivacySetActivityInjector;
import com.pelrezo.pelrezo.view.activity.NewFriendActivityInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchInjector;
import com.pelrezo.pelrezo.view.fragment.NewFriendFragment;
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragment;
import com.pelrezo.pelrezo.view.fragment.PlazaFragment;
import com.pelrezo.pelrezo.view.fragment.RecommendFragment;
import com.pelrezo.pelrezo.view.fragment.NewFriendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.RecommendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.PlazaFragmentInjector;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.PayPopup;
import com.pelrezo.pelrezo.view.popup.PayPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.PhoneCertifyPopup;
import com.pelrezo.pelrezo.view.popup.PhoneCertifyPopup_MembersInjector;
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity;
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity_MembersInjector;

import javax.inject.Provider;

import config.ConfigService;

import router.RouterService;

/**
 * Injects the shared services and presenters into activities, fragments,
 * popups, presenters and services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Presenters are not held in providers. Every injection asks this module again through a static
   * factory method, so PresenterModule decides whether two targets share one presenter.
   */
  private final PresenterModule presenterModule;

  /**
   * These provider fields are not final and start out null. Each one must be assigned before any
   * inject method reads it. Otherwise the get() call in that method throws a NullPointerException
   * partway through the injection.
   */
  private Provider<WebApi> webApiProvider;

  private Provider<ILoginService> loginServiceProvider;

  private Provider<IImService> imServiceProvider;

  private Provider<ICheckService> checkServiceProvider;

  private Provider<IContactService> contactServiceProvider;

  private Provider<IAlipayService> alipayServiceProvider;

  private Provider<IChargeService> chargeServiceProvider;

  private Provider<ConfigService> configServiceProvider;

  private Provider<IConversationDbService> conversationDbServiceProvider;

  private Provider<IDataReportService> dataReportServiceProvider;

  private Provider<IDiamondService> diamondServiceProvider;

  private Provider<INotificationService> notificationServiceProvider;

  private Provider<IOssService> ossServiceProvider;

  private Provider<RouterService> routerServiceProvider;

  /**
   * Read by the personal detail, random match and recommend presenters only. Every other target
   * here works without an ISuggestService.
   */
  private Provider<ISuggestService> suggestServiceProvider;

  private Provider<IWxService> wxServiceProvider;

  /**
   * Each inject method sets its fields in the order written and stops at the first provider that
   * throws. That leaves the instance with the earlier fields set and the later ones untouched.
   * Returning the same instance lets a caller inject and use it in one expression.
   */
  private NewFriendActivity injectNewFriendActivity(NewFriendActivity instance) {
    NewFriendActivityInjector.injectFriendPresenter(instance, PresenterModule_NewFriendPresenterFactory.newFriendPresenter(presenterModule));
    return instance;
  }

  /**
   * The fragment asks the module for its presenter in a separate call from
   * injectNewFriendActivity. The activity and the fragment share a NewFriendPresenter only if the
   * module returns the same object for both calls.
   */
  private NewFriendFragment injectNewFriendFragment(NewFriendFragment instance) {
    NewFriendFragmentInjector.setFriendPresenter(instance, PresenterModule_NewFriendPresenterFactory.newFriendPresenter(presenterModule));
    NewFriendFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Only the contact and IM services are set here. This is the only method that reads
   * contactServiceProvider.
   */
  private NewFriendPresenter injectNewFriendPresenter(NewFriendPresenter instance) {
    NewFriendPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    NewFriendPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * This method never calls injectOssServiceImpl itself. The IOssService it stores is whatever
   * ossServiceProvider yields at this moment, and it must be read after webApiProvider and
   * ossServiceProvider are both assigned.
   */
  private NotificationServiceImpl injectNotificationServiceImpl(NotificationServiceImpl instance) {
    NotificationServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    NotificationServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    NotificationServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private OnlineActivity injectOnlineActivity(OnlineActivity instance) {
    OnlineActivityInjector.setRouterService(instance, routerServiceProvider.get());
    OnlineActivityInjector.setOnlinePresenter(instance, PresenterModule_OnlinePresenterFactory.onlinePresenter(presenterModule));
    OnlineActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private OnlinePresenter injectOnlinePresenter(OnlinePresenter instance) {
    OnlinePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    OnlinePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    OnlinePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    OnlinePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * OssServiceImpl needs only WebApi, so it can be filled as soon as webApiProvider is assigned,
   * whatever the state of the other providers.
   */
  private OssServiceImpl injectOssServiceImpl(OssServiceImpl instance) {
    OssServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The countdown popup gets only its presenter from the module. No provider is read here, so this
   * method can run even before the service providers are assigned.
   */
  private PayCountDownPopup injectPayCountDownPopup(PayCountDownPopup instance) {
    PayCountDownPopup_MembersInjector.injectCountdownPopupPresenter(instance, PresenterModule_CountDownPopupPresenterFactory.countDownPopupPresenter(presenterModule));
    return instance;
  }

  /**
   * PayPopup takes six values, its presenter plus five services read straight from providers. That
   * makes it the only target here that reads alipayServiceProvider.
   */
  private PayPopup injectPayPopup(PayPopup instance) {
    PayPopup_MembersInjector.injectPayPresenter(instance, PresenterModule_PayPresenterFactory.payPresenter(presenterModule));
    PayPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    PayPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PayPopup_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    PayPopup_MembersInjector.injectAlipayService(instance, alipayServiceProvider.get());
    PayPopup_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * PayPresenter and PayPopup each call wxServiceProvider.get() on their own. They see one
   * IWxService only if that provider hands back the same object on each call, which Provider.get()
   * does not promise by itself. PayPresenter is also the only target in these methods that reads
   * diamondServiceProvider and chargeServiceProvider.
   */
  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PayPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PayPresenter_MembersInjector.injectDiamondService(instance, diamondServiceProvider.get());
    PayPresenter_MembersInjector.injectChargeService(instance, chargeServiceProvider.get());
    PayPresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * The smallest fragment injection in this component: only the router service is set, so the
   * fragment depends on routerServiceProvider alone.
   */
  private PersonVideoFragment injectPersonVideoFragment(PersonVideoFragment instance) {
    PersonVideoFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * The activity gets its presenter from the module and also holds its own login, IM, check and
   * router services. These come from the same providers that fill PersonalDetailPresenter in
   * injectPersonalDetailPresenter, so the two objects agree only as far as those providers return
   * the same instances.
   */
  private PersonalDetailActivity injectPersonalDetailActivity(PersonalDetailActivity instance) {
    PersonalDetailActivityInjector.injectPersonalDetailPresenter(instance, PresenterModule_PersonalDetailPresenterFactory.personalDetailPresenter(presenterModule));
    PersonalDetailActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    PersonalDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    PersonalDetailActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    PersonalDetailActivityInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  private PersonalDetailPresenter injectPersonalDetailPresenter(PersonalDetailPresenter instance) {
    PersonalDetailPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PersonalDetailPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  /**
   * Only the presenter is set here. The five services PhoneBindPresenter uses are filled by
   * injectPhoneBindPresenter, not by this method.
   */
  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    PhoneBindActivityInjector.injectPhoneBindPresenter(instance, PresenterModule_PhoneBindPresenterFactory.phoneBindPresenter(presenterModule));
    return instance;
  }

  private PhoneBindPresenter injectPhoneBindPresenter(PhoneBindPresenter instance) {
    PhoneBindPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Like the countdown popup, this popup reads no provider. Its only field comes from the module.
   */
  private PhoneCertifyPopup injectPhoneCertifyPopup(PhoneCertifyPopup instance) {
    PhoneCertifyPopup_MembersInjector.injectPhoneCertifyPresenter(instance, PresenterModule_PhoneCertifyPresenterFactory.phoneCertifyPresenter(presenterModule));
    return instance;
  }

  private PhoneCertifyPresenter injectPhoneCertifyPresenter(PhoneCertifyPresenter instance) {
    PhoneCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhoneCertifyPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PhoneCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  private PhotoPreviewActivity injectPhotoPreviewActivity(PhotoPreviewActivity instance) {
    PhotoPreviewActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    PhotoPreviewActivityInjector.injectPhotoPreviewPresenter(instance, PresenterModule_PhotoPreviewPresenterFactory.photoPreviewPresenter(presenterModule));
    PhotoPreviewActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    PhotoPreviewActivityInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  private PhotoPreviewPresenter injectPhotoPreviewPresenter(PhotoPreviewPresenter instance) {
    PhotoPreviewPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * PhotoPreviewsActivity takes the same router, login, check and IM services as
   * PhotoPreviewActivity, but it receives no presenter.
   */
  private PhotoPreviewsActivity injectPhotoPreviewsActivity(PhotoPreviewsActivity instance) {
    PhotoPreviewsActivity_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  private PlazaFragment injectPlazaFragment(PlazaFragment instance) {
    PlazaFragmentInjector.setPlazaPresenter(instance, PresenterModule_PlazaPresenterFactory.plazaPresenter(presenterModule));
    PlazaFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    PlazaFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    PlazaFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    PlazaFragmentInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  private PlazaPresenter injectPlazaPresenter(PlazaPresenter instance) {
    PlazaPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PlazaPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PlazaPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PlazaPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * PopupServiceImpl takes the widest set in this component, seven providers. These include
   * dataReportServiceProvider, which no other method here reads, so all seven must be assigned
   * before this runs.
   */
  private PopupServiceImpl injectPopupServiceImpl(PopupServiceImpl instance) {
    PopupServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PopupServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PopupServiceImpl_MembersInjector.injectImService(instance, imServiceProvider.get());
    PopupServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PopupServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    PopupServiceImpl_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
    PopupServiceImpl_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * PrivacySetActivity gets no presenter and only two services, WebApi and the login service.
   */
  private PrivacySetActivity injectPrivacySetActivity(PrivacySetActivity instance) {
    PrivacySetActivityInjector.setWebApi(instance, webApiProvider.get());
    PrivacySetActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * This activity receives no presenter, only the five services set below, so anything it needs
   * beyond them has to come from those services.
   */
  private PublishSearchActivity injectPublishSearchActivity(PublishSearchActivity instance) {
    PublishSearchInjector.injectRouterService(instance, routerServiceProvider.get());
    PublishSearchInjector.injectImService(instance, imServiceProvider.get());
    PublishSearchInjector.injectWebApi(instance, webApiProvider.get());
    PublishSearchInjector.injectOssService(instance, ossServiceProvider.get());
    PublishSearchInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private RandomMatchActivity injectRandomMatchActivity(RandomMatchActivity instance) {
    RandomMatchActivityInjector.setRandomMatchPresenter(instance, PresenterModule_RandomPresenterFactory.randomPresenter(presenterModule));
    RandomMatchActivityInjector.setRouterService(instance, routerServiceProvider.get());
    RandomMatchActivityInjector.setLoginService(instance, loginServiceProvider.get());
    RandomMatchActivityInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  private RandomMatchPresenter injectRandomMatchPresenter(RandomMatchPresenter instance) {
    RandomMatchPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The two real certify activities and their two presenters are the only targets in these methods
   * that read configServiceProvider. A change to that provider affects these four and nothing else
   * shown here.
   */
  private RealCertifyActivity injectRealCertifyActivity(RealCertifyActivity instance) {
    RealCertifyActivityMembersInjector.injectRealCertifyPresenter(instance, PresenterModule_RealCertifyPresenterFactory.realCertifyPresenter(presenterModule));
    RealCertifyActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
    RealCertifyActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  private RealCertifyAgainActivity injectRealCertifyAgainActivity(RealCertifyAgainActivity instance) {
    RealCertifyAgainActivityInjector.injectRealCertifyAgainPresenter(instance, PresenterModule_RealCertifyAgainPresenterFactory.realCertifyAgainPresenter(presenterModule));
    RealCertifyAgainActivityInjector.injectConfigService(instance, configServiceProvider.get());
    RealCertifyAgainActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  private RealCertifyAgainPresenter injectRealCertifyAgainPresenter(RealCertifyAgainPresenter instance) {
    RealCertifyAgainPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  private RealCertifyPresenter injectRealCertifyPresenter(RealCertifyPresenter instance) {
    RealCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RealCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    RealCertifyPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RealCertifyPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * RecommendFragment and PopupServiceImpl are the only targets here that read
   * conversationDbServiceProvider. The fragment takes it alongside its presenter, so it holds both
   * the presenter and the database service.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    RecommendFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    RecommendFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    RecommendFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    RecommendFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private RecommendPresenter injectRecommendPresenter(RecommendPresenter instance) {
    RecommendPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    RecommendPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RecommendPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RecommendPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    RecommendPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * ReportActivity receives just its presenter. The login service and WebApi reach a
   * ReportPresenter only through injectReportPresenter.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivityInjector.injectReportPresenter(instance, PresenterModule_ReportPresenterFactory.reportPresenter(presenterModule));
    return instance;
  }

  private ReportPresenter injectReportPresenter(ReportPresenter instance) {
    ReportPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ReportPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The activity takes WebApi and the login service itself as well as its presenter. These are the
   * same two services that injectSetWechatPresenter puts into a SetWechatPresenter.
   */
  private SetWechatActivity injectSetWechatActivity(SetWechatActivity instance) {
    SetWechatActivityInjector.setRouterService(instance, routerServiceProvider.get());
    SetWechatActivityInjector.setSetWechatPresenter(instance, PresenterModule_SetWechatPresenterFactory.setWechatPresenter(presenterModule));
    SetWechatActivityInjector.setWebApi(instance, webApiProvider.get());
    SetWechatActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private SetWechatPresenter injectSetWechatPresenter(SetWechatPresenter instance) {
    SetWechatPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    SetWechatPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * SettingActivity is the only target in these methods that reads notificationServiceProvider.
   * Its presenter comes from the module like the others.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivityInjector.setLoginService(instance, loginServiceProvider.get());
    SettingActivityInjector.setRouterService(instance, routerServiceProvider.get());
    SettingActivityInjector.setSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    SettingActivityInjector.setNotificationService(instance, notificationServiceProvider.get());
    SettingActivityInjector.setCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * The contact page reads no provider. Its one field comes from the module, so it can be filled
   * without any service provider assigned.
   */
  private SettingContactUsActivity injectSettingContactUsActivity(
      SettingContactUsActivity instance) {
    SettingContactUsActivityMembersInjector.injectSettingContactUsPresenter(instance, PresenterModule_SettingContactUsPresenterFactory.settingContactUsPresenter(presenterModule));
    return instance;
  }
}

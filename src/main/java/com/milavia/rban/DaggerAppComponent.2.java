package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_ChargeListPresenterFactory;
import com.milavia.rban.module.PresenterModule_ChargeSettingPresenterFactory;
import com.milavia.rban.module.PresenterModule_ContactPresenterFactory;
import com.milavia.rban.module.PresenterModule_ConverFragmentPresenterFactory;
import com.milavia.rban.module.PresenterModule_ConversationPresenterFactory;
import com.milavia.rban.module.PresenterModule_CouponPresenterFactory;
import com.milavia.rban.module.PresenterModule_EarningDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExchangeCrystalPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExchangeCrystallistPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExitPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExpendDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_InteractPresenterFactory;
import com.milavia.rban.module.PresenterModule_RecommendPresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingPresenterFactory;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.pelrezo.presenter.ChargeListPresenter;
import com.pelrezo.pelrezo.presenter.ChargePresenter;
import com.pelrezo.pelrezo.presenter.ChargeSettingPresenter;
import com.pelrezo.pelrezo.presenter.CloseFriendsPresenter;
import com.pelrezo.pelrezo.presenter.ContactPresenter;
import com.pelrezo.pelrezo.presenter.ConverFragmentPresenter;
import com.pelrezo.pelrezo.presenter.ConversationPresenter;
import com.pelrezo.pelrezo.presenter.CouponPresenter;
import com.pelrezo.pelrezo.presenter.EarningDetailPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalListPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalPresenter;
import com.pelrezo.pelrezo.presenter.ExitPresenter;
import com.pelrezo.pelrezo.presenter.ExpendDetailPresenter;
import com.pelrezo.pelrezo.presenter.CouponPresenterInjector;
import com.pelrezo.pelrezo.presenter.EarningDetailPresenterInjector;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalPresenterInjector;
import com.pelrezo.pelrezo.presenter.CloseFriendsPresenterInjector;
import com.pelrezo.pelrezo.presenter.ExitPresenterInjector;
import com.pelrezo.pelrezo.presenter.ChargeListPresenterInjector;
import com.pelrezo.pelrezo.presenter.ConverFragmentPresenterInjector;
import com.pelrezo.pelrezo.presenter.ChargePresenterInjector;
import com.pelrezo.pelrezo.presenter.ChargeSettingPresenterInjector;
import com.pelrezo.pelrezo.presenter.ContactPresenterInjector;
import com.pelrezo.pelrezo.presenter.ConversationPresenterInjector;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalListPresenterInjector;
import com.pelrezo.pelrezo.presenter.ExpendDetailPresenterInjector;
import com.pelrezo.pelrezo.service.ChargeServiceImpl;
import com.pelrezo.pelrezo.service.ChargeServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.CheckServiceImpl;
import com.pelrezo.pelrezo.service.CheckServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.ContactServiceImpl;
import com.pelrezo.pelrezo.service.ContactServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.ConversationDbService;
import com.pelrezo.pelrezo.service.ConversationDbService_MembersInjector;
import com.pelrezo.pelrezo.service.ConversationServiceImpl;
import com.pelrezo.pelrezo.service.ConversationServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.DataReportServiceImpl;
import com.pelrezo.pelrezo.service.DataReportServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.DiamondServiceImpl;
import com.pelrezo.pelrezo.service.DiamondServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivity;
import com.pelrezo.pelrezo.view.activity.ChargeListActivity;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivity;
import com.pelrezo.pelrezo.view.activity.CommonSetActivity;
import com.pelrezo.pelrezo.view.activity.ConversationActivity;
import com.pelrezo.pelrezo.view.activity.CouponActivity;
import com.pelrezo.pelrezo.view.activity.EarningDetailActivity;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalActivity;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalListActivity;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivity;
import com.pelrezo.pelrezo.view.activity.ConversationActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.ChargeListActivityInjector;
import com.pelrezo.pelrezo.view.activity.CouponActivityInjector;
import com.pelrezo.pelrezo.view.activity.EarningDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalActivityInjector;
import com.pelrezo.pelrezo.view.activity.CommonSetActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalListActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivityInjector;
import com.pelrezo.pelrezo.view.delisting.DelistingDateDetialActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingDateInjector;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryInjector;
import com.pelrezo.pelrezo.view.delisting.fragment.DelistingDateFragment;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragment;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragment;
import com.pelrezo.pelrezo.view.fragment.ContactFragment;
import com.pelrezo.pelrezo.view.fragment.CustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragment;
import com.pelrezo.pelrezo.view.fragment.CustomConversationFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ContactFragmentInjector;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivity;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivityInjector;
import com.pelrezo.pelrezo.view.popup.ExitPopup;
import com.pelrezo.pelrezo.view.popup.ExitPopup_MembersInjector;

import javax.inject.Provider;

import router.RouterService;

import delisting.DelistingDateFragmentInjector;

/**
 * Fills members of objects that already exist. Each private inject method takes a constructed
 * target and sets its members through the matching injector helpers. It then returns that same
 * target, so a caller can inject and use the result in one expression. No method here creates the
 * target itself.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each dependency is resolved only when an inject method calls get() on its provider. Every
   * provider field must therefore hold a non-null Provider before the first injection. Otherwise
   * the call throws NullPointerException at that line. Whether two get() calls return one shared
   * instance or two separate ones is decided by the Provider, not by this class.
   */
  private Provider<IChargeService> chargeServiceProvider;
  private Provider<ICheckService> checkServiceProvider;
  private Provider<IContactService> contactServiceProvider;
  private Provider<IConversationDbService> conversationDbServiceProvider;
  private Provider<IConversationService> conversationServiceProvider;
  private Provider<IDataReportService> dataReportServiceProvider;
  private Provider<IDiamondService> diamondServiceProvider;
  private Provider<IImService> imServiceProvider;
  private Provider<IInsideMsgService> insideMsgServiceProvider;
  private Provider<ILoginService> loginServiceProvider;
  private Provider<IOssService> ossServiceProvider;
  private Provider<RouterService> routerServiceProvider;
  private Provider<ISuggestService> suggestServiceProvider;
  private Provider<WebApi> webApiProvider;
  private Provider<IWxService> wxServiceProvider;
  /**
   * The field is final, so all presenters below come from this one module for the component's
   * lifetime. Each factory call happens at the moment of injection, once per injected target.
   */
  private final PresenterModule presenterModule;

  /**
   * Only the router service is set. This is the smallest injection in the component.
   */
  private ChargeDetailActivity injectChargeDetailActivity(ChargeDetailActivity instance) {
    ChargeDetailActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * The presenter is fetched before the login service. If the factory throws, the activity is left
   * with no members set, because nothing is assigned until the first helper call completes.
   */
  private ChargeListActivity injectChargeListActivity(ChargeListActivity instance) {
    ChargeListActivityInjector.injectChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * This calls the same factory as the charge list activity, but separately. Whether the activity
   * and this fragment end up with one shared ChargeListPresenter depends on the module, since each
   * injection makes its own call.
   */
  private ChargeListFragment injectChargeListFragment(ChargeListFragment instance) {
    ChargeListFragmentInjector.setChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Fills a presenter the caller already holds with the login service and web API. It works on any
   * ChargeListPresenter passed in, including one the module did not create.
   */
  private ChargeListPresenter injectChargeListPresenter(ChargeListPresenter instance) {
    ChargeListPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeListPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * This presenter takes five members, all resolved here in the listed order. If a later provider
   * throws, the earlier members stay set on the instance. The exception escapes before return, so
   * the caller never gets a partly filled presenter from this method.
   */
  private ChargePresenter injectChargePresenter(ChargePresenter instance) {
    ChargePresenterInjector.injectWebApi(instance, webApiProvider.get());
    ChargePresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargePresenterInjector.injectDiamondService(instance, diamondServiceProvider.get());
    ChargePresenterInjector.injectChargeService(instance, chargeServiceProvider.get());
    ChargePresenterInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * The charge service needs only the web API and login service. It can be injected without any
   * presenter or UI object existing.
   */
  private ChargeServiceImpl injectChargeServiceImpl(ChargeServiceImpl instance) {
    ChargeServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ChargeServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private ChargeSettingActivity injectChargeSettingActivity(ChargeSettingActivity instance) {
    ChargeSettingActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeSettingActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ChargeSettingActivityInjector.injectSettingPresenter(instance, PresenterModule_ChargeSettingPresenterFactory.chargeSettingPresenter(presenterModule));
    return instance;
  }

  private ChargeSettingPresenter injectChargeSettingPresenter(ChargeSettingPresenter instance) {
    ChargeSettingPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeSettingPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Among the services, the check service depends on the data-report service. The conversation
   * service in turn depends on the check service. Making the data-report service depend on either
   * of them would create a cycle among these bindings.
   */
  private CheckServiceImpl injectCheckServiceImpl(CheckServiceImpl instance) {
    CheckServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    CheckServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CheckServiceImpl_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
    return instance;
  }

  private CloseFriendsFragment injectCloseFriendsFragment(CloseFriendsFragment instance) {
    CloseFriendsFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    // The value stored as the close-friends presenter is whatever the interact factory returns. A
    // change to that factory changes what this fragment receives.
    CloseFriendsFragmentInjector.setCloseFriendsPresenter(instance, PresenterModule_InteractPresenterFactory.interactPresenter(presenterModule));
    CloseFriendsFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    CloseFriendsFragmentInjector.setImService(instance, imServiceProvider.get());
    CloseFriendsFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * Unlike the close-friends fragment, this presenter receives the OSS service and the web API and
   * no router service. Navigation therefore stays with the fragment.
   */
  private CloseFriendsPresenter injectCloseFriendsPresenter(CloseFriendsPresenter instance) {
    CloseFriendsPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    CloseFriendsPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    CloseFriendsPresenterInjector.injectImService(instance, imServiceProvider.get());
    CloseFriendsPresenterInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    CloseFriendsPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  private CommonPhrasesActivity injectCommonPhrasesActivity(CommonPhrasesActivity instance) {
    CommonPhrasesActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  private CommonSetActivity injectCommonSetActivity(CommonSetActivity instance) {
    CommonSetActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    CommonSetActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    // Setting screens reach the module through two different factories. This activity uses the
    // setting factory, while the charge setting activity uses the charge setting factory.
    CommonSetActivityInjector.injectSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    // The presenter is set before the router and suggest services. Each setter is a plain call, so
    // the order only matters if a setter itself reads another member.
    ContactFragmentInjector.setContactPresenter(instance, PresenterModule_ContactPresenterFactory.contactPresenter(presenterModule));
    ContactFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    ContactFragmentInjector.setSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  private ContactPresenter injectContactPresenter(ContactPresenter instance) {
    ContactPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ContactPresenterInjector.injectContactService(instance, contactServiceProvider.get());
    ContactPresenterInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * The contact service is the only service here that takes the suggest service. The conversation
   * presenter and contact fragment also read it directly.
   */
  private ContactServiceImpl injectContactServiceImpl(ContactServiceImpl instance) {
    ContactServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ContactServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ContactServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ContactServiceImpl_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  private ConverFragmentPresenter injectConverFragmentPresenter(ConverFragmentPresenter instance) {
    ConverFragmentPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ConverFragmentPresenterInjector.injectConversationService(instance, conversationServiceProvider.get());
    ConverFragmentPresenterInjector.injectImService(instance, imServiceProvider.get());
    ConverFragmentPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ConverFragmentPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    // This activity has the largest member set in the component, with eight members. The presenter
    // comes from the module and the other seven come from providers. All eight are resolved on
    // every injection, so each provider is asked once per injection.
    ConversationActivityMembersInjector.injectConversationPresenter(instance, PresenterModule_ConversationPresenterFactory.conversationPresenter(presenterModule));
    ConversationActivityMembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    ConversationActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    ConversationActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ConversationActivityMembersInjector.injectInsideMsgService(instance, insideMsgServiceProvider.get());
    ConversationActivityMembersInjector.injectImService(instance, imServiceProvider.get());
    ConversationActivityMembersInjector.injectCheckService(instance, checkServiceProvider.get());
    ConversationActivityMembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The conversation DB service depends on the web API, the OSS service and the login service, but
   * not on the IM service. Code that needs both must receive them as separate members.
   */
  private ConversationDbService injectConversationDbService(ConversationDbService instance) {
    ConversationDbService_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ConversationDbService_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ConversationDbService_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private ConversationPresenter injectConversationPresenter(ConversationPresenter instance) {
    ConversationPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ConversationPresenterInjector.injectContactService(instance, contactServiceProvider.get());
    ConversationPresenterInjector.injectSuggestService(instance, suggestServiceProvider.get());
    ConversationPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ConversationPresenterInjector.injectImService(instance, imServiceProvider.get());
    ConversationPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * This service takes the check service, so resolving it through its provider may also resolve
   * the check service's own dependencies.
   */
  private ConversationServiceImpl injectConversationServiceImpl(ConversationServiceImpl instance) {
    ConversationServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ConversationServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ConversationServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    // Only the presenter is set. The activity receives no service directly, so any service it uses
    // must come through the presenter.
    CouponActivityInjector.injectCouponPresenter(instance, PresenterModule_CouponPresenterFactory.couponPresenter(presenterModule));
    return instance;
  }

  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    CouponPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    CouponPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The presenter for this fragment is whatever the conversation-fragment factory returns. Its
   * members are set by injectConverFragmentPresenter, which requires the conversation, IM, OSS,
   * login and web API providers.
   */
  private CustomConversationFragment injectCustomConversationFragment(CustomConversationFragment instance) {
    CustomConversationFragmentInjector.setPresenter(instance, PresenterModule_ConverFragmentPresenterFactory.converFragmentPresenter(presenterModule));
    CustomConversationFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CustomConversationFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    CustomConversationFragmentInjector.setImService(instance, imServiceProvider.get());
    CustomConversationFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The data-report service is the only service here that takes the router service. It also sits
   * under the check service.
   */
  private DataReportServiceImpl injectDataReportServiceImpl(DataReportServiceImpl instance) {
    DataReportServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DataReportServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    DataReportServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    DataReportServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * The two delisting activities receive the same four services in the same order, through
   * separate injector helpers. Adding a member to one does not add it to the other.
   */
  private DelistingDateDetialActivity injectDelistingDateDetialActivity(DelistingDateDetialActivity instance) {
    DelistingDateInjector.injectRouterService(instance, routerServiceProvider.get());
    DelistingDateInjector.injectImService(instance, imServiceProvider.get());
    DelistingDateInjector.injectWebApi(instance, webApiProvider.get());
    DelistingDateInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * This fragment gets its helper from another package but follows the same rule: all four members
   * come from providers, with no presenter.
   */
  private DelistingDateFragment injectDelistingDateFragment(DelistingDateFragment instance) {
    DelistingDateFragmentInjector.injectWebApi(instance, webApiProvider.get());
    DelistingDateFragmentInjector.injectOssService(instance, ossServiceProvider.get());
    DelistingDateFragmentInjector.injectLoginService(instance, loginServiceProvider.get());
    DelistingDateFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  private DelistingStoryActivity injectDelistingStoryActivity(DelistingStoryActivity instance) {
    DelistingStoryInjector.injectRouterService(instance, routerServiceProvider.get());
    DelistingStoryInjector.injectImService(instance, imServiceProvider.get());
    DelistingStoryInjector.injectWebApi(instance, webApiProvider.get());
    DelistingStoryInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private DiamondServiceImpl injectDiamondServiceImpl(DiamondServiceImpl instance) {
    DiamondServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DiamondServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  private EarningDetailActivity injectEarningDetailActivity(EarningDetailActivity instance) {
    EarningDetailActivityInjector.injectEarningDetailPresenter(instance, PresenterModule_EarningDetailPresenterFactory.earningDetailPresenter(presenterModule));
    EarningDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  private EarningDetailPresenter injectEarningDetailPresenter(EarningDetailPresenter instance) {
    EarningDetailPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    EarningDetailPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    EarningDetailPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The recommend factory supplies what is stored as this fragment's presenter. The fragment also
   * holds the DB, router, check and login services directly.
   */
  private ExcellentFragment injectExcellentFragment(ExcellentFragment instance) {
    ExcellentFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    ExcellentFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    ExcellentFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    ExcellentFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    ExcellentFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The crystal exchange activity and the crystal list activity take the same three services. They
   * differ only in which module factory supplies the presenter.
   */
  private ExchangeCrystalActivity injectExchangeCrystalActivity(ExchangeCrystalActivity instance) {
    ExchangeCrystalActivityInjector.injectExchangeCrystalPresenter(instance, PresenterModule_ExchangeCrystalPresenterFactory.exchangeCrystalPresenter(presenterModule));
    ExchangeCrystalActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ExchangeCrystalActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  private ExchangeCrystalListActivity injectExchangeCrystalListActivity(ExchangeCrystalListActivity instance) {
    ExchangeCrystalListActivityInjector.injectExchangeCrystalListPresenter(instance, PresenterModule_ExchangeCrystallistPresenterFactory.exchangeCrystallistPresenter(presenterModule));
    ExchangeCrystalListActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ExchangeCrystalListActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalListActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  private ExchangeCrystalListPresenter injectExchangeCrystalListPresenter(ExchangeCrystalListPresenter instance) {
    ExchangeCrystalListPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalListPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ExchangeCrystalListPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  private ExchangeCrystalPresenter injectExchangeCrystalPresenter(ExchangeCrystalPresenter instance) {
    ExchangeCrystalPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ExchangeCrystalPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * This popup is injected like the screens: the presenter comes from the exit factory, then the
   * login and router services follow. Its presenter's own members are filled by
   * injectExitPresenter, not here.
   */
  private ExitPopup injectExitPopup(ExitPopup instance) {
    ExitPopup_MembersInjector.injectExitPresenter(instance, PresenterModule_ExitPresenterFactory.exitPresenter(presenterModule));
    ExitPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExitPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * The exit presenter needs the web API, login, OSS and IM services. If any of these providers is
   * not set, injecting it fails, while the popup itself can still be injected.
   */
  private ExitPresenter injectExitPresenter(ExitPresenter instance) {
    ExitPresenterInjector.injectWebApi(instance, webApiProvider.get());
    ExitPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ExitPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ExitPresenterInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  private ExpendDetailActivity injectExpendDetailActivity(ExpendDetailActivity instance) {
    ExpendDetailActivityInjector.injectExpendDetailPresenter(instance, PresenterModule_ExpendDetailPresenterFactory.expendDetailPresenter(presenterModule));
    ExpendDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Like the earning detail presenter, this presenter takes the login service, OSS service and web
   * API. A change to one shared dependency affects both detail screens.
   */
  private ExpendDetailPresenter injectExpendDetailPresenter(ExpendDetailPresenter instance) {
    ExpendDetailPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
    ExpendDetailPresenterInjector.injectOssService(instance, ossServiceProvider.get());
    ExpendDetailPresenterInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }
}

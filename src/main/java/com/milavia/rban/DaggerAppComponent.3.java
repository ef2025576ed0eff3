package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_ConverFragmentPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExpendListPresenterFactory;
import com.milavia.rban.module.PresenterModule_FateMatchingPresenterFactory;
import com.milavia.rban.module.PresenterModule_GiftPresenterFactory;
import com.milavia.rban.module.PresenterModule_GreetPresenterFactory;
import com.milavia.rban.module.PresenterModule_GreetingPresenterFactory;
import com.milavia.rban.module.PresenterModule_GuardListPresenterFactory;
import com.milavia.rban.module.PresenterModule_HomePresenterFactory;
import com.milavia.rban.module.PresenterModule_IdCardCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_IncomeInfoDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_IncomeInfoDetailSettledPresenterFactory;
import com.milavia.rban.module.PresenterModule_IncomeInfoPresenterFactory;
import com.milavia.rban.module.PresenterModule_InfoEditPresenterFactory;
import com.milavia.rban.module.PresenterModule_InfoEntryPresenterFactory;
import com.milavia.rban.module.PresenterModule_InvitePresenterFactory;
import com.milavia.rban.module.PresenterModule_LikePresenterFactory;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IFloatingWindowService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IMessageService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IPopupService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.pelrezo.interceptor.HaveBaseInfoInterceptor;
import com.pelrezo.pelrezo.presenter.ExpendListPresenter;
import com.pelrezo.pelrezo.presenter.GiftPresenter;
import com.pelrezo.pelrezo.presenter.GreetPresenter;
import com.pelrezo.pelrezo.presenter.GreetingPresenter;
import com.pelrezo.pelrezo.presenter.GuardListPresenter;
import com.pelrezo.pelrezo.presenter.HomePresenter;
import com.pelrezo.pelrezo.presenter.IdCardCertifyPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailSettledPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoPresenter;
import com.pelrezo.pelrezo.presenter.InfoEditPresenter;
import com.pelrezo.pelrezo.presenter.InfoEntryPresenter;
import com.pelrezo.pelrezo.presenter.HomePresenterInjector;
import com.pelrezo.pelrezo.presenter.IdCardCertifyPresenterInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailSettledPresenterInjector;
import com.pelrezo.pelrezo.presenter.ExpendListPresenterInjector;
import com.pelrezo.pelrezo.presenter.InfoEditPresenterInjector;
import com.pelrezo.pelrezo.presenter.InfoEntryPresenterInjector;
import com.pelrezo.pelrezo.presenter.GiftPresenterInjector;
import com.pelrezo.pelrezo.presenter.GreetingPresenterInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailPresenterInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoPresenterInjector;
import com.pelrezo.pelrezo.presenter.GreetPresenterInjector;
import com.pelrezo.pelrezo.presenter.GuardListPresenterInjector;
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl;
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.GiftServiceImpl;
import com.pelrezo.pelrezo.service.GiftServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.IMServiceImpl;
import com.pelrezo.pelrezo.service.IMServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.ExpendListActivity;
import com.pelrezo.pelrezo.view.activity.GreetingActivity;
import com.pelrezo.pelrezo.view.activity.GuardListActivity;
import com.pelrezo.pelrezo.view.activity.GuideActivity;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivity;
import com.pelrezo.pelrezo.view.activity.InfoEditActivity;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity;
import com.pelrezo.pelrezo.view.activity.InviteActivity;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.InviteActivityInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExpendListActivityInjector;
import com.pelrezo.pelrezo.view.activity.GreetingActivityInjector;
import com.pelrezo.pelrezo.view.activity.GuardListActivityInjector;
import com.pelrezo.pelrezo.view.activity.InfoEditActivityInjector;
import com.pelrezo.pelrezo.view.activity.GuideActivityInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivityInjector;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragment;
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.FriendFragment;
import com.pelrezo.pelrezo.view.fragment.HomeFragment;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragment;
import com.pelrezo.pelrezo.view.fragment.ILikeFragment;
import com.pelrezo.pelrezo.view.fragment.FriendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.HomeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ILikeFragmentInjector;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivityInjector;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup;
import com.pelrezo.pelrezo.view.popup.GiftPopup;
import com.pelrezo.pelrezo.view.popup.GreetPopup;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.GiftPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.GreetPopup_MembersInjector;

import javax.inject.Provider;

import config.ConfigService;

import router.RouterService;

import interceptor.HaveBaseInfoInterceptorInjector;

/**
 * Wires service and presenter dependencies into screens, popups, presenters and service
 * implementations. Each inject method fills an already constructed object and returns that same
 * object, so callers can chain it. Nothing here builds the target itself.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Source of every presenter handed to activities, fragments and popups. Each presenter is
     * fetched by a fresh call into this module at injection time, not cached in a field of this
     * class.
     */
    private final PresenterModule presenterModule;

    /**
     * All providers must be assigned before any inject method runs. Each method calls get() on
     * them right away, and an unassigned field fails with a NullPointerException partway through,
     * leaving the target half filled.
     */
    private Provider<IOssService> ossServiceProvider;
    private Provider<ILoginService> loginServiceProvider;
    private Provider<WebApi> webApiProvider;
    private Provider<IConversationService> conversationServiceProvider;
    private Provider<RouterService> routerServiceProvider;
    private Provider<ICheckService> checkServiceProvider;
    private Provider<INotificationService> notificationServiceProvider;
    private Provider<IFloatingWindowService> floatingWindowServiceProvider;
    private Provider<IInsideMsgService> insideMsgServiceProvider;
    private Provider<IDataReportService> dataReportServiceProvider;
    private Provider<IConversationDbService> conversationDbServiceProvider;
    private Provider<IMessageService> messageServiceProvider;
    private Provider<IAppVersionService> appVersionServiceProvider;
    private Provider<ConfigService> configServiceProvider;
    private Provider<ISuggestService> suggestServiceProvider;
    /**
     * This is the provider behind every popup-service injection. Any of the setPopupService or
     * injectPopupService calls below reads from it.
     */
    private Provider<IPopupService> poputServiceProvider;
    private Provider<IImService> imServiceProvider;

    /**
     * The presenter receives six services. Each one is read from its provider at this moment, so
     * it gets whatever that provider yields now. The calls only pass values in and this method
     * reads nothing back, so their order carries no dependency here.
     */
    private HomePresenter injectHomePresenter(HomePresenter instance) {
        HomePresenterInjector.injectSuggestService(instance, suggestServiceProvider.get());
        HomePresenterInjector.injectPopupService(instance, poputServiceProvider.get());
        HomePresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        HomePresenterInjector.injectOssService(instance, ossServiceProvider.get());
        HomePresenterInjector.injectImService(instance, imServiceProvider.get());
        HomePresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * The presenter comes from the module, not from injectHomePresenter. Whether it arrives with
     * its services set depends on the module alone. The other eight values are services read from
     * providers at this moment.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentInjector.setConfigService(instance, configServiceProvider.get());
        HomeFragmentInjector.setHomePresenter(instance, PresenterModule_HomePresenterFactory.homePresenter(presenterModule));
        HomeFragmentInjector.setRouterService(instance, routerServiceProvider.get());
        HomeFragmentInjector.setLoginService(instance, loginServiceProvider.get());
        HomeFragmentInjector.setCheckService(instance, checkServiceProvider.get());
        HomeFragmentInjector.setNotificationService(instance, notificationServiceProvider.get());
        HomeFragmentInjector.setAppVersionService(instance, appVersionServiceProvider.get());
        HomeFragmentInjector.setImService(instance, imServiceProvider.get());
        HomeFragmentInjector.setPopupService(instance, poputServiceProvider.get());
        return instance;
    }

    private InfoEntryPresenter injectInfoEntryPresenter(InfoEntryPresenter instance) {
        InfoEntryPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        InfoEntryPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        InfoEntryPresenterInjector.injectImService(instance, imServiceProvider.get());
        InfoEntryPresenterInjector.injectWebApi(instance, webApiProvider.get());
        InfoEntryPresenterInjector.injectConfigService(instance, configServiceProvider.get());
        return instance;
    }

    private GuardListPresenter injectGuardListPresenter(GuardListPresenter instance) {
        GuardListPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        GuardListPresenterInjector.injectWebApi(instance, webApiProvider.get());
        GuardListPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    private GuardListActivity injectGuardListActivity(GuardListActivity instance) {
        GuardListActivityInjector.setGuardPresenter(instance, PresenterModule_GuardListPresenterFactory.guardListPresenter(presenterModule));
        GuardListActivityInjector.setRouterService(instance, routerServiceProvider.get());
        GuardListActivityInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * Fills eight members, among them a presenter taken from the module.
     */
    private InfoEntryActivity injectInfoEntryActivity(InfoEntryActivity instance) {
        InfoEntryActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
        InfoEntryActivityMembersInjector.injectImService(instance, imServiceProvider.get());
        InfoEntryActivityMembersInjector.injectWebApi(instance, webApiProvider.get());
        InfoEntryActivityMembersInjector.injectOssService(instance, ossServiceProvider.get());
        InfoEntryActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
        InfoEntryActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
        // This is the second value taken from loginServiceProvider in this method, after
        // injectLoginService above. The two are separate get() calls, so both fields hold the same
        // object only if that provider returns one shared instance.
        InfoEntryActivityMembersInjector.injectLoginServiceImpl(instance, loginServiceProvider.get());
        // The presenter is set last, after all services. This method reads nothing back from the
        // activity, so the position imposes no order of its own.
        InfoEntryActivityMembersInjector.injectInfoEntryPresenter(instance, PresenterModule_InfoEntryPresenterFactory.infoEntryPresenter(presenterModule));
        return instance;
    }

    private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
        HomeNewFragmentInjector.setLoginService(instance, loginServiceProvider.get());
        HomeNewFragmentInjector.setRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private InfoEditPresenter injectInfoEditPresenter(InfoEditPresenter instance) {
        InfoEditPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        InfoEditPresenterInjector.injectWebApi(instance, webApiProvider.get());
        InfoEditPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    private InfoEditActivity injectInfoEditActivity(InfoEditActivity instance) {
        InfoEditActivityInjector.setInfoEditPresenter(instance, PresenterModule_InfoEditPresenterFactory.infoEditPresenter(presenterModule));
        InfoEditActivityInjector.setLoginService(instance, loginServiceProvider.get());
        InfoEditActivityInjector.setRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    /**
     * This service implementation takes the widest set of dependencies in the class, twelve in
     * all. Adding a new one means a new provider field, assigned before this runs, plus a matching
     * injector call here.
     */
    private IMServiceImpl injectIMServiceImpl(IMServiceImpl instance) {
        IMServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
        IMServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        IMServiceImpl_MembersInjector.injectConversationService(instance, conversationServiceProvider.get());
        IMServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
        IMServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        IMServiceImpl_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
        // Reads the floating-window service from its provider. This method does not call
        // injectFloatingWindowServiceImpl, so any filling of that object happens outside it.
        IMServiceImpl_MembersInjector.injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
        // Likewise reads the inside-message service from its provider without calling
        // injectInsideMsgServiceImpl.
        IMServiceImpl_MembersInjector.injectInsideMsgService(instance, insideMsgServiceProvider.get());
        IMServiceImpl_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
        IMServiceImpl_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
        IMServiceImpl_MembersInjector.injectMessageService(instance, messageServiceProvider.get());
        IMServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
        return instance;
    }

    private FloatingWindowServiceImpl injectFloatingWindowServiceImpl(FloatingWindowServiceImpl instance) {
        FloatingWindowServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        FloatingWindowServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
        FloatingWindowServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        FloatingWindowServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
        FloatingWindowServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private FixCustomConversationFragment injectFixCustomConversationFragment(FixCustomConversationFragment instance) {
        // The conversation fragment's presenter comes from converFragmentPresenter on the module.
        // No inject method in this class takes that presenter's type.
        FixCustomConversationFragmentInjector.setPresenter(instance, PresenterModule_ConverFragmentPresenterFactory.converFragmentPresenter(presenterModule));
        FixCustomConversationFragmentInjector.setRouterService(instance, routerServiceProvider.get());
        FixCustomConversationFragmentInjector.setCheckService(instance, checkServiceProvider.get());
        FixCustomConversationFragmentInjector.setImService(instance, imServiceProvider.get());
        FixCustomConversationFragmentInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private FriendFragment injectFriendFragment(FriendFragment instance) {
        FriendFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private ILikeFragment injectILikeFragment(ILikeFragment instance) {
        ILikeFragmentInjector.setRouterService(instance, routerServiceProvider.get());
        ILikeFragmentInjector.setCheckService(instance, checkServiceProvider.get());
        // The like presenter is likewise only fetched from the module. No inject method here fills
        // it.
        ILikeFragmentInjector.setLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
        ILikeFragmentInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private InsideMsgServiceImpl injectInsideMsgServiceImpl(InsideMsgServiceImpl instance) {
        InsideMsgServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        InsideMsgServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
        InsideMsgServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private InviteActivity injectInviteActivity(InviteActivity instance) {
        // The invite presenter is taken from the module, and no inject method in this class fills
        // it.
        InviteActivityInjector.injectInvitePresenter(instance, PresenterModule_InvitePresenterFactory.invitePresenter(presenterModule));
        InviteActivityInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private ExpendListPresenter injectExpendListPresenter(ExpendListPresenter instance) {
        ExpendListPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        ExpendListPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * Uses the same module factory as injectExpendListActivity. Each call asks the module again,
     * so the fragment and the activity share one presenter only if the module returns a shared
     * one.
     */
    private ExpendListFragment injectExpendListFragment(ExpendListFragment instance) {
        ExpendListFragmentInjector.setExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
        ExpendListFragmentInjector.setRouterService(instance, routerServiceProvider.get());
        ExpendListFragmentInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * Second user of expendListPresenter. See injectExpendListFragment for when the two share an
     * instance.
     */
    private ExpendListActivity injectExpendListActivity(ExpendListActivity instance) {
        ExpendListActivityInjector.setExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
        ExpendListActivityInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * Presenter first, then config and login services. No value set here is read back by this
     * method.
     */
    private IdCardCertifyActivity injectIdCardCertifyActivity(IdCardCertifyActivity instance) {
        IdCardCertifyActivityMembersInjector.injectIdCardPresenter(instance, PresenterModule_IdCardCertifyPresenterFactory.idCardCertifyPresenter(presenterModule));
        IdCardCertifyActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
        IdCardCertifyActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * Gets only its presenter and the router. The presenter's own services are set through
     * injectIncomeInfoDetailSettledPresenter, not here.
     */
    private IncomeInfoDetailSettledActivity injectIncomeInfoDetailSettledActivity(IncomeInfoDetailSettledActivity instance) {
        IncomeInfoDetailSettledActivityInjector.injectIncomeDetailSettledPresenter(instance, PresenterModule_IncomeInfoDetailSettledPresenterFactory.incomeInfoDetailSettledPresenter(presenterModule));
        IncomeInfoDetailSettledActivityInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private IncomeInfoDetailSettledPresenter injectIncomeInfoDetailSettledPresenter(IncomeInfoDetailSettledPresenter instance) {
        IncomeInfoDetailSettledPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        IncomeInfoDetailSettledPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        IncomeInfoDetailSettledPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * A popup filled through the same members-injector pattern as the activities, with a presenter
     * taken from the module.
     */
    private GiftPopup injectGiftPopup(GiftPopup instance) {
        GiftPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        GiftPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
        GiftPopup_MembersInjector.injectGiftPresenter(instance, PresenterModule_GiftPresenterFactory.giftPresenter(presenterModule));
        GiftPopup_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
        return instance;
    }

    private GiftPresenter injectGiftPresenter(GiftPresenter instance) {
        GiftPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        GiftPresenterInjector.injectImService(instance, imServiceProvider.get());
        GiftPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        GiftPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * Four members, with the presenter taken from the module.
     */
    private IncomeInfoActivity injectIncomeInfoActivity(IncomeInfoActivity instance) {
        IncomeInfoActivityInjector.injectIncomePresenter(instance, PresenterModule_IncomeInfoPresenterFactory.incomeInfoPresenter(presenterModule));
        IncomeInfoActivityInjector.injectRouterService(instance, routerServiceProvider.get());
        IncomeInfoActivityInjector.injectLoginService(instance, loginServiceProvider.get());
        IncomeInfoActivityInjector.injectCheckService(instance, checkServiceProvider.get());
        return instance;
    }

    private IncomeInfoDetailActivity injectIncomeInfoDetailActivity(IncomeInfoDetailActivity instance) {
        IncomeInfoDetailActivityInjector.injectIncomeDetailPresenter(instance, PresenterModule_IncomeInfoDetailPresenterFactory.incomeInfoDetailPresenter(presenterModule));
        IncomeInfoDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private IncomeInfoDetailPresenter injectIncomeInfoDetailPresenter(IncomeInfoDetailPresenter instance) {
        IncomeInfoDetailPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        IncomeInfoDetailPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        IncomeInfoDetailPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    private IncomeInfoPresenter injectIncomeInfoPresenter(IncomeInfoPresenter instance) {
        IncomeInfoPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        IncomeInfoPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        IncomeInfoPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    private IdCardCertifyPresenter injectIdCardCertifyPresenter(IdCardCertifyPresenter instance) {
        IdCardCertifyPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        IdCardCertifyPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * The only member set is the presenter. The popup receives no service from any provider.
     */
    private FateMatchingPopup injectFateMatchingPopup(FateMatchingPopup instance) {
        FateMatchingPopup_MembersInjector.injectFateMatchingPresenter(instance, PresenterModule_FateMatchingPresenterFactory.fateMatchingPresenter(presenterModule));
        return instance;
    }

    /**
     * Like the matching popup, this activity receives only its presenter.
     */
    private GreetingActivity injectGreetingActivity(GreetingActivity instance) {
        GreetingActivityInjector.setGreetingPresenter(instance, PresenterModule_GreetingPresenterFactory.greetingPresenter(presenterModule));
        return instance;
    }

    private GreetingPresenter injectGreetingPresenter(GreetingPresenter instance) {
        GreetingPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        GreetingPresenterInjector.injectWebApi(instance, webApiProvider.get());
        GreetingPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    /**
     * The guide screen needs nothing but the router service.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
        GuideActivityInjector.setRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private GreetPopup injectGreetPopup(GreetPopup instance) {
        GreetPopup_MembersInjector.injectGreetPresenter(instance, PresenterModule_GreetPresenterFactory.greetPresenter(presenterModule));
        GreetPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private GreetPresenter injectGreetPresenter(GreetPresenter instance) {
        GreetPresenterInjector.injectLoginService(instance, loginServiceProvider.get());
        GreetPresenterInjector.injectOssService(instance, ossServiceProvider.get());
        GreetPresenterInjector.injectWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * The gift service takes web, login and storage services, each read from its provider when
     * this runs.
     */
    private GiftServiceImpl injectGiftServiceImpl(GiftServiceImpl instance) {
        GiftServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        GiftServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        GiftServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    /**
     * Router, IM, web and login services, each read at call time. No presenter is set.
     */
    private FreeGoldCoinsActivity injectFreeGoldCoinsActivity(FreeGoldCoinsActivity instance) {
        FreeGoldCoinsActivityInjector.injectRouterService(instance, routerServiceProvider.get());
        FreeGoldCoinsActivityInjector.injectImService(instance, imServiceProvider.get());
        FreeGoldCoinsActivityInjector.injectWebApi(instance, webApiProvider.get());
        FreeGoldCoinsActivityInjector.injectLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * The interceptor receives only the login service.
     */
    private HaveBaseInfoInterceptor injectHaveBaseInfoInterceptor(HaveBaseInfoInterceptor instance) {
        HaveBaseInfoInterceptorInjector.injectLoginService(instance, loginServiceProvider.get());
        return instance;
    }
}

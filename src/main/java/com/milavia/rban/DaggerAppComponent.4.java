package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_LikePresenterFactory;
import com.milavia.rban.module.PresenterModule_LoginCodePresenterFactory;
import com.milavia.rban.module.PresenterModule_LoginPwdPresenterFactory;
import com.milavia.rban.module.PresenterModule_LoginWxPresenterFactory;
import com.milavia.rban.module.PresenterModule_MainPresenterFactory;
import com.milavia.rban.module.PresenterModule_MessageInteractPresenterFactory;
import com.milavia.rban.module.PresenterModule_MessageNewPresenterFactory;
import com.milavia.rban.module.PresenterModule_MessagePresenterFactory;
import com.milavia.rban.module.PresenterModule_MinePresenterFactory;
import com.milavia.rban.module.PresenterModule_MissionPresenterFactory;
import com.milavia.rban.module.PresenterModule_MomentPostPresenterFactory;
import com.milavia.rban.module.PresenterModule_MomentPresenterFactory;
import com.milavia.rban.module.PresenterModule_MsgFriPresenterFactory;
import com.milavia.rban.module.PresenterModule_NearbyPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneLoginPresenterFactory;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IDataReportService;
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
import com.pelrezo.pelrezo.presenter.InvitePresenter;
import com.pelrezo.pelrezo.presenter.LikePresenter;
import com.pelrezo.pelrezo.presenter.LoginCodePresenter;
import com.pelrezo.pelrezo.presenter.LoginPhonePresenter;
import com.pelrezo.pelrezo.presenter.LoginPwdPresenter;
import com.pelrezo.pelrezo.presenter.LoginWxPresenter;
import com.pelrezo.pelrezo.presenter.MainPresenter;
import com.pelrezo.pelrezo.presenter.MessageInteractPresenter;
import com.pelrezo.pelrezo.presenter.MessagePresenter;
import com.pelrezo.pelrezo.presenter.MinePresenter;
import com.pelrezo.pelrezo.presenter.MissionPresenter;
import com.pelrezo.pelrezo.presenter.MomentPostPresenter;
import com.pelrezo.pelrezo.presenter.MomentPresenter;
import com.pelrezo.pelrezo.presenter.MsgFriPresenter;
import com.pelrezo.pelrezo.presenter.NearbyPresenter;
import com.pelrezo.pelrezo.presenter.MsgFriPresenterInjector;
import com.pelrezo.pelrezo.presenter.LoginPhonePresenterInjector;
import com.pelrezo.pelrezo.presenter.NearbyPresenterInjector;
import com.pelrezo.pelrezo.presenter.MessageInteractPresenterInjector;
import com.pelrezo.pelrezo.presenter.MessagePresenterInjector;
import com.pelrezo.pelrezo.presenter.InvitePresenterInjector;
import com.pelrezo.pelrezo.presenter.MinePresenterInjector;
import com.pelrezo.pelrezo.presenter.LikePresenterInjector;
import com.pelrezo.pelrezo.presenter.MissionPresenterInjector;
import com.pelrezo.pelrezo.presenter.MomentPostPresenterInjector;
import com.pelrezo.pelrezo.presenter.MomentPresenterInjector;
import com.pelrezo.pelrezo.presenter.MainPresenterInjector;
import com.pelrezo.pelrezo.presenter.LoginCodePresenterInjector;
import com.pelrezo.pelrezo.presenter.LoginPwdPresenterInjector;
import com.pelrezo.pelrezo.presenter.LoginWxPresenterInjector;
import com.pelrezo.pelrezo.service.LoginServiceImpl;
import com.pelrezo.pelrezo.service.LoginServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.MessageServiceImpl;
import com.pelrezo.pelrezo.service.MessageServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.LikeActivity;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivity;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivity;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity;
import com.pelrezo.pelrezo.view.activity.LoginWxActivity;
import com.pelrezo.pelrezo.view.activity.MainActivity;
import com.pelrezo.pelrezo.view.activity.MomentActivity;
import com.pelrezo.pelrezo.view.activity.MomentPostActivity;
import com.pelrezo.pelrezo.view.activity.LoginWxActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.MainActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.LikeActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivityInjector;
import com.pelrezo.pelrezo.view.activity.MomentActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivityInjector;
import com.pelrezo.pelrezo.view.activity.MomentPostActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivityInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationInjector;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragment;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragment;
import com.pelrezo.pelrezo.view.fragment.MessageFragment;
import com.pelrezo.pelrezo.view.fragment.MessageInteractFragment;
import com.pelrezo.pelrezo.view.fragment.MessageNewFragment;
import com.pelrezo.pelrezo.view.fragment.MineFragment;
import com.pelrezo.pelrezo.view.fragment.MomentFragment;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment;
import com.pelrezo.pelrezo.view.fragment.MsgLookedMeFragment;
import com.pelrezo.pelrezo.view.fragment.NearbyFragment;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageInteractFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageNewFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MineFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MsgLookedMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.NearbyFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MomentFragmentInjector;
import com.pelrezo.pelrezo.view.popup.MissionPopup;
import com.pelrezo.pelrezo.view.popup.MissionPopup_MembersInjector;

import javax.inject.Provider;

import config.ConfigService;

import router.RouterService;

/**
 * Fills the injectable members of presenters, screens, a popup and two service implementations.
 * Each inject method takes an object the caller has already built, sets its members through the
 * matching injector class and returns that same object, so construction stays outside this class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every injection calls get() again for each member it fills. Whether repeated calls hand back
     * one shared object depends on how each provider was built, not on this class.
     */
    private Provider<WebApi> webApiProvider;

    private Provider<IPopupService> poputServiceProvider;

    private Provider<IRiskService> riskServiceProvider;

    private Provider<RouterService> routerServiceProvider;

    private Provider<ILoginService> loginServiceProvider;

    private Provider<IOssService> ossServiceProvider;

    private Provider<IImService> imServiceProvider;

    private Provider<INotificationService> notificationServiceProvider;

    private Provider<IConversationDbService> conversationDbServiceProvider;

    private Provider<IDataReportService> dataReportServiceProvider;

    private Provider<IMessageService> messageServiceProvider;

    private Provider<IContactService> contactServiceProvider;

    private Provider<ICheckService> checkServiceProvider;

    private Provider<IFloatingWindowService> floatingWindowServiceProvider;

    private Provider<IInsideMsgService> insideMsgServiceProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<IAppVersionService> appVersionServiceProvider;

    private Provider<IWxService> wxServiceProvider;

    private Provider<ISuggestService> suggestServiceProvider;

    /**
     * This field is final, so every constructor must assign it. All presenter factory calls below
     * pass this one module.
     */
    private final PresenterModule presenterModule;

    /**
     * Setters run top to bottom, and each get() runs just before its own setter. If a provider or
     * factory throws, the members set earlier stay set, the later ones stay unset, and the
     * exception leaves this method.
     */
    private InvitePresenter injectInvitePresenter(InvitePresenter instance) {
        InvitePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        InvitePresenterInjector.setMOssService(instance, ossServiceProvider.get());
        InvitePresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    private LikeActivity injectLikeActivity(LikeActivity instance) {
        LikeActivityInjector.setMRouterService(instance, routerServiceProvider.get());
        // LikeActivity, LookedMeFragment, LikeMeFragment and MsgLookedMeFragment all get their
        // presenter from the likePresenter factory. Each injection makes its own call, so whether
        // these screens share one presenter is up to PresenterModule.
        LikeActivityInjector.setMPresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
        LikeActivityInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * This injector class is LoginWxActivityMembersInjector, not an ...Injector like most screens
     * use. The presenter comes from the loginWxPresenter factory.
     */
    private LoginWxActivity injectLoginWxActivity(LoginWxActivity instance) {
        LoginWxActivityMembersInjector.setMRouterService(instance, routerServiceProvider.get());
        LoginWxActivityMembersInjector.setPresenter(instance, PresenterModule_LoginWxPresenterFactory.loginWxPresenter(presenterModule));
        return instance;
    }

    private LoginWxPresenter injectLoginWxPresenter(LoginWxPresenter instance) {
        LoginWxPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        LoginWxPresenterInjector.setMWxService(instance, wxServiceProvider.get());
        return instance;
    }

    /**
     * LoginServiceImpl receives the risk, router, web API and OSS services through inject methods
     * rather than set methods. No login service is passed to it here.
     */
    private LoginServiceImpl injectLoginServiceImpl(LoginServiceImpl instance) {
        LoginServiceImpl_MembersInjector.injectRiskService(instance, riskServiceProvider.get());
        LoginServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
        LoginServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        LoginServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    private LoginCodePresenter injectLoginCodePresenter(LoginCodePresenter instance) {
        LoginCodePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        LoginCodePresenterInjector.setMWebApi(instance, webApiProvider.get());
        LoginCodePresenterInjector.setMImService(instance, imServiceProvider.get());
        LoginCodePresenterInjector.setMWxService(instance, wxServiceProvider.get());
        return instance;
    }

    /**
     * Eight setters: seven provider reads and one factory call. This is the only place that reads
     * the app version provider.
     */
    private LoginSwipeActivity injectLoginSwipeActivity(LoginSwipeActivity instance) {
        LoginSwipeActivityInjector.setMWxService(instance, wxServiceProvider.get());
        LoginSwipeActivityInjector.setMConfigService(instance, configServiceProvider.get());
        // The presenter for LoginSwipeActivity comes from the loginCode factory. Changing that
        // factory changes what this screen receives.
        LoginSwipeActivityInjector.setMPresenter(instance, PresenterModule_LoginCodePresenterFactory.loginCodePresenter(presenterModule));
        LoginSwipeActivityInjector.setMAppVersionService(instance, appVersionServiceProvider.get());
        LoginSwipeActivityInjector.setMRouterService(instance, routerServiceProvider.get());
        LoginSwipeActivityInjector.setMImService(instance, imServiceProvider.get());
        LoginSwipeActivityInjector.setMWebApi(instance, webApiProvider.get());
        LoginSwipeActivityInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * The login service is the only member set on this presenter.
     */
    private LoginPwdPresenter injectLoginPwdPresenter(LoginPwdPresenter instance) {
        LoginPwdPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * The presenter is set after the router, and it comes from the loginPwdPresenter factory.
     */
    private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
        LoginPwdActivityInjector.setMRouterService(instance, routerServiceProvider.get());
        LoginPwdActivityInjector.setMPresenter(instance, PresenterModule_LoginPwdPresenterFactory.loginPwdPresenter(presenterModule));
        return instance;
    }

    private LikePresenter injectLikePresenter(LikePresenter instance) {
        LikePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        LikePresenterInjector.setMWebApi(instance, webApiProvider.get());
        LikePresenterInjector.setMOssService(instance, ossServiceProvider.get());
        LikePresenterInjector.setMimService(instance, imServiceProvider.get());
        return instance;
    }

    private LookedMeFragment injectLookedMeFragment(LookedMeFragment instance) {
        LookedMeFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        LookedMeFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        LookedMeFragmentInjector.setPresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
        LookedMeFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private LoginPhonePresenter injectLoginPhonePresenter(LoginPhonePresenter instance) {
        LoginPhonePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        LoginPhonePresenterInjector.setMImService(instance, imServiceProvider.get());
        LoginPhonePresenterInjector.setMOssService(instance, ossServiceProvider.get());
        LoginPhonePresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
        // The presenter here comes from the phoneLoginPresenter factory, and it is set before any
        // of the services.
        LoginPhoneActivityInjector.setPresenter(instance, PresenterModule_PhoneLoginPresenterFactory.phoneLoginPresenter(presenterModule));
        LoginPhoneActivityInjector.setMRouterService(instance, routerServiceProvider.get());
        LoginPhoneActivityInjector.setMWebApi(instance, webApiProvider.get());
        LoginPhoneActivityInjector.setMLoginService(instance, loginServiceProvider.get());
        // Two separate get() calls on the same provider feed two setters here. The activity ends
        // up holding one object in both members only if the login provider returns the same object
        // each time.
        LoginPhoneActivityInjector.setLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragmentInjector.setPresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
        MessageFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MessageFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        MessageFragmentInjector.setMNotificationService(instance, notificationServiceProvider.get());
        MessageFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        MessageFragmentInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        MessageFragmentInjector.setMImService(instance, imServiceProvider.get());
        return instance;
    }

    private MessageInteractFragment injectMessageInteractFragment(MessageInteractFragment instance) {
        MessageInteractFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MessageInteractFragmentInjector.setPresenter(instance, PresenterModule_MessageInteractPresenterFactory.messageInteractPresenter(presenterModule));
        MessageInteractFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        MessageInteractFragmentInjector.setMImService(instance, imServiceProvider.get());
        MessageInteractFragmentInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        return instance;
    }

    private MessageInteractPresenter injectMessageInteractPresenter(MessageInteractPresenter instance) {
        MessageInteractPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MessageInteractPresenterInjector.setMOssService(instance, ossServiceProvider.get());
        MessageInteractPresenterInjector.setMImService(instance, imServiceProvider.get());
        MessageInteractPresenterInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        MessageInteractPresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    private MsgFriFragment injectMsgFriFragment(MsgFriFragment instance) {
        MsgFriFragmentInjector.setPresenter(instance, PresenterModule_MsgFriPresenterFactory.msgFriPresenter(presenterModule));
        MsgFriFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        MsgFriFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MsgFriFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        MsgFriFragmentInjector.setMImService(instance, imServiceProvider.get());
        return instance;
    }

    private MsgFriPresenter injectMsgFriPresenter(MsgFriPresenter instance) {
        // The suggest service provider is read only here.
        MsgFriPresenterInjector.setMSuggestService(instance, suggestServiceProvider.get());
        MsgFriPresenterInjector.setMContactService(instance, contactServiceProvider.get());
        MsgFriPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MsgFriPresenterInjector.setMImService(instance, imServiceProvider.get());
        MsgFriPresenterInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        MsgFriPresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * Only the presenter is set and no service provider is read, so one injection is a single
     * factory call.
     */
    private MissionPopup injectMissionPopup(MissionPopup instance) {
        MissionPopup_MembersInjector.setPresenter(instance, PresenterModule_MissionPresenterFactory.missionPresenter(presenterModule));
        return instance;
    }

    private MissionPresenter injectMissionPresenter(MissionPresenter instance) {
        MissionPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MissionPresenterInjector.setMOssService(instance, ossServiceProvider.get());
        MissionPresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * MainActivity has the most members of any target here: twelve setters. One injection makes
     * eleven provider get() calls and one factory call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        MainActivityMembersInjector.setMRiskService(instance, riskServiceProvider.get());
        MainActivityMembersInjector.setPresenter(instance, PresenterModule_MainPresenterFactory.mainPresenter(presenterModule));
        MainActivityMembersInjector.setMRouterService(instance, routerServiceProvider.get());
        MainActivityMembersInjector.setMNotificationService(instance, notificationServiceProvider.get());
        MainActivityMembersInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        MainActivityMembersInjector.setMMessageService(instance, messageServiceProvider.get());
        MainActivityMembersInjector.setMCheckService(instance, checkServiceProvider.get());
        MainActivityMembersInjector.setMFloatingWindowService(instance, floatingWindowServiceProvider.get());
        // The floating window, inside message, popup and message service providers are read only
        // when injecting MainActivity.
        MainActivityMembersInjector.setMInsideMsgService(instance, insideMsgServiceProvider.get());
        MainActivityMembersInjector.setMPoputService(instance, poputServiceProvider.get());
        MainActivityMembersInjector.setMLoginService(instance, loginServiceProvider.get());
        MainActivityMembersInjector.setMWxService(instance, wxServiceProvider.get());
        return instance;
    }

    private LikeMeFragment injectLikeMeFragment(LikeMeFragment instance) {
        LikeMeFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        LikeMeFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        LikeMeFragmentInjector.setPresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
        LikeMeFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        LikeMeFragmentInjector.setMImService(instance, imServiceProvider.get());
        return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MainPresenterInjector.setMImService(instance, imServiceProvider.get());
        MainPresenterInjector.setMContactService(instance, contactServiceProvider.get());
        // The data report provider is read only here.
        MainPresenterInjector.setMDataReportService(instance, dataReportServiceProvider.get());
        MainPresenterInjector.setMOssService(instance, ossServiceProvider.get());
        MainPresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    /**
     * Like the popup, this fragment gets only its presenter from the factory.
     */
    private MessageNewFragment injectMessageNewFragment(MessageNewFragment instance) {
        MessageNewFragmentInjector.setPresenter(instance, PresenterModule_MessageNewPresenterFactory.messageNewPresenter(presenterModule));
        return instance;
    }

    private MessageNotificationActivity injectMessageNotificationActivity(MessageNotificationActivity instance) {
        MessageNotificationInjector.setMRouterService(instance, routerServiceProvider.get());
        MessageNotificationInjector.setMImService(instance, imServiceProvider.get());
        MessageNotificationInjector.setMWebApi(instance, webApiProvider.get());
        MessageNotificationInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
        MessagePresenterInjector.setMConversationDbService(instance, conversationDbServiceProvider.get());
        // This presenter receives a presenter from the same messagePresenter factory that
        // MessageFragment uses, but through a separate factory call.
        MessagePresenterInjector.setPresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
        MessagePresenterInjector.setMImService(instance, imServiceProvider.get());
        MessagePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MessagePresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    private MsgLookedMeFragment injectMsgLookedMeFragment(MsgLookedMeFragment instance) {
        MsgLookedMeFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MsgLookedMeFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        MsgLookedMeFragmentInjector.setPresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
        MsgLookedMeFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * MessageServiceImpl needs a web API and a login service. Both are read at the moment this
     * method runs.
     */
    private MessageServiceImpl injectMessageServiceImpl(MessageServiceImpl instance) {
        MessageServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
        MessageServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    /**
     * NearbyFragment gets a presenter and a router. Its presenter's own services are filled
     * separately by injectNearbyPresenter.
     */
    private NearbyFragment injectNearbyFragment(NearbyFragment instance) {
        NearbyFragmentInjector.setPresenter(instance, PresenterModule_NearbyPresenterFactory.nearbyPresenter(presenterModule));
        NearbyFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
        MineFragmentInjector.setPresenter(instance, PresenterModule_MinePresenterFactory.minePresenter(presenterModule));
        MineFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MineFragmentInjector.setMLoginService(instance, loginServiceProvider.get());
        MineFragmentInjector.setMNotificationService(instance, notificationServiceProvider.get());
        MineFragmentInjector.setMCheckService(instance, checkServiceProvider.get());
        return instance;
    }

    private NearbyPresenter injectNearbyPresenter(NearbyPresenter instance) {
        NearbyPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        NearbyPresenterInjector.setMContactService(instance, contactServiceProvider.get());
        NearbyPresenterInjector.setMImService(instance, imServiceProvider.get());
        return instance;
    }

    private MinePresenter injectMinePresenter(MinePresenter instance) {
        MinePresenterInjector.setMImService(instance, imServiceProvider.get());
        MinePresenterInjector.setMOssService(instance, ossServiceProvider.get());
        MinePresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MinePresenterInjector.setMWxService(instance, wxServiceProvider.get());
        MinePresenterInjector.setMWebApi(instance, webApiProvider.get());
        return instance;
    }

    private MomentActivity injectMomentActivity(MomentActivity instance) {
        // MomentActivity and MomentFragment both take their presenter from the momentPresenter
        // factory, each with its own call.
        MomentActivityInjector.setPresenter(instance, PresenterModule_MomentPresenterFactory.momentPresenter(presenterModule));
        MomentActivityInjector.setMCheckService(instance, checkServiceProvider.get());
        MomentActivityInjector.setMRouterService(instance, routerServiceProvider.get());
        MomentActivityInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private MomentPostActivity injectMomentPostActivity(MomentPostActivity instance) {
        MomentPostActivityInjector.setPresenter(instance, PresenterModule_MomentPostPresenterFactory.momentPostPresenter(presenterModule));
        MomentPostActivityInjector.setMLoginService(instance, loginServiceProvider.get());
        return instance;
    }

    private MomentFragment injectMomentFragment(MomentFragment instance) {
        MomentFragmentInjector.setMRouterService(instance, routerServiceProvider.get());
        MomentFragmentInjector.setPresenter(instance, PresenterModule_MomentPresenterFactory.momentPresenter(presenterModule));
        return instance;
    }

    private MomentPresenter injectMomentPresenter(MomentPresenter instance) {
        MomentPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MomentPresenterInjector.setMWebApi(instance, webApiProvider.get());
        MomentPresenterInjector.setMOssService(instance, ossServiceProvider.get());
        return instance;
    }

    private MomentPostPresenter injectMomentPostPresenter(MomentPostPresenter instance) {
        MomentPostPresenterInjector.setMLoginService(instance, loginServiceProvider.get());
        MomentPostPresenterInjector.setMWebApi(instance, webApiProvider.get());
        MomentPostPresenterInjector.setMOssService(instance, ossServiceProvider.get());
        // MomentPostPresenter and LoginSwipeActivity are the only targets here that receive the
        // config service.
        MomentPostPresenterInjector.setMConfig(instance, configServiceProvider.get());
        return instance;
    }
}

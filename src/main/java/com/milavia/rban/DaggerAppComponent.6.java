package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.PresenterModule_SettingNewMessagePresenterFactory;
import com.milavia.rban.module.PresenterModule_ShortVideoPresenterFactory;
import com.milavia.rban.module.PresenterModule_SingleCallPresenterFactory;
import com.milavia.rban.module.PresenterModule_SuggestPresenterFactory;
import com.milavia.rban.module.PresenterModule_SystemMessagePresenterFactory;
import com.milavia.rban.module.PresenterModule_TaskCenterPresenterFactory;
import com.milavia.rban.module.PresenterModule_TipPresenterFactory;
import com.milavia.rban.module.PresenterModule_TodayFatePresenterFactory;
import com.milavia.rban.module.PresenterModule_TurntablePresenterFactory;
import com.milavia.rban.module.PresenterModule_ValentinesDayPresenterFactory;
import com.milavia.rban.module.PresenterModule_VideoPlayPresenterFactory;
import com.milavia.rban.module.PresenterModule_VoiceSignaturePresenterFactory;
import com.milavia.rban.module.PresenterModule_WebviewPresenterFactory;
import com.milavia.rban.module.PresenterModule_WechatNumberPresenterFactory;
import com.milavia.rban.module.PresenterModule_WelcomePresenterFactory;
import com.milavia.rban.module.PresenterModule_WithdrawPresenterFactory;
import com.milavia.rban.module.PresenterModule_WithdrawalPresenterFactory;
import com.milavia.rban.wxapi.WXEntryActivity;
import com.milavia.rban.wxapi.WXEntryActivity_MembersInjector;
import com.milavia.rban.wxapi.WXPayEntryActivity;
import com.milavia.rban.wxapi.WXPayEntryActivity_MembersInjector;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.pelrezo.presenter.SettingNewMessagePresenter;
import com.pelrezo.pelrezo.presenter.SettingPresenter;
import com.pelrezo.pelrezo.presenter.ShortVideoPresenter;
import com.pelrezo.pelrezo.presenter.SingleCallPresenter;
import com.pelrezo.pelrezo.presenter.SuggestPresenter;
import com.pelrezo.pelrezo.presenter.SystemMessagePresenter;
import com.pelrezo.pelrezo.presenter.TaskCenterPresenter;
import com.pelrezo.pelrezo.presenter.TipPresenter;
import com.pelrezo.pelrezo.presenter.TodayFatePresenter;
import com.pelrezo.pelrezo.presenter.TurntablePresenter;
import com.pelrezo.pelrezo.presenter.ValentinesDayPresenter;
import com.pelrezo.pelrezo.presenter.VideoBusyPresenter;
import com.pelrezo.pelrezo.presenter.VideoPlayPresenter;
import com.pelrezo.pelrezo.presenter.VoiceSignaturePresenter;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenter;
import com.pelrezo.pelrezo.presenter.WelcomePresenter;
import com.pelrezo.pelrezo.presenter.WithdrawPresenter;
import com.pelrezo.pelrezo.presenter.WithdrawalPresenter;
import com.pelrezo.pelrezo.presenter.SettingNewMessagePresenterInjector;
import com.pelrezo.pelrezo.presenter.SettingPresenterInjector;
import com.pelrezo.pelrezo.presenter.SuggestPresenterInjector;
import com.pelrezo.pelrezo.presenter.ShortVideoPresenterInjector;
import com.pelrezo.pelrezo.presenter.SingleCallPresenterInjector;
import com.pelrezo.pelrezo.presenter.SystemMessagePresenterInjector;
import com.pelrezo.pelrezo.presenter.TaskCenterPresenterInjector;
import com.pelrezo.pelrezo.presenter.TipPresenterInjector;
import com.pelrezo.pelrezo.presenter.TodayFatePresenterInjector;
import com.pelrezo.pelrezo.presenter.TurntablePresenterInjector;
import com.pelrezo.pelrezo.presenter.ValentinesDayPresenterInjector;
import com.pelrezo.pelrezo.presenter.VideoBusyPresenterInjector;
import com.pelrezo.pelrezo.presenter.VideoPlayPresenterInjector;
import com.pelrezo.pelrezo.presenter.VoiceSignaturePresenterInjector;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenterInjector;
import com.pelrezo.pelrezo.presenter.WelcomePresenterInjector;
import com.pelrezo.pelrezo.presenter.WithdrawPresenterInjector;
import com.pelrezo.pelrezo.presenter.WithdrawalPresenterInjector;
import com.pelrezo.pelrezo.service.SuggestServiceImpl;
import com.pelrezo.pelrezo.service.SuggestServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.WxServiceImpl;
import com.pelrezo.pelrezo.service.WxServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.view.activity.SettingNewMessageActivity;
import com.pelrezo.pelrezo.view.activity.ShortVideoActivity;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivity;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivity;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivity;
import com.pelrezo.pelrezo.view.activity.VideoPlayActivity;
import com.pelrezo.pelrezo.view.activity.VoiceSignatureActivity;
import com.pelrezo.pelrezo.view.activity.WebviewActivity;
import com.pelrezo.pelrezo.view.activity.WechatNumberActivity;
import com.pelrezo.pelrezo.view.activity.WelcomeActivity;
import com.pelrezo.pelrezo.view.activity.WithdrawActivity;
import com.pelrezo.pelrezo.view.activity.WithdrawalActivity;
import com.pelrezo.pelrezo.view.activity.WelcomeActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.SettingNewMessageActivityInjector;
import com.pelrezo.pelrezo.view.activity.WithdrawActivityInjector;
import com.pelrezo.pelrezo.view.activity.ShortVideoActivityInjector;
import com.pelrezo.pelrezo.view.activity.WithdrawalActivityInjector;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivityInjector;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivityInjector;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivityInjector;
import com.pelrezo.pelrezo.view.activity.VideoPlayActivityInjector;
import com.pelrezo.pelrezo.view.activity.VoiceSignatureActivityInjector;
import com.pelrezo.pelrezo.view.activity.WebviewActivityInjector;
import com.pelrezo.pelrezo.view.activity.WechatNumberActivityInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.fragment.SquareFragment;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunInjector;
import com.pelrezo.pelrezo.view.fragment.SuggestFragment;
import com.pelrezo.pelrezo.view.fragment.SuggestFragmentInjector;
import com.pelrezo.pelrezo.view.popup.SuggestPopup;
import com.pelrezo.pelrezo.view.popup.TipPopup;
import com.pelrezo.pelrezo.view.popup.TodayFatePopup;
import com.pelrezo.pelrezo.view.popup.TurntablePopup;
import com.pelrezo.pelrezo.view.popup.TipPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.TodayFatePopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.TurntablePopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.SuggestPopup_MembersInjector;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity_MembersInjector;

import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.SingleCallActivity_MembersInjector;

import javax.inject.Provider;

import config.ConfigService;

import router.RouterService;

import square.SquareFragmentInjector;

/**
 * Fills the fields of objects that were already constructed. Each private inject method takes an
 * instance and passes it to that class's injector helper, one dependency at a time. It then
 * returns the same instance, so a caller can inject and use the result in one expression. Services
 * come from the Provider fields. Presenters come from the factory methods over presenterModule.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider is read with get() when a target is injected, not when the component is built.
     * A provider must therefore be assigned before the first inject call that reads it. Whether
     * two targets receive the same service object depends on how that provider is bound, not on
     * this class.
     */
    private Provider<IAppVersionService> appVersionServiceProvider;
    private Provider<ICheckService> checkServiceProvider;
    private Provider<ConfigService> configServiceProvider;
    private Provider<IConversationService> conversationServiceProvider;
    private Provider<IDataReportService> dataReportServiceProvider;
    private Provider<IImService> imServiceProvider;
    private Provider<ILoginService> loginServiceProvider;
    private Provider<INotificationService> notificationServiceProvider;
    private Provider<IOssService> ossServiceProvider;
    private Provider<RouterService> routerServiceProvider;
    private Provider<ISuggestService> suggestServiceProvider;
    private Provider<WebApi> webApiProvider;
    private Provider<IWxService> wxServiceProvider;
    /**
     * Every presenter handed to activities, popups and fragments comes from this module. The field
     * is final, so all presenter factory calls for the life of this component go through the same
     * module.
     */
    private final PresenterModule presenterModule;

    /**
     * Public entry point. It returns nothing, so the activity passed in is filled in place and
     * must be the object the caller keeps using.
     */
    @Override
    public void inject(WXEntryActivity activity) {
        injectWXEntryActivity(activity);
    }

    /**
     * Sets five dependencies in sequence. If one get() throws, the fields set before it stay
     * assigned and the later ones are never set, so the object is left partly injected. The same
     * holds for every inject method in this class.
     */
    private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
        WelcomePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        WelcomePresenterInjector.injectImService(instance,
                imServiceProvider.get());
        WelcomePresenterInjector.injectRouterService(instance,
                routerServiceProvider.get());
        WelcomePresenterInjector.injectWxService(instance,
                wxServiceProvider.get());
        WelcomePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        return instance;
    }

    /**
     * The payment entry activity needs only the WeChat service.
     */
    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
        WXPayEntryActivity_MembersInjector.injectWxService(instance, wxServiceProvider.get());
        return instance;
    }

    /**
     * Same single dependency as the payment entry activity. Both read wxServiceProvider at
     * injection time.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
        WXEntryActivity_MembersInjector.injectWxService(instance, wxServiceProvider.get());
        return instance;
    }

    /**
     * The service implementation receives webApi and loginService. Both providers must be ready
     * before this runs.
     */
    private WxServiceImpl injectWxServiceImpl(WxServiceImpl instance) {
        WxServiceImpl_MembersInjector.injectWebApi(instance,
                webApiProvider.get());
        WxServiceImpl_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
        // The presenter is produced by the module during this call and is not cached in the
        // component. Each injected activity gets the result of its own factory call.
        WebviewActivityInjector.setWebviewPresenter(instance, PresenterModule_WebviewPresenterFactory.webviewPresenter(presenterModule));
        WebviewActivityInjector.setLoginService(instance, loginServiceProvider.get());
        // This is the only place that reads appVersionServiceProvider.
        WebviewActivityInjector.setAppVersionService(instance, appVersionServiceProvider.get());
        return instance;
    }

    /**
     * Four dependencies, with the presenter taken from the module between the router and login
     * services.
     */
    private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
        VideoPlayActivityInjector.setRouterService(instance, routerServiceProvider.get());
        VideoPlayActivityInjector.setVideoPlayPresenter(instance, PresenterModule_VideoPlayPresenterFactory.videoPlayPresenter(presenterModule));
        VideoPlayActivityInjector.setLoginService(instance, loginServiceProvider.get());
        VideoPlayActivityInjector.setCheckService(instance, checkServiceProvider.get());
        return instance;
    }

    /**
     * Three services. The same web, login and IM trio is also given to the system message and
     * setting presenters.
     */
    private VideoPlayPresenter injectVideoPlayPresenter(VideoPlayPresenter instance) {
        VideoPlayPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        VideoPlayPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        VideoPlayPresenterInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }

    /**
     * Only the config service and the presenter; no login service is set on this activity.
     */
    private VoiceSignatureActivity injectVoiceSignatureActivity(VoiceSignatureActivity instance) {
        VoiceSignatureActivityInjector.setConfigService(instance, configServiceProvider.get());
        VoiceSignatureActivityInjector.setVoiceSignaturePresenter(instance, PresenterModule_VoiceSignaturePresenterFactory.voiceSignaturePresenter(presenterModule));
        return instance;
    }

    /**
     * Login, web API and OSS services, all read from their providers at injection time.
     */
    private VoiceSignaturePresenter injectVoiceSignaturePresenter(VoiceSignaturePresenter instance) {
        VoiceSignaturePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        VoiceSignaturePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        VoiceSignaturePresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * The presenter is the only dependency.
     */
    private WechatNumberActivity injectWechatNumberActivity(WechatNumberActivity instance) {
        WechatNumberActivityInjector.setWechatNumberPresenter(instance, PresenterModule_WechatNumberPresenterFactory.wechatNumberPresenter(presenterModule));
        return instance;
    }

    private WechatNumberPresenter injectWechatNumberPresenter(WechatNumberPresenter instance) {
        WechatNumberPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        WechatNumberPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        // The presenter is taken straight from the module factory and is not passed through
        // injectWelcomePresenter here. This method sets no services on the presenter; it sets them
        // only on the activity. The other activities and popups below follow the same pattern.
        WelcomeActivityMembersInjector.injectWelcomePresenter(instance, PresenterModule_WelcomePresenterFactory.welcomePresenter(presenterModule));
        WelcomeActivityMembersInjector.injectRouterService(instance,
                routerServiceProvider.get());
        WelcomeActivityMembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    /**
     * The config service is given to both this activity and its presenter. Each gets its own get()
     * result.
     */
    private ShortVideoActivity injectShortVideoActivity(ShortVideoActivity instance) {
        ShortVideoActivityInjector.injectConfigService(instance,
                configServiceProvider.get());
        ShortVideoActivityInjector.injectShortVideoPresenter(instance, PresenterModule_ShortVideoPresenterFactory.shortVideoPresenter(presenterModule));
        ShortVideoActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private ShortVideoPresenter injectShortVideoPresenter(ShortVideoPresenter instance) {
        ShortVideoPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        ShortVideoPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        ShortVideoPresenterInjector.injectConfigService(instance,
                configServiceProvider.get());
        ShortVideoPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        return instance;
    }

    /**
     * No presenter is set here; the activity receives router, login and check services only.
     */
    private VideoPlaysActivity injectVideoPlaysActivity(VideoPlaysActivity instance) {
        VideoPlaysActivity_MembersInjector.injectRouterService(instance,
                routerServiceProvider.get());
        VideoPlaysActivity_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        VideoPlaysActivity_MembersInjector.injectCheckService(instance,
                checkServiceProvider.get());
        return instance;
    }

    /**
     * The check service is set first and the router service last. Each value comes from its own
     * get() call.
     */
    private TaskCenterActivity injectTaskCenterActivity(TaskCenterActivity instance) {
        TaskCenterActivityInjector.injectCheckService(instance,
                checkServiceProvider.get());
        TaskCenterActivityInjector.injectTaskCenterPresenter(instance, PresenterModule_TaskCenterPresenterFactory.taskCenterPresenter(presenterModule));
        TaskCenterActivityInjector.injectLoginService(instance,
                loginServiceProvider.get());
        TaskCenterActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private TaskCenterPresenter injectTaskCenterPresenter(TaskCenterPresenter instance) {
        TaskCenterPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        TaskCenterPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        TaskCenterPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * Presenter, router and login service.
     */
    private ValentinesDayActivity injectValentinesDayActivity(ValentinesDayActivity instance) {
        ValentinesDayActivityInjector.injectValentinesDayPresenter(instance, PresenterModule_ValentinesDayPresenterFactory.valentinesDayPresenter(presenterModule));
        ValentinesDayActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        ValentinesDayActivityInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    private ValentinesDayPresenter injectValentinesDayPresenter(ValentinesDayPresenter instance) {
        ValentinesDayPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        ValentinesDayPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        ValentinesDayPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * Gets the same three services as the Valentine's Day presenter, with no module factory
     * involved.
     */
    private VideoBusyPresenter injectVideoBusyPresenter(VideoBusyPresenter instance) {
        VideoBusyPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        VideoBusyPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        VideoBusyPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * Popups receive their presenter from the module the same way activities do.
     */
    private TurntablePopup injectTurntablePopup(TurntablePopup instance) {
        TurntablePopup_MembersInjector.injectTurntablePresenter(instance, PresenterModule_TurntablePresenterFactory.turntablePresenter(presenterModule));
        TurntablePopup_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    private TurntablePresenter injectTurntablePresenter(TurntablePresenter instance) {
        TurntablePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        TurntablePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    /**
     * Presenter plus router service; no login service.
     */
    private TipPopup injectTipPopup(TipPopup instance) {
        TipPopup_MembersInjector.injectTipPresenter(instance, PresenterModule_TipPresenterFactory.tipPresenter(presenterModule));
        TipPopup_MembersInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private TipPresenter injectTipPresenter(TipPresenter instance) {
        TipPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        TipPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        return instance;
    }

    /**
     * Presenter plus router service, mirroring the tip popup.
     */
    private TodayFatePopup injectTodayFatePopup(TodayFatePopup instance) {
        TodayFatePopup_MembersInjector.injectTodayFatePresenter(instance, PresenterModule_TodayFatePresenterFactory.todayFatePresenter(presenterModule));
        TodayFatePopup_MembersInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private TodayFatePresenter injectTodayFatePresenter(TodayFatePresenter instance) {
        TodayFatePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        // Only this presenter and SuggestPresenter read suggestServiceProvider.
        TodayFatePresenterInjector.injectSuggestService(instance,
                suggestServiceProvider.get());
        TodayFatePresenterInjector.injectImService(instance,
                imServiceProvider.get());
        TodayFatePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        TodayFatePresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
        // The fragment here and the popup below each call the suggest presenter factory
        // separately. Whether they end up sharing one presenter depends only on what the module
        // returns.
        SuggestFragmentInjector.setSuggestPresenter(instance, PresenterModule_SuggestPresenterFactory.suggestPresenter(presenterModule));
        return instance;
    }

    private SuggestPopup injectSuggestPopup(SuggestPopup instance) {
        SuggestPopup_MembersInjector.injectSuggestPresenter(instance, PresenterModule_SuggestPresenterFactory.suggestPresenter(presenterModule));
        SuggestPopup_MembersInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private SuggestPresenter injectSuggestPresenter(SuggestPresenter instance) {
        SuggestPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SuggestPresenterInjector.injectSuggestService(instance,
                suggestServiceProvider.get());
        SuggestPresenterInjector.injectImService(instance,
                imServiceProvider.get());
        SuggestPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        SuggestPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * Gets presenter, check service and router service; no login service is set on the activity
     * itself.
     */
    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        WithdrawActivityInjector.injectWithdrawPresenter(instance, PresenterModule_WithdrawPresenterFactory.withdrawPresenter(presenterModule));
        WithdrawActivityInjector.injectCheckService(instance,
                checkServiceProvider.get());
        WithdrawActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
        WithdrawPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        WithdrawPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        return instance;
    }

    /**
     * Presenter and router service only.
     */
    private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
        WithdrawalActivityInjector.injectWithdrawalPresenter(instance, PresenterModule_WithdrawalPresenterFactory.withdrawalPresenter(presenterModule));
        WithdrawalActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        return instance;
    }

    /**
     * Besides WelcomePresenter, this is the only presenter that receives the WeChat service. It
     * receives five dependencies in all.
     */
    private WithdrawalPresenter injectWithdrawalPresenter(WithdrawalPresenter instance) {
        WithdrawalPresenterInjector.injectImService(instance,
                imServiceProvider.get());
        WithdrawalPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        WithdrawalPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        WithdrawalPresenterInjector.injectWxService(instance,
                wxServiceProvider.get());
        WithdrawalPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        return instance;
    }

    private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
        // The presenter is the only dependency; the setter name stands as is.
        SystemMessageActivityInjector.injectSystemPresenter(instance, PresenterModule_SystemMessagePresenterFactory.systemMessagePresenter(presenterModule));
        return instance;
    }

    private SystemMessagePresenter injectSystemMessagePresenter(SystemMessagePresenter instance) {
        SystemMessagePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SystemMessagePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        SystemMessagePresenterInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }

    /**
     * Five dependencies, the most of any activity here apart from the call activity.
     */
    private SettingNewMessageActivity injectSettingNewMessageActivity(SettingNewMessageActivity instance) {
        SettingNewMessageActivityInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SettingNewMessageActivityInjector.injectRouterService(instance,
                routerServiceProvider.get());
        SettingNewMessageActivityInjector.injectSettingNewMessagePresenter(instance, PresenterModule_SettingNewMessagePresenterFactory.settingNewMessagePresenter(presenterModule));
        // This is the only place that reads notificationServiceProvider.
        SettingNewMessageActivityInjector.injectNotificationService(instance,
                notificationServiceProvider.get());
        SettingNewMessageActivityInjector.injectCheckService(instance,
                checkServiceProvider.get());
        return instance;
    }

    private SettingNewMessagePresenter injectSettingNewMessagePresenter(SettingNewMessagePresenter instance) {
        SettingNewMessagePresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SettingNewMessagePresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        SettingNewMessagePresenterInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }

    /**
     * Call activity from the io.rong.callkit package. It is the only reader of
     * dataReportServiceProvider. It is one of two readers of conversationServiceProvider; the
     * other is its presenter below.
     */
    private SingleCallActivity injectSingleCallActivity(SingleCallActivity instance) {
        SingleCallActivity_MembersInjector.injectSingleCallPresenter(instance, PresenterModule_SingleCallPresenterFactory.singleCallPresenter(presenterModule));
        SingleCallActivity_MembersInjector.injectConversationService(instance,
                conversationServiceProvider.get());
        // Only use of the data report service in this class.
        SingleCallActivity_MembersInjector.injectDataReportService(instance,
                dataReportServiceProvider.get());
        SingleCallActivity_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SingleCallActivity_MembersInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }

    /**
     * Shares the conversation service binding with the call activity above. If that provider hands
     * out one object, both see the same conversation state.
     */
    private SingleCallPresenter injectSingleCallPresenter(SingleCallPresenter instance) {
        SingleCallPresenterInjector.injectConversationService(instance,
                conversationServiceProvider.get());
        SingleCallPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SingleCallPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        SingleCallPresenterInjector.injectOssService(instance,
                ossServiceProvider.get());
        return instance;
    }

    /**
     * The fragment is injected with services directly and receives no presenter.
     */
    private SquareFragment injectSquareFragment(SquareFragment instance) {
        SquareFragmentInjector.injectWebApi(instance, webApiProvider.get());
        SquareFragmentInjector.injectLoginService(instance, loginServiceProvider.get());
        SquareFragmentInjector.injectOssService(instance, ossServiceProvider.get());
        return instance;
    }

    /**
     * The activity gets four services and no presenter.
     */
    private ZhengHunActivity injectZhengHunActivity(ZhengHunActivity instance) {
        ZhengHunInjector.injectRouterService(instance,
                routerServiceProvider.get());
        ZhengHunInjector.injectImService(instance,
                imServiceProvider.get());
        ZhengHunInjector.injectWebApi(instance,
                webApiProvider.get());
        ZhengHunInjector.injectLoginService(instance,
                loginServiceProvider.get());
        return instance;
    }

    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
        SettingPresenterInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SettingPresenterInjector.injectWebApi(instance,
                webApiProvider.get());
        SettingPresenterInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }

    /**
     * The suggest service implementation receives web, login, OSS and IM services.
     */
    private SuggestServiceImpl injectSuggestServiceImpl(SuggestServiceImpl instance) {
        SuggestServiceImpl_MembersInjector.injectWebApi(instance,
                webApiProvider.get());
        SuggestServiceImpl_MembersInjector.injectLoginService(instance,
                loginServiceProvider.get());
        SuggestServiceImpl_MembersInjector.injectOssService(instance,
                ossServiceProvider.get());
        SuggestServiceImpl_MembersInjector.injectImService(instance,
                imServiceProvider.get());
        return instance;
    }
}

package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.ServiceModule;
import com.milavia.rban.module.WebApiModule;
import com.pelrezo.base.service.OssServiceImpl;
import com.pelrezo.pelrezo.interceptor.HaveBaseInfoInterceptor;
import com.pelrezo.pelrezo.presenter.AlbumPresenter;
import com.pelrezo.pelrezo.presenter.AlipayCertifyPresenter;
import com.pelrezo.pelrezo.presenter.AudioPopupPresenter;
import com.pelrezo.pelrezo.presenter.AudioPresenter;
import com.pelrezo.pelrezo.presenter.AutographPresenter;
import com.pelrezo.pelrezo.presenter.BackgroundRunSetPresenter;
import com.pelrezo.pelrezo.presenter.BankCardPresenter;
import com.pelrezo.pelrezo.presenter.BlackListPresenter;
import com.pelrezo.pelrezo.presenter.BusyPresenter;
import com.pelrezo.pelrezo.presenter.CallLogMissedPresenter;
import com.pelrezo.pelrezo.presenter.CallLogNewPresenter;
import com.pelrezo.pelrezo.presenter.CallLogPresenter;
import com.pelrezo.pelrezo.presenter.CertifyPresenter;
import com.pelrezo.pelrezo.presenter.ChargeListPresenter;
import com.pelrezo.pelrezo.presenter.ChargePresenter;
import com.pelrezo.pelrezo.presenter.ChargeSettingPresenter;
import com.pelrezo.pelrezo.presenter.CloseFriendsPresenter;
import com.pelrezo.pelrezo.presenter.ContactPresenter;
import com.pelrezo.pelrezo.presenter.ConverFragmentPresenter;
import com.pelrezo.pelrezo.presenter.ConversationPresenter;
import com.pelrezo.pelrezo.presenter.CountDownPopupPresenter;
import com.pelrezo.pelrezo.presenter.CouponPresenter;
import com.pelrezo.pelrezo.presenter.EarningDetailPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalListPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalPresenter;
import com.pelrezo.pelrezo.presenter.ExitPresenter;
import com.pelrezo.pelrezo.presenter.ExpendDetailPresenter;
import com.pelrezo.pelrezo.presenter.ExpendListPresenter;
import com.pelrezo.pelrezo.presenter.FateMatchingPopupPresenter;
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
import com.pelrezo.pelrezo.presenter.InvitePresenter;
import com.pelrezo.pelrezo.presenter.LikePresenter;
import com.pelrezo.pelrezo.presenter.LoginCodePresenter;
import com.pelrezo.pelrezo.presenter.LoginPhonePresenter;
import com.pelrezo.pelrezo.presenter.LoginPwdPresenter;
import com.pelrezo.pelrezo.presenter.LoginWxPresenter;
import com.pelrezo.pelrezo.presenter.MessageInteractPresenter;
import com.pelrezo.pelrezo.presenter.MessageNewPresenter;
import com.pelrezo.pelrezo.presenter.MessagePresenter;
import com.pelrezo.pelrezo.presenter.MinePresenter;
import com.pelrezo.pelrezo.presenter.MissionPresenter;
import com.pelrezo.pelrezo.presenter.MomentPostPresenter;
import com.pelrezo.pelrezo.presenter.MomentPresenter;
import com.pelrezo.pelrezo.presenter.MsgFriPresenter;
import com.pelrezo.pelrezo.presenter.NearbyPresenter;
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
import com.pelrezo.pelrezo.presenter.RuleLikePresenter;
import com.pelrezo.pelrezo.presenter.SetWechatPresenter;
import com.pelrezo.pelrezo.presenter.SettingContactUsPresenter;
import com.pelrezo.pelrezo.presenter.SettingNewMessagePresenter;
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
import com.pelrezo.pelrezo.presenter.WebviewPresenter;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenter;
import com.pelrezo.pelrezo.presenter.WithdrawPresenter;
import com.pelrezo.pelrezo.presenter.WithdrawalPresenter;
import com.pelrezo.pelrezo.service.AlipayServiceImpl;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl;
import com.pelrezo.pelrezo.service.ChargeServiceImpl;
import com.pelrezo.pelrezo.service.CheckServiceImpl;
import com.pelrezo.pelrezo.service.ContactServiceImpl;
import com.pelrezo.pelrezo.service.ConversationDbService;
import com.pelrezo.pelrezo.service.ConversationServiceImpl;
import com.pelrezo.pelrezo.service.DataReportServiceImpl;
import com.pelrezo.pelrezo.service.DiamondServiceImpl;
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl;
import com.pelrezo.pelrezo.service.GiftServiceImpl;
import com.pelrezo.pelrezo.service.IMServiceImpl;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl;
import com.pelrezo.pelrezo.service.LoginServiceImpl;
import com.pelrezo.pelrezo.service.MessageServiceImpl;
import com.pelrezo.pelrezo.service.NotificationServiceImpl;
import com.pelrezo.pelrezo.service.PopupServiceImpl;
import com.pelrezo.pelrezo.service.RiskServiceImpl;
import com.pelrezo.pelrezo.service.SuggestServiceImpl;
import com.pelrezo.pelrezo.service.WxServiceImpl;
import com.pelrezo.pelrezo.view.activity.GLSurfaceViewCameraActivity;
import com.pelrezo.pelrezo.view.activity.IncomeStatementActivity;
import com.pelrezo.pelrezo.view.fragment.BaseInfoFragment;
import com.pelrezo.pelrezo.view.fragment.rong.FixConversationListFragment;
import com.pelrezo.pelrezo.view.freegold.IncreasePhrasesActivity;
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup;
import com.pelrezo.pelrezo.view.popup.VideoPlayPopup;

import dagger.internal.Preconditions;

/**
 * Implements AppComponent by giving each overloaded inject(...) its own body. Java chooses the
 * overload from the argument's static type at compile time. A subclass passed through a variable
 * of a listed type therefore gets only that type's injection. For example, a HomePresenter
 * subclass typed as HomePresenter runs injectHomePresenter and nothing for the subclass's own
 * members.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Module kept after construction. It is either the one given to Builder.presenterModule(...)
     * or the default made in build().
     */
    private final PresenterModule presenterModule;

    /**
     * Presenter overloads from here through TipPresenter each delegate to a matching
     * injectXxx(...) helper. That helper is where the target's members are set, so this method
     * adds no logic of its own.
     */
    @Override
    public void inject(SetWechatPresenter presenter) {
        injectSetWechatPresenter(presenter);
    }

    @Override
    public void inject(ChargeSettingPresenter presenter) {
        injectChargeSettingPresenter(presenter);
    }

    @Override
    public void inject(LoginPwdPresenter presenter) {
        injectLoginPwdPresenter(presenter);
    }

    @Override
    public void inject(LoginCodePresenter presenter) {
        injectLoginCodePresenter(presenter);
    }

    @Override
    public void inject(LoginWxPresenter presenter) {
        injectLoginWxPresenter(presenter);
    }

    @Override
    public void inject(InfoEntryPresenter presenter) {
        injectInfoEntryPresenter(presenter);
    }

    @Override
    public void inject(HomePresenter presenter) {
        injectHomePresenter(presenter);
    }

    @Override
    public void inject(MinePresenter presenter) {
        injectMinePresenter(presenter);
    }

    @Override
    public void inject(MessagePresenter presenter) {
        injectMessagePresenter(presenter);
    }

    @Override
    public void inject(ContactPresenter presenter) {
        injectContactPresenter(presenter);
    }

    @Override
    public void inject(ChargePresenter presenter) {
        injectChargePresenter(presenter);
    }

    @Override
    public void inject(PersonalDetailPresenter presenter) {
        injectPersonalDetailPresenter(presenter);
    }

    @Override
    public void inject(InfoEditPresenter presenter) {
        injectInfoEditPresenter(presenter);
    }

    @Override
    public void inject(MomentPresenter presenter) {
        injectMomentPresenter(presenter);
    }

    @Override
    public void inject(MomentPostPresenter presenter) {
        injectMomentPostPresenter(presenter);
    }

    @Override
    public void inject(CertifyPresenter presenter) {
        injectCertifyPresenter(presenter);
    }

    @Override
    public void inject(InvitePresenter presenter) {
        injectInvitePresenter(presenter);
    }

    @Override
    public void inject(ConversationPresenter presenter) {
        injectConversationPresenter(presenter);
    }

    @Override
    public void inject(ConverFragmentPresenter presenter) {
        injectConverFragmentPresenter(presenter);
    }

    @Override
    public void inject(SuggestPresenter presenter) {
        injectSuggestPresenter(presenter);
    }

    @Override
    public void inject(GuardListPresenter presenter) {
        injectGuardListPresenter(presenter);
    }

    @Override
    public void inject(GiftPresenter presenter) {
        injectGiftPresenter(presenter);
    }

    @Override
    public void inject(BusyPresenter presenter) {
        injectBusyPresenter(presenter);
    }

    @Override
    public void inject(RandomMatchPresenter presenter) {
        injectRandomMatchPresenter(presenter);
    }

    @Override
    public void inject(NewFriendPresenter presenter) {
        injectNewFriendPresenter(presenter);
    }

    @Override
    public void inject(IdCardCertifyPresenter presenter) {
        injectIdCardCertifyPresenter(presenter);
    }

    @Override
    public void inject(PlazaPresenter presenter) {
        injectPlazaPresenter(presenter);
    }

    @Override
    public void inject(LikePresenter presenter) {
        injectLikePresenter(presenter);
    }

    @Override
    public void inject(MissionPresenter presenter) {
        injectMissionPresenter(presenter);
    }

    @Override
    public void inject(ChargeListPresenter presenter) {
        injectChargeListPresenter(presenter);
    }

    @Override
    public void inject(ExpendListPresenter presenter) {
        injectExpendListPresenter(presenter);
    }

    @Override
    public void inject(WithdrawPresenter presenter) {
        injectWithdrawPresenter(presenter);
    }

    @Override
    public void inject(BankCardPresenter presenter) {
        injectBankCardPresenter(presenter);
    }

    @Override
    public void inject(SystemMessagePresenter presenter) {
        injectSystemMessagePresenter(presenter);
    }

    @Override
    public void inject(BlackListPresenter presenter) {
        injectBlackListPresenter(presenter);
    }

    @Override
    public void inject(GreetingPresenter presenter) {
        injectGreetingPresenter(presenter);
    }

    @Override
    public void inject(ReportPresenter presenter) {
        injectReportPresenter(presenter);
    }

    @Override
    public void inject(IncomeInfoPresenter presenter) {
        injectIncomeInfoPresenter(presenter);
    }

    @Override
    public void inject(RealCertifyPresenter presenter) {
        injectRealCertifyPresenter(presenter);
    }

    @Override
    public void inject(RealCertifyAgainPresenter presenter) {
        injectRealCertifyAgainPresenter(presenter);
    }

    @Override
    public void inject(AlipayCertifyPresenter presenter) {
        injectAlipayCertifyPresenter(presenter);
    }

    @Override
    public void inject(AlbumPresenter presenter) {
        injectAlbumPresenter(presenter);
    }

    @Override
    public void inject(AudioPresenter presenter) {
        injectAudioPresenter(presenter);
    }

    @Override
    public void inject(PhoneCertifyPresenter presenter) {
        injectPhoneCertifyPresenter(presenter);
    }

    @Override
    public void inject(ExpendDetailPresenter presenter) {
        injectExpendDetailPresenter(presenter);
    }

    @Override
    public void inject(LoginPhonePresenter presenter) {
        injectLoginPhonePresenter(presenter);
    }

    @Override
    public void inject(MsgFriPresenter presenter) {
        injectMsgFriPresenter(presenter);
    }

    @Override
    public void inject(IncomeInfoDetailPresenter presenter) {
        injectIncomeInfoDetailPresenter(presenter);
    }

    @Override
    public void inject(IncomeInfoDetailSettledPresenter presenter) {
        injectIncomeInfoDetailSettledPresenter(presenter);
    }

    @Override
    public void inject(GreetPresenter presenter) {
        injectGreetPresenter(presenter);
    }

    @Override
    public void inject(SingleCallPresenter presenter) {
        injectSingleCallPresenter(presenter);
    }

    @Override
    public void inject(RecommendPresenter presenter) {
        injectRecommendPresenter(presenter);
    }

    @Override
    public void inject(NearbyPresenter presenter) {
        injectNearbyPresenter(presenter);
    }

    @Override
    public void inject(PayPresenter presenter) {
        injectPayPresenter(presenter);
    }

    @Override
    public void inject(ExitPresenter presenter) {
        injectExitPresenter(presenter);
    }

    @Override
    public void inject(CouponPresenter presenter) {
        injectCouponPresenter(presenter);
    }

    @Override
    public void inject(TodayFatePresenter presenter) {
        injectTodayFatePresenter(presenter);
    }

    @Override
    public void inject(OnlinePresenter presenter) {
        injectOnlinePresenter(presenter);
    }

    @Override
    public void inject(CallLogPresenter presenter) {
        injectCallLogPresenter(presenter);
    }

    @Override
    public void inject(CloseFriendsPresenter presenter) {
        injectCloseFriendsPresenter(presenter);
    }

    @Override
    public void inject(ShortVideoPresenter presenter) {
        injectShortVideoPresenter(presenter);
    }

    @Override
    public void inject(TurntablePresenter presenter) {
        injectTurntablePresenter(presenter);
    }

    @Override
    public void inject(WechatNumberPresenter presenter) {
        injectWechatNumberPresenter(presenter);
    }

    @Override
    public void inject(ValentinesDayPresenter presenter) {
        injectValentinesDayPresenter(presenter);
    }

    @Override
    public void inject(VideoBusyPresenter presenter) {
        injectVideoBusyPresenter(presenter);
    }

    @Override
    public void inject(PhoneBindPresenter presenter) {
        injectPhoneBindPresenter(presenter);
    }

    @Override
    public void inject(WithdrawalPresenter presenter) {
        injectWithdrawalPresenter(presenter);
    }

    @Override
    public void inject(BackgroundRunSetPresenter presenter) {
        injectBackgroundRunSetPresenter(presenter);
    }

    @Override
    public void inject(SettingNewMessagePresenter presenter) {
        injectSettingNewMessagePresenter(presenter);
    }

    @Override
    public void inject(VoiceSignaturePresenter presenter) {
        injectVoiceSignaturePresenter(presenter);
    }

    @Override
    public void inject(AutographPresenter presenter) {
        injectAutographPresenter(presenter);
    }

    @Override
    public void inject(TaskCenterPresenter presenter) {
        injectTaskCenterPresenter(presenter);
    }

    @Override
    public void inject(MessageInteractPresenter presenter) {
        injectMessageInteractPresenter(presenter);
    }

    @Override
    public void inject(CallLogMissedPresenter presenter) {
        injectCallLogMissedPresenter(presenter);
    }

    @Override
    public void inject(VideoPlayPresenter presenter) {
        injectVideoPlayPresenter(presenter);
    }

    @Override
    public void inject(PhotoPreviewPresenter presenter) {
        injectPhotoPreviewPresenter(presenter);
    }

    @Override
    public void inject(ExchangeCrystalPresenter presenter) {
        injectExchangeCrystalPresenter(presenter);
    }

    @Override
    public void inject(EarningDetailPresenter presenter) {
        injectEarningDetailPresenter(presenter);
    }

    @Override
    public void inject(ExchangeCrystalListPresenter presenter) {
        injectExchangeCrystalListPresenter(presenter);
    }

    @Override
    public void inject(TipPresenter presenter) {
        injectTipPresenter(presenter);
    }

    /**
     * Service overloads follow the same one-call delegation. ConversationDbService is accepted
     * here although it is not one of the *Impl types.
     */
    @Override
    public void inject(LoginServiceImpl impl) {
        injectLoginServiceImpl(impl);
    }

    @Override
    public void inject(IMServiceImpl impl) {
        injectIMServiceImpl(impl);
    }

    @Override
    public void inject(ConversationDbService service) {
        injectConversationDbService(service);
    }

    @Override
    public void inject(OssServiceImpl impl) {
        injectOssServiceImpl(impl);
    }

    @Override
    public void inject(SuggestServiceImpl impl) {
        injectSuggestServiceImpl(impl);
    }

    @Override
    public void inject(DiamondServiceImpl impl) {
        injectDiamondServiceImpl(impl);
    }

    @Override
    public void inject(ChargeServiceImpl impl) {
        injectChargeServiceImpl(impl);
    }

    @Override
    public void inject(ConversationServiceImpl impl) {
        injectConversationServiceImpl(impl);
    }

    @Override
    public void inject(WxServiceImpl impl) {
        injectWxServiceImpl(impl);
    }

    @Override
    public void inject(GiftServiceImpl impl) {
        injectGiftServiceImpl(impl);
    }

    @Override
    public void inject(ContactServiceImpl impl) {
        injectContactServiceImpl(impl);
    }

    @Override
    public void inject(AlipayServiceImpl impl) {
        injectAlipayServiceImpl(impl);
    }

    @Override
    public void inject(NotificationServiceImpl impl) {
        injectNotificationServiceImpl(impl);
    }

    @Override
    public void inject(InsideMsgServiceImpl impl) {
        injectInsideMsgServiceImpl(impl);
    }

    @Override
    public void inject(PopupServiceImpl impl) {
        injectPopupServiceImpl(impl);
    }

    @Override
    public void inject(DataReportServiceImpl impl) {
        injectDataReportServiceImpl(impl);
    }

    @Override
    public void inject(AppVersionServiceImpl impl) {
        injectAppVersionServiceImpl(impl);
    }

    @Override
    public void inject(CheckServiceImpl impl) {
        injectCheckServiceImpl(impl);
    }

    @Override
    public void inject(FloatingWindowServiceImpl impl) {
        injectFloatingWindowServiceImpl(impl);
    }

    @Override
    public void inject(MessageServiceImpl impl) {
        injectMessageServiceImpl(impl);
    }

    /**
     * The interceptor is injected the same way as the presenters and services. After this call it
     * holds whatever injectHaveBaseInfoInterceptor assigns.
     */
    @Override
    public void inject(HaveBaseInfoInterceptor interceptor) {
        injectHaveBaseInfoInterceptor(interceptor);
    }

    /**
     * From here to the end of the overloads, each body is empty. Calling one sets nothing on the
     * target and has no other effect, so the target keeps whatever state it already had.
     */
    @Override
    public void inject(AudioPopupPresenter presenter) {
    }

    @Override
    public void inject(CallLogNewPresenter presenter) {
    }

    @Override
    public void inject(CountDownPopupPresenter presenter) {
    }

    @Override
    public void inject(FateMatchingPopupPresenter presenter) {
    }

    @Override
    public void inject(MessageNewPresenter presenter) {
    }

    @Override
    public void inject(RuleLikePresenter presenter) {
    }

    @Override
    public void inject(SettingContactUsPresenter presenter) {
    }

    @Override
    public void inject(WebviewPresenter presenter) {
    }

    /**
     * Unlike the other service types above, RiskServiceImpl has an empty body, so this call leaves
     * it unchanged.
     */
    @Override
    public void inject(RiskServiceImpl impl) {
    }

    /**
     * Activities, fragments and popups also have overloads, and all of them are empty. Passing one
     * of these to inject(...) compiles and runs but assigns no fields.
     */
    @Override
    public void inject(GLSurfaceViewCameraActivity activity) {
    }

    @Override
    public void inject(IncomeStatementActivity activity) {
    }

    @Override
    public void inject(BaseInfoFragment fragment) {
    }

    @Override
    public void inject(FixConversationListFragment fragment) {
    }

    @Override
    public void inject(IncreasePhrasesActivity activity) {
    }

    @Override
    public void inject(GiftPlayPopup popup) {
    }

    @Override
    public void inject(VideoPlayPopup popup) {
    }

    /**
     * The parameter type is written with its full name because it has no import above. Like the
     * other empty overloads, this body does nothing with the target.
     */
    @Override
    public void inject(injection.InjectionTarget target) {
    }

    /**
     * Collects the three modules before build(). Only presenterModule may be left unset;
     * serviceModule and webApiModule must each be given before build().
     */
    public static final class Builder {
        private PresenterModule presenterModule;

        private ServiceModule serviceModule;

        private WebApiModule webApiModule;

        /**
         * Calling build() more than once gives a new component each time. All of them share the
         * same module instances held by this builder, including a default PresenterModule made on
         * the first call.
         */
        public AppComponent build() {
            // PresenterModule is the only optional module: when none was supplied, a new
            // PresenterModule() is used. This default is stored back into the field, so a later
            // build() reuses it rather than making another.
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            // Both of these modules are required and have no default. checkBuilderRequirement
            // throws IllegalStateException when the module was never set, so a missing module
            // fails here, before any component exists. The builder stays usable: set the missing
            // module and call build() again.
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(webApiModule, WebApiModule.class);
            // The constructor receives all three modules, but of them this class keeps only
            // presenterModule as a field.
            return new DaggerAppComponent(presenterModule, serviceModule, webApiModule);
        }

        public Builder presenterModule(PresenterModule presenterModule) {
            // Passing null fails at once with NullPointerException instead of later inside
            // build(). Calling a setter twice keeps only the last module given, and each setter
            // returns this so calls can be chained.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder webApiModule(WebApiModule webApiModule) {
            this.webApiModule = Preconditions.checkNotNull(webApiModule);
            return this;
        }

        /**
         * Private so that a Builder can only be created from within DaggerAppComponent.
         */
        private Builder() {
        }
    }
}

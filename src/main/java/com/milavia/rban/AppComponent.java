/*
 * Declares the members-injection entry points of the Dagger graph. For each overload, Dagger
 * generates code that assigns the @Inject fields of the passed object, including fields inherited
 * from its superclasses, from the bindings in the three modules. The argument's static type at the
 * call site picks the overload. Targets are activities, fragments, popups, presenters, service
 * implementations and one interceptor, each already built by someone else and handed in. Because
 * the component is @Singleton, any singleton-scoped binding in its modules yields one instance per
 * component, while unscoped bindings such as the presenters are created anew for each field.
 */
package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.ServiceModule;
import com.milavia.rban.module.WebApiModule;
import com.milavia.rban.wxapi.WXEntryActivity;
import com.milavia.rban.wxapi.WXPayEntryActivity;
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
import com.pelrezo.pelrezo.presenter.MainPresenter;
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
import com.pelrezo.pelrezo.presenter.WebviewPresenter;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenter;
import com.pelrezo.pelrezo.presenter.WelcomePresenter;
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
import com.pelrezo.pelrezo.view.activity.AccountSecurityActicity;
import com.pelrezo.pelrezo.view.activity.ActivityRuleActivity;
import com.pelrezo.pelrezo.view.activity.AlbumActivity;
import com.pelrezo.pelrezo.view.activity.AlipayCertifyActivity;
import com.pelrezo.pelrezo.view.activity.AudioActivity;
import com.pelrezo.pelrezo.view.activity.AutographActivity;
import com.pelrezo.pelrezo.view.activity.BackgroundRunSetActivity;
import com.pelrezo.pelrezo.view.activity.BankCardActivity;
import com.pelrezo.pelrezo.view.activity.BlackListActivity;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivity;
import com.pelrezo.pelrezo.view.activity.CertifyActivity;
import com.pelrezo.pelrezo.view.activity.CertifyTipActivity;
import com.pelrezo.pelrezo.view.activity.ChargeActivity;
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
import com.pelrezo.pelrezo.view.activity.ExpendListActivity;
import com.pelrezo.pelrezo.view.activity.GLSurfaceViewCameraActivity;
import com.pelrezo.pelrezo.view.activity.GreetingActivity;
import com.pelrezo.pelrezo.view.activity.GuardListActivity;
import com.pelrezo.pelrezo.view.activity.GuideActivity;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivity;
import com.pelrezo.pelrezo.view.activity.IncomeStatementActivity;
import com.pelrezo.pelrezo.view.activity.InfoEditActivity;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity;
import com.pelrezo.pelrezo.view.activity.InviteActivity;
import com.pelrezo.pelrezo.view.activity.LikeActivity;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivity;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivity;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity;
import com.pelrezo.pelrezo.view.activity.LoginWxActivity;
import com.pelrezo.pelrezo.view.activity.MainActivity;
import com.pelrezo.pelrezo.view.activity.MomentActivity;
import com.pelrezo.pelrezo.view.activity.MomentPostActivity;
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
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.fragment.SquareFragment;
import com.pelrezo.pelrezo.view.bestpartner.BestPartnerActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingDateDetialActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryActivity;
import com.pelrezo.pelrezo.view.delisting.fragment.DelistingDateFragment;
import com.pelrezo.pelrezo.view.fragment.BaseInfoFragment;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogMissedFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogNewFragment;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragment;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragment;
import com.pelrezo.pelrezo.view.fragment.ContactFragment;
import com.pelrezo.pelrezo.view.fragment.CustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragment;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragment;
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.FriendFragment;
import com.pelrezo.pelrezo.view.fragment.HomeFragment;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragment;
import com.pelrezo.pelrezo.view.fragment.ILikeFragment;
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
import com.pelrezo.pelrezo.view.fragment.NewFriendFragment;
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragment;
import com.pelrezo.pelrezo.view.fragment.PlazaFragment;
import com.pelrezo.pelrezo.view.fragment.RecommendFragment;
import com.pelrezo.pelrezo.view.fragment.SuggestFragment;
import com.pelrezo.pelrezo.view.fragment.rong.FixConversationListFragment;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivity;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity;
import com.pelrezo.pelrezo.view.freegold.IncreasePhrasesActivity;
import com.pelrezo.pelrezo.view.popup.AudioPopup;
import com.pelrezo.pelrezo.view.popup.BusyPopup;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup;
import com.pelrezo.pelrezo.view.popup.ExitPopup;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup;
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup;
import com.pelrezo.pelrezo.view.popup.GiftPopup;
import com.pelrezo.pelrezo.view.popup.GreetPopup;
import com.pelrezo.pelrezo.view.popup.MissionPopup;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup;
import com.pelrezo.pelrezo.view.popup.PayPopup;
import com.pelrezo.pelrezo.view.popup.PhoneCertifyPopup;
import com.pelrezo.pelrezo.view.popup.SuggestPopup;
import com.pelrezo.pelrezo.view.popup.TipPopup;
import com.pelrezo.pelrezo.view.popup.TodayFatePopup;
import com.pelrezo.pelrezo.view.popup.TurntablePopup;
import com.pelrezo.pelrezo.view.popup.VideoPlayPopup;
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity;
import io.rong.callkit.SingleCallActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The Dagger component of the app: one inject method for every class whose members are filled
 * from PresenterModule, ServiceModule and WebApiModule. DaggerAppComponent implements it;
 * ComponentUtils finds the overload for a target by reflection.
 */
@Singleton
@Component(modules = {PresenterModule.class, ServiceModule.class, WebApiModule.class})
public interface AppComponent {
  // Each overload must take a distinct parameter type. Dagger fails the build if a type's @Inject
  // fields, its own or inherited, name a type that none of the three modules can supply.
  void inject(WXEntryActivity activity);

  void inject(WXPayEntryActivity activity);

  // Injecting an activity fills only that object's fields and its superclasses' fields. Any
  // fragment, popup or presenter it uses is a separate target that must go through its own
  // overload.
  void inject(MainActivity activity);

  void inject(WelcomeActivity activity);

  void inject(GuideActivity activity);

  void inject(SettingActivity activity);

  void inject(AccountSecurityActicity activity);

  void inject(SettingContactUsActivity activity);

  void inject(SetWechatActivity activity);

  void inject(ChargeSettingActivity activity);

  void inject(LoginPwdActivity activity);

  void inject(LoginSwipeActivity activity);

  void inject(LoginWxActivity activity);

  void inject(InfoEntryActivity activity);

  void inject(ChargeActivity activity);

  void inject(PersonalDetailActivity activity);

  void inject(InfoEditActivity activity);

  void inject(MomentActivity activity);

  void inject(MomentPostActivity activity);

  void inject(CertifyTipActivity activity);

  void inject(CertifyActivity activity);

  void inject(InviteActivity activity);

  void inject(ConversationActivity activity);

  void inject(GuardListActivity activity);

  void inject(RandomMatchActivity activity);

  void inject(NewFriendActivity activity);

  void inject(IdCardCertifyActivity activity);

  void inject(LikeActivity activity);

  void inject(ZhengHunActivity activity);

  // Activity and fragment overloads are mixed in this stretch. Declaration order has no effect on
  // the generated code, so a new overload can be added anywhere in the interface.
  void inject(SquareFragment fragment);

  void inject(PublishSearchActivity activity);

  void inject(MessageNotificationActivity activity);

  void inject(FreeGoldCoinsActivity activity);

  void inject(DelistingStoryActivity activity);

  void inject(DelistingDateFragment fragment);

  void inject(DelistingDateDetialActivity activity);

  void inject(CommonPhrasesActivity activity);

  void inject(BestPartnerActivity activity);

  void inject(ChargeListActivity activity);

  void inject(ExpendListActivity activity);

  void inject(WithdrawActivity activity);

  void inject(BankCardActivity activity);

  void inject(SystemMessageActivity activity);

  void inject(BlackListActivity activity);

  void inject(AudioActivity activity);

  void inject(GreetingActivity activity);

  void inject(ReportActivity activity);

  void inject(IncomeInfoActivity activity);

  void inject(RealCertifyActivity activity);

  void inject(RealCertifyAgainActivity activity);

  void inject(AlipayCertifyActivity activity);

  void inject(ChargeDetailActivity activity);

  void inject(AlbumActivity activity);

  void inject(CommonSetActivity activity);

  void inject(PrivacySetActivity activity);

  void inject(WebviewActivity activity);

  void inject(ExpendDetailActivity activity);

  void inject(LoginPhoneActivity activity);

  void inject(IncomeInfoDetailActivity activity);

  void inject(IncomeInfoDetailSettledActivity activity);

  // SingleCallActivity comes from a library package. Dagger reads its @Inject annotations at
  // compile time, and a type that declares none gets an injector that does nothing.
  void inject(SingleCallActivity activity);

  void inject(CouponActivity activity);

  void inject(OnlineActivity activity);

  void inject(ShortVideoActivity activity);

  void inject(WechatNumberActivity activity);

  void inject(ValentinesDayActivity activity);

  void inject(BusyVideoActivity activity);

  void inject(BackgroundRunSetActivity activity);

  void inject(VoiceSignatureActivity activity);

  void inject(AutographActivity activity);

  void inject(TaskCenterActivity activity);

  void inject(ActivityRuleActivity activity);

  // VideoPlayActivity and VideoPlaysActivity are different types in different packages, so each
  // needs its own overload. The same holds for PhotoPreviewActivity and PhotoPreviewsActivity
  // below.
  void inject(VideoPlayActivity activity);

  void inject(VideoPlaysActivity activity);

  void inject(PhotoPreviewActivity activity);

  void inject(PhotoPreviewsActivity activity);

  void inject(ExchangeCrystalActivity activity);

  void inject(EarningDetailActivity activity);

  void inject(ExchangeCrystalListActivity activity);

  // Fragment overloads begin here. Dagger only assigns fields, so injection needs no Android
  // lifecycle state and works on any constructed fragment instance.
  void inject(HomeFragment fragment);

  void inject(HomeNewFragment fragment);

  void inject(MessageFragment fragment);

  void inject(ContactFragment fragment);

  void inject(MineFragment fragment);

  void inject(SuggestFragment fragment);

  // If one of these two conversation fragments extends the other, the argument's static type
  // decides which overload runs. Fields declared only in the subclass are filled only when the
  // subclass overload is used.
  void inject(CustomConversationFragment fragment);

  void inject(FixCustomConversationFragment fragment);

  void inject(PlazaFragment fragment);

  void inject(MsgFriFragment fragment);

  void inject(FriendFragment fragment);

  void inject(NewFriendFragment fragment);

  void inject(ChargeListFragment fragment);

  void inject(ExpendListFragment fragment);

  void inject(RecommendFragment fragment);

  void inject(ExcellentFragment fragment);

  void inject(NearbyFragment fragment);

  void inject(CallLogFragment fragment);

  void inject(CloseFriendsFragment fragment);

  void inject(BothLikeFragment fragment);

  void inject(LikeMeFragment fragment);

  void inject(ILikeFragment fragment);

  void inject(LookedMeFragment fragment);

  void inject(MsgLookedMeFragment fragment);

  void inject(PhoneBindActivity activity);

  void inject(WithdrawalActivity activity);

  void inject(SettingNewMessageActivity activity);

  void inject(MessageNewFragment fragment);

  void inject(MessageInteractFragment fragment);

  void inject(CallLogNewFragment fragment);

  void inject(CallLogMissedFragment fragment);

  void inject(MomentFragment fragment);

  void inject(PersonVideoFragment fragment);

  // Popup overloads follow. A popup's fields stay at their default values until the popup is
  // passed here.
  void inject(SuggestPopup popup);

  void inject(GiftPopup popup);

  void inject(MissionPopup popup);

  void inject(AudioPopup popup);

  void inject(PhoneCertifyPopup popup);

  void inject(GreetPopup popup);

  void inject(PayCountDownPopup popup);

  void inject(PayPopup popup);

  void inject(ExitPopup popup);

  void inject(TodayFatePopup popup);

  void inject(TurntablePopup popup);

  void inject(BusyTipsPopup popup);

  void inject(BusyPopup popup);

  void inject(FateMatchingPopup popup);

  void inject(TipPopup popup);

  // Presenters are created with new in PresenterModule. Dagger does not members-inject objects
  // returned from @Provides methods, so a presenter's own @Inject fields are set only when it is
  // passed to its overload here.
  void inject(MainPresenter presenter);

  void inject(WelcomePresenter presenter);

  void inject(SettingPresenter presenter);

  void inject(SetWechatPresenter presenter);

  void inject(ChargeSettingPresenter presenter);

  void inject(LoginPwdPresenter presenter);

  void inject(LoginCodePresenter presenter);

  void inject(LoginWxPresenter presenter);

  void inject(InfoEntryPresenter presenter);

  void inject(HomePresenter presenter);

  void inject(MinePresenter presenter);

  void inject(MessagePresenter presenter);

  void inject(ContactPresenter presenter);

  void inject(ChargePresenter presenter);

  void inject(PersonalDetailPresenter presenter);

  void inject(InfoEditPresenter presenter);

  void inject(MomentPresenter presenter);

  void inject(MomentPostPresenter presenter);

  void inject(CertifyPresenter presenter);

  void inject(InvitePresenter presenter);

  void inject(ConversationPresenter presenter);

  void inject(ConverFragmentPresenter presenter);

  void inject(SuggestPresenter presenter);

  void inject(GuardListPresenter presenter);

  void inject(GiftPresenter presenter);

  void inject(BusyPresenter presenter);

  void inject(RandomMatchPresenter presenter);

  void inject(NewFriendPresenter presenter);

  void inject(IdCardCertifyPresenter presenter);

  void inject(PlazaPresenter presenter);

  void inject(LikePresenter presenter);

  void inject(MissionPresenter presenter);

  void inject(ChargeListPresenter presenter);

  void inject(ExpendListPresenter presenter);

  void inject(WithdrawPresenter presenter);

  void inject(BankCardPresenter presenter);

  void inject(SystemMessagePresenter presenter);

  void inject(BlackListPresenter presenter);

  void inject(GreetingPresenter presenter);

  void inject(ReportPresenter presenter);

  void inject(IncomeInfoPresenter presenter);

  void inject(RealCertifyPresenter presenter);

  void inject(RealCertifyAgainPresenter presenter);

  void inject(AlipayCertifyPresenter presenter);

  void inject(AlbumPresenter presenter);

  void inject(AudioPresenter presenter);

  void inject(PhoneCertifyPresenter presenter);

  void inject(ExpendDetailPresenter presenter);

  void inject(LoginPhonePresenter presenter);

  void inject(MsgFriPresenter presenter);

  void inject(IncomeInfoDetailPresenter presenter);

  void inject(IncomeInfoDetailSettledPresenter presenter);

  void inject(GreetPresenter presenter);

  void inject(SingleCallPresenter presenter);

  void inject(RecommendPresenter presenter);

  void inject(NearbyPresenter presenter);

  void inject(PayPresenter presenter);

  void inject(ExitPresenter presenter);

  void inject(CouponPresenter presenter);

  void inject(TodayFatePresenter presenter);

  void inject(OnlinePresenter presenter);

  void inject(CallLogPresenter presenter);

  void inject(CloseFriendsPresenter presenter);

  void inject(ShortVideoPresenter presenter);

  void inject(TurntablePresenter presenter);

  void inject(WechatNumberPresenter presenter);

  void inject(ValentinesDayPresenter presenter);

  void inject(VideoBusyPresenter presenter);

  void inject(PhoneBindPresenter presenter);

  void inject(WithdrawalPresenter presenter);

  void inject(BackgroundRunSetPresenter presenter);

  void inject(SettingNewMessagePresenter presenter);

  void inject(VoiceSignaturePresenter presenter);

  void inject(AutographPresenter presenter);

  void inject(TaskCenterPresenter presenter);

  void inject(MessageInteractPresenter presenter);

  void inject(CallLogMissedPresenter presenter);

  void inject(VideoPlayPresenter presenter);

  void inject(PhotoPreviewPresenter presenter);

  void inject(ExchangeCrystalPresenter presenter);

  void inject(EarningDetailPresenter presenter);

  void inject(ExchangeCrystalListPresenter presenter);

  void inject(TipPresenter presenter);

  // Service implementations follow. As with every other target, their @Inject fields are set only
  // when the object is passed in, and they hold default values until then.
  void inject(LoginServiceImpl impl);

  void inject(IMServiceImpl impl);

  void inject(ConversationDbService service);

  void inject(OssServiceImpl impl);

  void inject(SuggestServiceImpl impl);

  void inject(DiamondServiceImpl impl);

  void inject(ChargeServiceImpl impl);

  void inject(ConversationServiceImpl impl);

  void inject(WxServiceImpl impl);

  void inject(GiftServiceImpl impl);

  void inject(ContactServiceImpl impl);

  void inject(AlipayServiceImpl impl);

  void inject(NotificationServiceImpl impl);

  void inject(InsideMsgServiceImpl impl);

  void inject(PopupServiceImpl impl);

  void inject(DataReportServiceImpl impl);

  void inject(AppVersionServiceImpl impl);

  void inject(CheckServiceImpl impl);

  void inject(FloatingWindowServiceImpl impl);

  void inject(MessageServiceImpl impl);

  // The interceptor is injected the same way. Whoever builds it must call this before the
  // interceptor relies on any injected field.
  void inject(HaveBaseInfoInterceptor interceptor);

  // A second run of presenter overloads. The split from the block above is only visual; the rules
  // for presenters are the same.
  void inject(AudioPopupPresenter presenter);

  void inject(CallLogNewPresenter presenter);

  void inject(CountDownPopupPresenter presenter);

  // PresenterModule returns a FateMatchingPopupPresenter for IFateMatchingPresenter. This overload
  // is what reaches the fields of the object handed out for that interface.
  void inject(FateMatchingPopupPresenter presenter);

  void inject(MessageNewPresenter presenter);

  void inject(RuleLikePresenter presenter);

  void inject(SettingContactUsPresenter presenter);

  // PresenterModule binds WebviewPresenter under its concrete class rather than an interface, and
  // this overload takes the same concrete type.
  void inject(WebviewPresenter presenter);

  // A service overload placed outside the service block. Its position changes nothing.
  void inject(RiskServiceImpl impl);

  // Later activity and fragment overloads. Like the rest, each must take a type that no other
  // overload in this interface already takes.
  void inject(GLSurfaceViewCameraActivity activity);

  void inject(IncomeStatementActivity activity);

  void inject(BaseInfoFragment fragment);

  void inject(FixConversationListFragment fragment);

  void inject(IncreasePhrasesActivity activity);

  // GiftPlayPopup and GiftPopup are separate types with separate overloads. Injecting one does not
  // touch the other.
  void inject(GiftPlayPopup popup);

  // VideoPlayPopup, VideoPlayActivity and VideoPlaysActivity are three distinct types, each
  // injected through its own overload.
  void inject(VideoPlayPopup popup);
}

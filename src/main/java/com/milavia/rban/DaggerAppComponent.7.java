package com.milavia.rban;

import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.ServiceModule;
import com.milavia.rban.module.WebApiModule;
import com.milavia.rban.wxapi.WXPayEntryActivity;
import com.pelrezo.pelrezo.presenter.MainPresenter;
import com.pelrezo.pelrezo.presenter.SettingPresenter;
import com.pelrezo.pelrezo.presenter.WelcomePresenter;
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
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivity;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity;
import com.pelrezo.pelrezo.view.popup.AudioPopup;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup;
import com.pelrezo.pelrezo.view.popup.ExitPopup;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup;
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
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity;

import io.rong.callkit.SingleCallActivity;

/**
 * Every injectable type gets its own inject overload here, which must match one declared in
 * AppComponent. The class is final and not abstract, so an AppComponent overload without a
 * matching override here fails to compile. Adding a type means editing both places.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only this module is kept in a field. The service and web API modules are passed to initialize
   * and not stored, so any later use of them goes through whatever initialize set up.
   */
  private final PresenterModule presenterModule;

  /**
   * The constructor is private, so an instance can only be made from code inside this class. All
   * three modules arrive together and are handed on once.
   */
  private DaggerAppComponent(
      PresenterModule presenterModule,
      ServiceModule serviceModule,
      WebApiModule webApiModule) {
    // The field is assigned before initialize runs, so anything initialize reads through
    // this.presenterModule already sees the module and not null.
    this.presenterModule = presenterModule;
    // initialize receives the same three module references the constructor got. It runs once per
    // component instance, so whatever it sets up is shared by every inject call on that instance.
    initialize(presenterModule, serviceModule, webApiModule);
  }

  /**
   * Each inject overload only forwards to a private helper named after the target type. Java picks
   * the overload by the argument's compile-time type, not its runtime class. For example, a
   * subclass of MainActivity held in a MainActivity variable goes to injectMainActivity and gets
   * only the members that helper knows about.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(AccountSecurityActicity activity) {
    injectAccountSecurityActicity(activity);
  }

  @Override
  public void inject(SettingContactUsActivity activity) {
    injectSettingContactUsActivity(activity);
  }

  @Override
  public void inject(SetWechatActivity activity) {
    injectSetWechatActivity(activity);
  }

  @Override
  public void inject(ChargeSettingActivity activity) {
    injectChargeSettingActivity(activity);
  }

  @Override
  public void inject(LoginPwdActivity activity) {
    injectLoginPwdActivity(activity);
  }

  @Override
  public void inject(LoginSwipeActivity activity) {
    injectLoginSwipeActivity(activity);
  }

  @Override
  public void inject(LoginWxActivity activity) {
    injectLoginWxActivity(activity);
  }

  @Override
  public void inject(InfoEntryActivity activity) {
    injectInfoEntryActivity(activity);
  }

  @Override
  public void inject(ChargeActivity activity) {
    injectChargeActivity(activity);
  }

  @Override
  public void inject(PersonalDetailActivity activity) {
    injectPersonalDetailActivity(activity);
  }

  @Override
  public void inject(InfoEditActivity activity) {
    injectInfoEditActivity(activity);
  }

  @Override
  public void inject(MomentActivity activity) {
    injectMomentActivity(activity);
  }

  @Override
  public void inject(MomentPostActivity activity) {
    injectMomentPostActivity(activity);
  }

  @Override
  public void inject(CertifyTipActivity activity) {
    injectCertifyTipActivity(activity);
  }

  @Override
  public void inject(CertifyActivity activity) {
    injectCertifyActivity(activity);
  }

  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  @Override
  public void inject(ConversationActivity activity) {
    injectConversationActivity(activity);
  }

  @Override
  public void inject(GuardListActivity activity) {
    injectGuardListActivity(activity);
  }

  @Override
  public void inject(RandomMatchActivity activity) {
    injectRandomMatchActivity(activity);
  }

  @Override
  public void inject(NewFriendActivity activity) {
    injectNewFriendActivity(activity);
  }

  @Override
  public void inject(IdCardCertifyActivity activity) {
    injectIdCardCertifyActivity(activity);
  }

  @Override
  public void inject(LikeActivity activity) {
    injectLikeActivity(activity);
  }

  @Override
  public void inject(ZhengHunActivity activity) {
    injectZhengHunActivity(activity);
  }

  /**
   * SquareFragment and DelistingDateFragment take a fragment parameter like the other fragment
   * overloads, even though their packages sit beside activities. They resolve by type the same
   * way.
   */
  @Override
  public void inject(SquareFragment fragment) {
    injectSquareFragment(fragment);
  }

  @Override
  public void inject(PublishSearchActivity activity) {
    injectPublishSearchActivity(activity);
  }

  @Override
  public void inject(MessageNotificationActivity activity) {
    injectMessageNotificationActivity(activity);
  }

  @Override
  public void inject(FreeGoldCoinsActivity activity) {
    injectFreeGoldCoinsActivity(activity);
  }

  @Override
  public void inject(DelistingStoryActivity activity) {
    injectDelistingStoryActivity(activity);
  }

  @Override
  public void inject(DelistingDateFragment fragment) {
    injectDelistingDateFragment(fragment);
  }

  @Override
  public void inject(DelistingDateDetialActivity activity) {
    injectDelistingDateDetialActivity(activity);
  }

  @Override
  public void inject(CommonPhrasesActivity activity) {
    injectCommonPhrasesActivity(activity);
  }

  @Override
  public void inject(BestPartnerActivity activity) {
    injectBestPartnerActivity(activity);
  }

  @Override
  public void inject(ChargeListActivity activity) {
    injectChargeListActivity(activity);
  }

  @Override
  public void inject(ExpendListActivity activity) {
    injectExpendListActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(BankCardActivity activity) {
    injectBankCardActivity(activity);
  }

  @Override
  public void inject(SystemMessageActivity activity) {
    injectSystemMessageActivity(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    injectBlackListActivity(activity);
  }

  @Override
  public void inject(AudioActivity activity) {
    injectAudioActivity(activity);
  }

  @Override
  public void inject(GreetingActivity activity) {
    injectGreetingActivity(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  @Override
  public void inject(IncomeInfoActivity activity) {
    injectIncomeInfoActivity(activity);
  }

  @Override
  public void inject(RealCertifyActivity activity) {
    injectRealCertifyActivity(activity);
  }

  @Override
  public void inject(RealCertifyAgainActivity activity) {
    injectRealCertifyAgainActivity(activity);
  }

  @Override
  public void inject(AlipayCertifyActivity activity) {
    injectAlipayCertifyActivity(activity);
  }

  @Override
  public void inject(ChargeDetailActivity activity) {
    injectChargeDetailActivity(activity);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @Override
  public void inject(CommonSetActivity activity) {
    injectCommonSetActivity(activity);
  }

  @Override
  public void inject(PrivacySetActivity activity) {
    injectPrivacySetActivity(activity);
  }

  @Override
  public void inject(WebviewActivity activity) {
    injectWebviewActivity(activity);
  }

  @Override
  public void inject(ExpendDetailActivity activity) {
    injectExpendDetailActivity(activity);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    injectLoginPhoneActivity(activity);
  }

  @Override
  public void inject(IncomeInfoDetailActivity activity) {
    injectIncomeInfoDetailActivity(activity);
  }

  @Override
  public void inject(IncomeInfoDetailSettledActivity activity) {
    injectIncomeInfoDetailSettledActivity(activity);
  }

  /**
   * SingleCallActivity comes from the io.rong.callkit package rather than the app's own packages.
   * It is still injected through this component like the app's activities.
   */
  @Override
  public void inject(SingleCallActivity activity) {
    injectSingleCallActivity(activity);
  }

  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  @Override
  public void inject(OnlineActivity activity) {
    injectOnlineActivity(activity);
  }

  @Override
  public void inject(ShortVideoActivity activity) {
    injectShortVideoActivity(activity);
  }

  @Override
  public void inject(WechatNumberActivity activity) {
    injectWechatNumberActivity(activity);
  }

  @Override
  public void inject(ValentinesDayActivity activity) {
    injectValentinesDayActivity(activity);
  }

  @Override
  public void inject(BusyVideoActivity activity) {
    injectBusyVideoActivity(activity);
  }

  @Override
  public void inject(BackgroundRunSetActivity activity) {
    injectBackgroundRunSetActivity(activity);
  }

  @Override
  public void inject(VoiceSignatureActivity activity) {
    injectVoiceSignatureActivity(activity);
  }

  @Override
  public void inject(AutographActivity activity) {
    injectAutographActivity(activity);
  }

  @Override
  public void inject(TaskCenterActivity activity) {
    injectTaskCenterActivity(activity);
  }

  @Override
  public void inject(ActivityRuleActivity activity) {
    injectActivityRuleActivity(activity);
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    injectVideoPlayActivity(activity);
  }

  /**
   * VideoPlaysActivity is a different type from VideoPlayActivity, in a different package, and has
   * its own overload and helper. The two calls are not interchangeable.
   */
  @Override
  public void inject(VideoPlaysActivity activity) {
    injectVideoPlaysActivity(activity);
  }

  @Override
  public void inject(PhotoPreviewActivity activity) {
    injectPhotoPreviewActivity(activity);
  }

  /**
   * PhotoPreviewsActivity is likewise separate from PhotoPreviewActivity. Each resolves to its own
   * helper.
   */
  @Override
  public void inject(PhotoPreviewsActivity activity) {
    injectPhotoPreviewsActivity(activity);
  }

  @Override
  public void inject(ExchangeCrystalActivity activity) {
    injectExchangeCrystalActivity(activity);
  }

  @Override
  public void inject(EarningDetailActivity activity) {
    injectEarningDetailActivity(activity);
  }

  @Override
  public void inject(ExchangeCrystalListActivity activity) {
    injectExchangeCrystalListActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(SuggestFragment fragment) {
    injectSuggestFragment(fragment);
  }

  @Override
  public void inject(CustomConversationFragment fragment) {
    injectCustomConversationFragment(fragment);
  }

  @Override
  public void inject(FixCustomConversationFragment fragment) {
    injectFixCustomConversationFragment(fragment);
  }

  @Override
  public void inject(PlazaFragment fragment) {
    injectPlazaFragment(fragment);
  }

  @Override
  public void inject(MsgFriFragment fragment) {
    injectMsgFriFragment(fragment);
  }

  @Override
  public void inject(FriendFragment fragment) {
    injectFriendFragment(fragment);
  }

  @Override
  public void inject(NewFriendFragment fragment) {
    injectNewFriendFragment(fragment);
  }

  @Override
  public void inject(ChargeListFragment fragment) {
    injectChargeListFragment(fragment);
  }

  @Override
  public void inject(ExpendListFragment fragment) {
    injectExpendListFragment(fragment);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(ExcellentFragment fragment) {
    injectExcellentFragment(fragment);
  }

  @Override
  public void inject(NearbyFragment fragment) {
    injectNearbyFragment(fragment);
  }

  @Override
  public void inject(CallLogFragment fragment) {
    injectCallLogFragment(fragment);
  }

  @Override
  public void inject(CloseFriendsFragment fragment) {
    injectCloseFriendsFragment(fragment);
  }

  @Override
  public void inject(BothLikeFragment fragment) {
    injectBothLikeFragment(fragment);
  }

  @Override
  public void inject(LikeMeFragment fragment) {
    injectLikeMeFragment(fragment);
  }

  @Override
  public void inject(ILikeFragment fragment) {
    injectILikeFragment(fragment);
  }

  @Override
  public void inject(LookedMeFragment fragment) {
    injectLookedMeFragment(fragment);
  }

  @Override
  public void inject(MsgLookedMeFragment fragment) {
    injectMsgLookedMeFragment(fragment);
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    injectPhoneBindActivity(activity);
  }

  /**
   * WithdrawalActivity and WithdrawActivity are two distinct types with separate overloads.
   * Renaming or merging one needs the matching AppComponent method changed too.
   */
  @Override
  public void inject(WithdrawalActivity activity) {
    injectWithdrawalActivity(activity);
  }

  @Override
  public void inject(SettingNewMessageActivity activity) {
    injectSettingNewMessageActivity(activity);
  }

  @Override
  public void inject(MessageNewFragment fragment) {
    injectMessageNewFragment(fragment);
  }

  @Override
  public void inject(MessageInteractFragment fragment) {
    injectMessageInteractFragment(fragment);
  }

  @Override
  public void inject(CallLogNewFragment fragment) {
    injectCallLogNewFragment(fragment);
  }

  @Override
  public void inject(CallLogMissedFragment fragment) {
    injectCallLogMissedFragment(fragment);
  }

  @Override
  public void inject(MomentFragment fragment) {
    injectMomentFragment(fragment);
  }

  @Override
  public void inject(PersonVideoFragment fragment) {
    injectPersonVideoFragment(fragment);
  }

  /**
   * Popups are injected through the same component as activities and fragments, one overload per
   * popup class. A popup subclass passed under its parent's static type only gets the parent's
   * injection.
   */
  @Override
  public void inject(SuggestPopup popup) {
    injectSuggestPopup(popup);
  }

  @Override
  public void inject(GiftPopup popup) {
    injectGiftPopup(popup);
  }

  @Override
  public void inject(MissionPopup popup) {
    injectMissionPopup(popup);
  }

  @Override
  public void inject(AudioPopup popup) {
    injectAudioPopup(popup);
  }

  @Override
  public void inject(PhoneCertifyPopup popup) {
    injectPhoneCertifyPopup(popup);
  }

  @Override
  public void inject(GreetPopup popup) {
    injectGreetPopup(popup);
  }

  @Override
  public void inject(PayCountDownPopup popup) {
    injectPayCountDownPopup(popup);
  }

  @Override
  public void inject(PayPopup popup) {
    injectPayPopup(popup);
  }

  @Override
  public void inject(ExitPopup popup) {
    injectExitPopup(popup);
  }

  @Override
  public void inject(TodayFatePopup popup) {
    injectTodayFatePopup(popup);
  }

  @Override
  public void inject(TurntablePopup popup) {
    injectTurntablePopup(popup);
  }

  @Override
  public void inject(BusyTipsPopup popup) {
    injectBusyTipsPopup(popup);
  }

  @Override
  public void inject(FateMatchingPopup popup) {
    injectFateMatchingPopup(popup);
  }

  @Override
  public void inject(TipPopup popup) {
    injectTipPopup(popup);
  }

  /**
   * Presenters are injection targets as well, not only Android screens. MainPresenter,
   * WelcomePresenter and SettingPresenter each have their own overload. A presenter created with
   * new only gets its members filled once one of these is called on it.
   */
  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(WelcomePresenter presenter) {
    injectWelcomePresenter(presenter);
  }

  @Override
  public void inject(SettingPresenter presenter) {
    injectSettingPresenter(presenter);
  }

}

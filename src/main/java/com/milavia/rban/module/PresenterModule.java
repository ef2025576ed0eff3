/*
 * Binds each presenter interface that views request to one concrete presenter, creating it with a
 * plain constructor call each time the binding is requested. Dagger matches bindings by return
 * type only, so method names carry no meaning; for example, interactPresenter is what supplies
 * ICloseFriendsPresenter. Since Dagger does not fill the fields of objects returned here, a
 * presenter's own dependencies arrive only through its AppComponent.inject overload. The module
 * holds no state and keeps no reference to what it returns. Its provider methods are instance
 * methods, so Dagger creates the module through the implicit public no-argument constructor.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAlbumPresenter;
import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter;
import com.pelrezo.interfaces.presenter.IAudioPopupPresenter;
import com.pelrezo.interfaces.presenter.IAudioPresenter;
import com.pelrezo.interfaces.presenter.IAutographPresenter;
import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter;
import com.pelrezo.interfaces.presenter.IBankCardPresenter;
import com.pelrezo.interfaces.presenter.IBlackListPresenter;
import com.pelrezo.interfaces.presenter.IBusyPresenter;
import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter;
import com.pelrezo.interfaces.presenter.ICallLogNewPresenter;
import com.pelrezo.interfaces.presenter.ICallLogPresenter;
import com.pelrezo.interfaces.presenter.ICertifyPresenter;
import com.pelrezo.interfaces.presenter.IChargeListPresenter;
import com.pelrezo.interfaces.presenter.IChargePresenter;
import com.pelrezo.interfaces.presenter.IChargeSettingPresenter;
import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter;
import com.pelrezo.interfaces.presenter.IContactPresenter;
import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;
import com.pelrezo.interfaces.presenter.IConversationPresenter;
import com.pelrezo.interfaces.presenter.ICountDownPopupPresenter;
import com.pelrezo.interfaces.presenter.ICouponPresenter;
import com.pelrezo.interfaces.presenter.IEarningDetailPresenter;
import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter;
import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter;
import com.pelrezo.interfaces.presenter.IExitPresenter;
import com.pelrezo.interfaces.presenter.IExpendDetailPresenter;
import com.pelrezo.interfaces.presenter.IExpendListPresenter;
import com.pelrezo.interfaces.presenter.IFateMatchingPresenter;
import com.pelrezo.interfaces.presenter.IGiftPresenter;
import com.pelrezo.interfaces.presenter.IGreetPresenter;
import com.pelrezo.interfaces.presenter.IGreetingPresenter;
import com.pelrezo.interfaces.presenter.IGuardListPresenter;
import com.pelrezo.interfaces.presenter.IHomePresenter;
import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter;
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter;
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter;
import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter;
import com.pelrezo.interfaces.presenter.IInfoEditPresenter;
import com.pelrezo.interfaces.presenter.IInfoEntryPresenter;
import com.pelrezo.interfaces.presenter.IInvitePresenter;
import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.presenter.ILoginCodePresenter;
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter;
import com.pelrezo.interfaces.presenter.ILoginPwdPresenter;
import com.pelrezo.interfaces.presenter.ILoginWxPresenter;
import com.pelrezo.interfaces.presenter.IMainPresenter;
import com.pelrezo.interfaces.presenter.IMessageInteractPresenter;
import com.pelrezo.interfaces.presenter.IMessageNewPresenter;
import com.pelrezo.interfaces.presenter.IMessagePresenter;
import com.pelrezo.interfaces.presenter.IMinePresenter;
import com.pelrezo.interfaces.presenter.IMissionPresenter;
import com.pelrezo.interfaces.presenter.IMomentPostPresenter;
import com.pelrezo.interfaces.presenter.IMomentPresenter;
import com.pelrezo.interfaces.presenter.IMsgFriPresenter;
import com.pelrezo.interfaces.presenter.INearbyPresenter;
import com.pelrezo.interfaces.presenter.INewFriendPresenter;
import com.pelrezo.interfaces.presenter.IOnlinePresenter;
import com.pelrezo.interfaces.presenter.IPayPresenter;
import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter;
import com.pelrezo.interfaces.presenter.IPhoneBindPresenter;
import com.pelrezo.interfaces.presenter.IPhoneCertifyPresenter;
import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter;
import com.pelrezo.interfaces.presenter.IPlazaPresenter;
import com.pelrezo.interfaces.presenter.IRandomPresenter;
import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter;
import com.pelrezo.interfaces.presenter.IRealCertifyPresenter;
import com.pelrezo.interfaces.presenter.IRecommendPresenter;
import com.pelrezo.interfaces.presenter.IReportPresenter;
import com.pelrezo.interfaces.presenter.IRuleLikePresenter;
import com.pelrezo.interfaces.presenter.ISetWechatPresenter;
import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter;
import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter;
import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.presenter.IShortVideoPresenter;
import com.pelrezo.interfaces.presenter.ISingleCallPresenter;
import com.pelrezo.interfaces.presenter.ISuggestPresenter;
import com.pelrezo.interfaces.presenter.ISystemMessagePresenter;
import com.pelrezo.interfaces.presenter.ITaskCenterPresenter;
import com.pelrezo.interfaces.presenter.ITipPresenter;
import com.pelrezo.interfaces.presenter.ITodayFatePresenter;
import com.pelrezo.interfaces.presenter.ITurntablePresenter;
import com.pelrezo.interfaces.presenter.IValentinesDayPresenter;
import com.pelrezo.interfaces.presenter.IVideoBusyPresenter;
import com.pelrezo.interfaces.presenter.IVideoPlayPresenter;
import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter;
import com.pelrezo.interfaces.presenter.IWechatNumberPresenter;
import com.pelrezo.interfaces.presenter.IWelcomePresenter;
import com.pelrezo.interfaces.presenter.IWithdrawPresenter;
import com.pelrezo.interfaces.presenter.IWithdrawalPresenter;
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

import dagger.Module;
import dagger.Provides;

/**
 * Presenters for the screens, popups and fragments. Not scoped: every injection gets a new
 * presenter, which the view attaches itself to.
 */
@Module
public class PresenterModule {

  @Provides
  public IAlbumPresenter albumPresenter() {
    // The no-argument constructor is the only wiring done here. Any @Inject field of the presenter
    // still holds its default value until the presenter is passed to AppComponent.inject.
    return new AlbumPresenter();
  }

  @Provides
  public IAlipayCertifyPresenter alipayCertifyPresenter() {
    return new AlipayCertifyPresenter();
  }

  /**
   * IAudioPopupPresenter and IAudioPresenter are separate interfaces, so these two bindings do not
   * clash and each injection point gets the implementation matching its own field type.
   */
  @Provides
  public IAudioPopupPresenter audioPopupPresenter() {
    return new AudioPopupPresenter();
  }

  @Provides
  public IAudioPresenter audioPresenter() {
    return new AudioPresenter();
  }

  @Provides
  public IAutographPresenter autographPresenter() {
    return new AutographPresenter();
  }

  @Provides
  public IBackgroundRunSetPresenter backgroundRunSetPresenter() {
    return new BackgroundRunSetPresenter();
  }

  @Provides
  public IBankCardPresenter bankCardPresenter() {
    return new BankCardPresenter();
  }

  @Provides
  public IBlackListPresenter blackListPresenter() {
    return new BlackListPresenter();
  }

  @Provides
  public IBusyPresenter busyPresenter() {
    return new BusyPresenter();
  }

  @Provides
  public ICallLogMissedPresenter callLogMissedPresenter() {
    return new CallLogMissedPresenter();
  }

  @Provides
  public ICallLogNewPresenter callLogNewPresenter() {
    return new CallLogNewPresenter();
  }

  @Provides
  public ICallLogPresenter callLogPresenter() {
    return new CallLogPresenter();
  }

  @Provides
  public ICertifyPresenter certifyPresenter() {
    return new CertifyPresenter();
  }

  /**
   * IChargeListPresenter and IChargePresenter are distinct keys, so a view typed on one never
   * receives the other's implementation.
   */
  @Provides
  public IChargeListPresenter chargeListPresenter() {
    return new ChargeListPresenter();
  }

  @Provides
  public IChargePresenter chargePresenter() {
    return new ChargePresenter();
  }

  @Provides
  public IChargeSettingPresenter chargeSettingPresenter() {
    return new ChargeSettingPresenter();
  }

  @Provides
  public IContactPresenter contactPresenter() {
    return new ContactPresenter();
  }

  /**
   * IConverFragmentPresenter and IConversationPresenter are separate interfaces, bound to separate
   * classes here.
   */
  @Provides
  public IConverFragmentPresenter converFragmentPresenter() {
    return new ConverFragmentPresenter();
  }

  @Provides
  public IConversationPresenter conversationPresenter() {
    return new ConversationPresenter();
  }

  @Provides
  public ICountDownPopupPresenter countDownPopupPresenter() {
    return new CountDownPopupPresenter();
  }

  @Provides
  public ICouponPresenter couponPresenter() {
    return new CouponPresenter();
  }

  @Provides
  public IEarningDetailPresenter earningDetailPresenter() {
    return new EarningDetailPresenter();
  }

  @Provides
  public IExchangeCrystalPresenter exchangeCrystalPresenter() {
    return new ExchangeCrystalPresenter();
  }

  /**
   * The method name's unusual casing has no effect. Dagger keys this binding on
   * IExchangeCrystalListPresenter alone.
   */
  @Provides
  public IExchangeCrystalListPresenter exchangeCrystallistPresenter() {
    return new ExchangeCrystalListPresenter();
  }

  @Provides
  public IExitPresenter exitPresenter() {
    return new ExitPresenter();
  }

  @Provides
  public IExpendDetailPresenter expendDetailPresenter() {
    return new ExpendDetailPresenter();
  }

  @Provides
  public IExpendListPresenter expendListPresenter() {
    return new ExpendListPresenter();
  }

  /**
   * The interface and class names differ here. A field typed IFateMatchingPresenter receives a
   * FateMatchingPopupPresenter, but a field typed FateMatchingPopupPresenter finds no binding in
   * this module.
   */
  @Provides
  public IFateMatchingPresenter fateMatchingPresenter() {
    return new FateMatchingPopupPresenter();
  }

  @Provides
  public IGiftPresenter giftPresenter() {
    return new GiftPresenter();
  }

  @Provides
  public IGreetPresenter greetPresenter() {
    return new GreetPresenter();
  }

  @Provides
  public IGreetingPresenter greetingPresenter() {
    return new GreetingPresenter();
  }

  @Provides
  public IGuardListPresenter guardListPresenter() {
    return new GuardListPresenter();
  }

  @Provides
  public IHomePresenter homePresenter() {
    return new HomePresenter();
  }

  @Provides
  public IIdCardCertifyPresenter idCardCertifyPresenter() {
    return new IdCardCertifyPresenter();
  }

  @Provides
  public IIncomeInfoDetailPresenter incomeInfoDetailPresenter() {
    return new IncomeInfoDetailPresenter();
  }

  @Provides
  public IIncomeInfoDetailSettledPresenter incomeInfoDetailSettledPresenter() {
    return new IncomeInfoDetailSettledPresenter();
  }

  @Provides
  public IIncomeInfoPresenter incomeInfoPresenter() {
    return new IncomeInfoPresenter();
  }

  @Provides
  public IInfoEditPresenter infoEditPresenter() {
    return new InfoEditPresenter();
  }

  @Provides
  public IInfoEntryPresenter infoEntryPresenter() {
    return new InfoEntryPresenter();
  }

  /**
   * Despite the method name, this is the binding for ICloseFriendsPresenter. Renaming the method
   * is harmless; changing the return type would leave injection points typed
   * ICloseFriendsPresenter unsatisfied.
   */
  @Provides
  public ICloseFriendsPresenter interactPresenter() {
    return new CloseFriendsPresenter();
  }

  @Provides
  public IInvitePresenter invitePresenter() {
    return new InvitePresenter();
  }

  @Provides
  public ILikePresenter likePresenter() {
    return new LikePresenter();
  }

  @Provides
  public ILoginCodePresenter loginCodePresenter() {
    return new LoginCodePresenter();
  }

  @Provides
  public ILoginPwdPresenter loginPwdPresenter() {
    return new LoginPwdPresenter();
  }

  @Provides
  public ILoginWxPresenter loginWxPresenter() {
    return new LoginWxPresenter();
  }

  @Provides
  public IMainPresenter mainPresenter() {
    return new MainPresenter();
  }

  @Provides
  public IMessageInteractPresenter messageInteractPresenter() {
    return new MessageInteractPresenter();
  }

  @Provides
  public IMessageNewPresenter messageNewPresenter() {
    return new MessageNewPresenter();
  }

  @Provides
  public IMessagePresenter messagePresenter() {
    return new MessagePresenter();
  }

  @Provides
  public IMinePresenter minePresenter() {
    return new MinePresenter();
  }

  @Provides
  public IMissionPresenter missionPresenter() {
    return new MissionPresenter();
  }

  @Provides
  public IMomentPostPresenter momentPostPresenter() {
    return new MomentPostPresenter();
  }

  @Provides
  public IMomentPresenter momentPresenter() {
    return new MomentPresenter();
  }

  @Provides
  public IMsgFriPresenter msgFriPresenter() {
    return new MsgFriPresenter();
  }

  @Provides
  public INearbyPresenter nearbyPresenter() {
    return new NearbyPresenter();
  }

  @Provides
  public INewFriendPresenter newFriendPresenter() {
    return new NewFriendPresenter();
  }

  @Provides
  public IOnlinePresenter onlinePresenter() {
    return new OnlinePresenter();
  }

  @Provides
  public IPayPresenter payPresenter() {
    return new PayPresenter();
  }

  @Provides
  public IPersonalDetailPresenter personalDetailPresenter() {
    return new PersonalDetailPresenter();
  }

  @Provides
  public IPhoneBindPresenter phoneBindPresenter() {
    return new PhoneBindPresenter();
  }

  @Provides
  public IPhoneCertifyPresenter phoneCertifyPresenter() {
    return new PhoneCertifyPresenter();
  }

  /**
   * The method name reverses the words, but the binding key is ILoginPhonePresenter, implemented
   * by LoginPhonePresenter.
   */
  @Provides
  public ILoginPhonePresenter phoneLoginPresenter() {
    return new LoginPhonePresenter();
  }

  @Provides
  public IPhotoPreviewPresenter photoPreviewPresenter() {
    return new PhotoPreviewPresenter();
  }

  @Provides
  public IPlazaPresenter plazaPresenter() {
    return new PlazaPresenter();
  }

  /**
   * IRandomPresenter is implemented by RandomMatchPresenter. A field must be typed
   * IRandomPresenter to use this binding.
   */
  @Provides
  public IRandomPresenter randomPresenter() {
    return new RandomMatchPresenter();
  }

  @Provides
  public IRealCertifyAgainPresenter realCertifyAgainPresenter() {
    return new RealCertifyAgainPresenter();
  }

  @Provides
  public IRealCertifyPresenter realCertifyPresenter() {
    return new RealCertifyPresenter();
  }

  @Provides
  public IRecommendPresenter recommendPresenter() {
    return new RecommendPresenter();
  }

  @Provides
  public IReportPresenter reportPresenter() {
    return new ReportPresenter();
  }

  @Provides
  public IRuleLikePresenter ruleLikePresenter() {
    return new RuleLikePresenter();
  }

  @Provides
  public ISetWechatPresenter setWechatPresenter() {
    return new SetWechatPresenter();
  }

  @Provides
  public ISettingContactUsPresenter settingContactUsPresenter() {
    return new SettingContactUsPresenter();
  }

  @Provides
  public ISettingNewMessagePresenter settingNewMessagePresenter() {
    return new SettingNewMessagePresenter();
  }

  @Provides
  public ISettingPresenter settingPresenter() {
    return new SettingPresenter();
  }

  @Provides
  public IShortVideoPresenter shortVideoPresenter() {
    return new ShortVideoPresenter();
  }

  /**
   * Supplies ISingleCallPresenter. AppComponent's SingleCallPresenter overload is the only place
   * this object's own fields get filled.
   */
  @Provides
  public ISingleCallPresenter singleCallPresenter() {
    return new SingleCallPresenter();
  }

  @Provides
  public ISuggestPresenter suggestPresenter() {
    return new SuggestPresenter();
  }

  @Provides
  public ISystemMessagePresenter systemMessagePresenter() {
    return new SystemMessagePresenter();
  }

  @Provides
  public ITaskCenterPresenter taskCenterPresenter() {
    return new TaskCenterPresenter();
  }

  @Provides
  public ITipPresenter tipPresenter() {
    return new TipPresenter();
  }

  @Provides
  public ITodayFatePresenter todayFatePresenter() {
    return new TodayFatePresenter();
  }

  @Provides
  public ITurntablePresenter turntablePresenter() {
    return new TurntablePresenter();
  }

  @Provides
  public IValentinesDayPresenter valentinesDayPresenter() {
    return new ValentinesDayPresenter();
  }

  @Provides
  public IVideoBusyPresenter videoBusyPresenter() {
    return new VideoBusyPresenter();
  }

  @Provides
  public IVideoPlayPresenter videoPlayPresenter() {
    return new VideoPlayPresenter();
  }

  @Provides
  public IVoiceSignaturePresenter voiceSignaturePresenter() {
    return new VoiceSignaturePresenter();
  }

  /**
   * Unlike the other methods, this one returns the concrete class, so the binding key is
   * WebviewPresenter itself. A field typed by any interface that WebviewPresenter implements finds
   * no binding here.
   */
  @Provides
  public WebviewPresenter webviewPresenter() {
    return new WebviewPresenter();
  }

  @Provides
  public IWechatNumberPresenter wechatNumberPresenter() {
    return new WechatNumberPresenter();
  }

  @Provides
  public IWelcomePresenter welcomePresenter() {
    return new WelcomePresenter();
  }

  /**
   * IWithdrawPresenter and IWithdrawalPresenter are separate keys with separate implementations. A
   * field's declared type alone decides which one it receives.
   */
  @Provides
  public IWithdrawPresenter withdrawPresenter() {
    return new WithdrawPresenter();
  }

  /**
   * A new WithdrawalPresenter is returned on every request. Since nothing here caches it, a view
   * keeps its presenter only through its own injected field.
   */
  @Provides
  public IWithdrawalPresenter withdrawalPresenter() {
    return new WithdrawalPresenter();
  }
}

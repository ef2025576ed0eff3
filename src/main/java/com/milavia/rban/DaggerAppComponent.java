/*
 * Fills the dependency fields of screens, fragments, popups, presenters and service classes from
 * three modules: a PresenterModule, a ServiceModule and a WebApiModule. A caller gets a Builder
 * from builder(), must supply the service and web API modules, may leave the presenter module to a
 * default, and calls build(); the constructor then runs initialize, which turns twenty-three
 * module factories into caching providers. Each public inject overload passes its argument to a
 * private helper, and the helper calls per-class static injector methods one after another,
 * reading services from the caching providers and asking PresenterModule for a presenter on every
 * call. A service object is built the first time any injection asks for it, and every later caller
 * on the same component gets that object; presenters are not cached here. Some inject overloads
 * have empty bodies and leave their argument as it is.
 */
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
import com.milavia.rban.module.PresenterModule_ChargeListPresenterFactory;
import com.milavia.rban.module.PresenterModule_ChargePresenterFactory;
import com.milavia.rban.module.PresenterModule_ChargeSettingPresenterFactory;
import com.milavia.rban.module.PresenterModule_ContactPresenterFactory;
import com.milavia.rban.module.PresenterModule_ConverFragmentPresenterFactory;
import com.milavia.rban.module.PresenterModule_ConversationPresenterFactory;
import com.milavia.rban.module.PresenterModule_CountDownPopupPresenterFactory;
import com.milavia.rban.module.PresenterModule_CouponPresenterFactory;
import com.milavia.rban.module.PresenterModule_EarningDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExchangeCrystalPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExchangeCrystallistPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExitPresenterFactory;
import com.milavia.rban.module.PresenterModule_ExpendDetailPresenterFactory;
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
import com.milavia.rban.module.PresenterModule_InteractPresenterFactory;
import com.milavia.rban.module.PresenterModule_InvitePresenterFactory;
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
import com.milavia.rban.module.PresenterModule_NewFriendPresenterFactory;
import com.milavia.rban.module.PresenterModule_OnlinePresenterFactory;
import com.milavia.rban.module.PresenterModule_PayPresenterFactory;
import com.milavia.rban.module.PresenterModule_PersonalDetailPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneBindPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhoneLoginPresenterFactory;
import com.milavia.rban.module.PresenterModule_PhotoPreviewPresenterFactory;
import com.milavia.rban.module.PresenterModule_PlazaPresenterFactory;
import com.milavia.rban.module.PresenterModule_RandomPresenterFactory;
import com.milavia.rban.module.PresenterModule_RealCertifyAgainPresenterFactory;
import com.milavia.rban.module.PresenterModule_RealCertifyPresenterFactory;
import com.milavia.rban.module.PresenterModule_RecommendPresenterFactory;
import com.milavia.rban.module.PresenterModule_ReportPresenterFactory;
import com.milavia.rban.module.PresenterModule_RuleLikePresenterFactory;
import com.milavia.rban.module.PresenterModule_SetWechatPresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingContactUsPresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingNewMessagePresenterFactory;
import com.milavia.rban.module.PresenterModule_SettingPresenterFactory;
import com.milavia.rban.module.PresenterModule_ShortVideoPresenterFactory;
import com.milavia.rban.module.PresenterModule_SingleCallPresenterFactory;
import com.milavia.rban.module.PresenterModule_SuggestPresenterFactory;
import com.milavia.rban.module.PresenterModule_SystemMessagePresenterFactory;
import com.milavia.rban.module.PresenterModule_TaskCenterPresenterFactory;
import com.milavia.rban.module.PresenterModule_TipPresenterFactory;
import com.milavia.rban.module.PresenterModule_TodayFatePresenterFactory;
import com.milavia.rban.module.PresenterModule_TurntablePresenterFactory;
import com.milavia.rban.module.PresenterModule_ValentinesDayPresenterFactory;
import com.milavia.rban.module.PresenterModule_VideoBusyPresenterFactory;
import com.milavia.rban.module.PresenterModule_VideoPlayPresenterFactory;
import com.milavia.rban.module.PresenterModule_VoiceSignaturePresenterFactory;
import com.milavia.rban.module.PresenterModule_WebviewPresenterFactory;
import com.milavia.rban.module.PresenterModule_WechatNumberPresenterFactory;
import com.milavia.rban.module.PresenterModule_WelcomePresenterFactory;
import com.milavia.rban.module.PresenterModule_WithdrawPresenterFactory;
import com.milavia.rban.module.PresenterModule_WithdrawalPresenterFactory;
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
import com.milavia.rban.wxapi.WXEntryActivity;
import com.milavia.rban.wxapi.WXEntryActivity_MembersInjector;
import com.milavia.rban.wxapi.WXPayEntryActivity;
import com.milavia.rban.wxapi.WXPayEntryActivity_MembersInjector;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.base.service.OssServiceImpl;
import com.pelrezo.base.service.OssServiceImpl_MembersInjector;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.router.IRouterService;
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
import com.pelrezo.pelrezo.interceptor.HaveBaseInfoInterceptor;
import com.pelrezo.pelrezo.interceptor.HaveBaseInfoInterceptor_MembersInjector;
import com.pelrezo.pelrezo.presenter.AlbumPresenter;
import com.pelrezo.pelrezo.presenter.AlbumPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.AlipayCertifyPresenter;
import com.pelrezo.pelrezo.presenter.AlipayCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.AudioPopupPresenter;
import com.pelrezo.pelrezo.presenter.AudioPresenter;
import com.pelrezo.pelrezo.presenter.AudioPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.AutographPresenter;
import com.pelrezo.pelrezo.presenter.AutographPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.BackgroundRunSetPresenter;
import com.pelrezo.pelrezo.presenter.BackgroundRunSetPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.BankCardPresenter;
import com.pelrezo.pelrezo.presenter.BankCardPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.BlackListPresenter;
import com.pelrezo.pelrezo.presenter.BlackListPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.BusyPresenter;
import com.pelrezo.pelrezo.presenter.BusyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.CallLogMissedPresenter;
import com.pelrezo.pelrezo.presenter.CallLogMissedPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.CallLogNewPresenter;
import com.pelrezo.pelrezo.presenter.CallLogPresenter;
import com.pelrezo.pelrezo.presenter.CallLogPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.CertifyPresenter;
import com.pelrezo.pelrezo.presenter.CertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ChargeListPresenter;
import com.pelrezo.pelrezo.presenter.ChargeListPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ChargePresenter;
import com.pelrezo.pelrezo.presenter.ChargePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ChargeSettingPresenter;
import com.pelrezo.pelrezo.presenter.ChargeSettingPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.CloseFriendsPresenter;
import com.pelrezo.pelrezo.presenter.CloseFriendsPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ContactPresenter;
import com.pelrezo.pelrezo.presenter.ContactPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ConverFragmentPresenter;
import com.pelrezo.pelrezo.presenter.ConverFragmentPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ConversationPresenter;
import com.pelrezo.pelrezo.presenter.ConversationPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.CountDownPopupPresenter;
import com.pelrezo.pelrezo.presenter.CouponPresenter;
import com.pelrezo.pelrezo.presenter.CouponPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.EarningDetailPresenter;
import com.pelrezo.pelrezo.presenter.EarningDetailPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalListPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalListPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalPresenter;
import com.pelrezo.pelrezo.presenter.ExchangeCrystalPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ExitPresenter;
import com.pelrezo.pelrezo.presenter.ExitPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ExpendDetailPresenter;
import com.pelrezo.pelrezo.presenter.ExpendDetailPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ExpendListPresenter;
import com.pelrezo.pelrezo.presenter.ExpendListPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.FateMatchingPopupPresenter;
import com.pelrezo.pelrezo.presenter.GiftPresenter;
import com.pelrezo.pelrezo.presenter.GiftPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.GreetPresenter;
import com.pelrezo.pelrezo.presenter.GreetPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.GreetingPresenter;
import com.pelrezo.pelrezo.presenter.GreetingPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.GuardListPresenter;
import com.pelrezo.pelrezo.presenter.GuardListPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.HomePresenter;
import com.pelrezo.pelrezo.presenter.HomePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.IdCardCertifyPresenter;
import com.pelrezo.pelrezo.presenter.IdCardCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailSettledPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoDetailSettledPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.IncomeInfoPresenter;
import com.pelrezo.pelrezo.presenter.IncomeInfoPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.InfoEditPresenter;
import com.pelrezo.pelrezo.presenter.InfoEditPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.InfoEntryPresenter;
import com.pelrezo.pelrezo.presenter.InfoEntryPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.InvitePresenter;
import com.pelrezo.pelrezo.presenter.InvitePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.LikePresenter;
import com.pelrezo.pelrezo.presenter.LikePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.LoginCodePresenter;
import com.pelrezo.pelrezo.presenter.LoginCodePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.LoginPhonePresenter;
import com.pelrezo.pelrezo.presenter.LoginPhonePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.LoginPwdPresenter;
import com.pelrezo.pelrezo.presenter.LoginPwdPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.LoginWxPresenter;
import com.pelrezo.pelrezo.presenter.LoginWxPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MainPresenter;
import com.pelrezo.pelrezo.presenter.MainPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MessageInteractPresenter;
import com.pelrezo.pelrezo.presenter.MessageInteractPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MessageNewPresenter;
import com.pelrezo.pelrezo.presenter.MessagePresenter;
import com.pelrezo.pelrezo.presenter.MessagePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MinePresenter;
import com.pelrezo.pelrezo.presenter.MinePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MissionPresenter;
import com.pelrezo.pelrezo.presenter.MissionPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MomentPostPresenter;
import com.pelrezo.pelrezo.presenter.MomentPostPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MomentPresenter;
import com.pelrezo.pelrezo.presenter.MomentPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.MsgFriPresenter;
import com.pelrezo.pelrezo.presenter.MsgFriPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.NearbyPresenter;
import com.pelrezo.pelrezo.presenter.NearbyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.NewFriendPresenter;
import com.pelrezo.pelrezo.presenter.NewFriendPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.OnlinePresenter;
import com.pelrezo.pelrezo.presenter.OnlinePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PayPresenter;
import com.pelrezo.pelrezo.presenter.PayPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PersonalDetailPresenter;
import com.pelrezo.pelrezo.presenter.PersonalDetailPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhoneBindPresenter;
import com.pelrezo.pelrezo.presenter.PhoneBindPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhoneCertifyPresenter;
import com.pelrezo.pelrezo.presenter.PhoneCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PhotoPreviewPresenter;
import com.pelrezo.pelrezo.presenter.PhotoPreviewPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.PlazaPresenter;
import com.pelrezo.pelrezo.presenter.PlazaPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RandomMatchPresenter;
import com.pelrezo.pelrezo.presenter.RandomMatchPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RealCertifyAgainPresenter;
import com.pelrezo.pelrezo.presenter.RealCertifyAgainPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RealCertifyPresenter;
import com.pelrezo.pelrezo.presenter.RealCertifyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RecommendPresenter;
import com.pelrezo.pelrezo.presenter.RecommendPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ReportPresenter;
import com.pelrezo.pelrezo.presenter.ReportPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.RuleLikePresenter;
import com.pelrezo.pelrezo.presenter.SetWechatPresenter;
import com.pelrezo.pelrezo.presenter.SetWechatPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SettingContactUsPresenter;
import com.pelrezo.pelrezo.presenter.SettingNewMessagePresenter;
import com.pelrezo.pelrezo.presenter.SettingNewMessagePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SettingPresenter;
import com.pelrezo.pelrezo.presenter.SettingPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ShortVideoPresenter;
import com.pelrezo.pelrezo.presenter.ShortVideoPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SingleCallPresenter;
import com.pelrezo.pelrezo.presenter.SingleCallPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SuggestPresenter;
import com.pelrezo.pelrezo.presenter.SuggestPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.SystemMessagePresenter;
import com.pelrezo.pelrezo.presenter.SystemMessagePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.TaskCenterPresenter;
import com.pelrezo.pelrezo.presenter.TaskCenterPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.TipPresenter;
import com.pelrezo.pelrezo.presenter.TipPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.TodayFatePresenter;
import com.pelrezo.pelrezo.presenter.TodayFatePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.TurntablePresenter;
import com.pelrezo.pelrezo.presenter.TurntablePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.ValentinesDayPresenter;
import com.pelrezo.pelrezo.presenter.ValentinesDayPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.VideoBusyPresenter;
import com.pelrezo.pelrezo.presenter.VideoBusyPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.VideoPlayPresenter;
import com.pelrezo.pelrezo.presenter.VideoPlayPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.VoiceSignaturePresenter;
import com.pelrezo.pelrezo.presenter.VoiceSignaturePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.WebviewPresenter;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenter;
import com.pelrezo.pelrezo.presenter.WechatNumberPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.WelcomePresenter;
import com.pelrezo.pelrezo.presenter.WelcomePresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.WithdrawPresenter;
import com.pelrezo.pelrezo.presenter.WithdrawPresenter_MembersInjector;
import com.pelrezo.pelrezo.presenter.WithdrawalPresenter;
import com.pelrezo.pelrezo.presenter.WithdrawalPresenter_MembersInjector;
import com.pelrezo.pelrezo.service.AlipayServiceImpl;
import com.pelrezo.pelrezo.service.AlipayServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl_MembersInjector;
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
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl;
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.GiftServiceImpl;
import com.pelrezo.pelrezo.service.GiftServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.IMServiceImpl;
import com.pelrezo.pelrezo.service.IMServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.LoginServiceImpl;
import com.pelrezo.pelrezo.service.LoginServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.MessageServiceImpl;
import com.pelrezo.pelrezo.service.MessageServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.NotificationServiceImpl;
import com.pelrezo.pelrezo.service.NotificationServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.PopupServiceImpl;
import com.pelrezo.pelrezo.service.PopupServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.RiskServiceImpl;
import com.pelrezo.pelrezo.service.SuggestServiceImpl;
import com.pelrezo.pelrezo.service.SuggestServiceImpl_MembersInjector;
import com.pelrezo.pelrezo.service.WxServiceImpl;
import com.pelrezo.pelrezo.service.WxServiceImpl_MembersInjector;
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
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivity;
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.ChargeListActivity;
import com.pelrezo.pelrezo.view.activity.ChargeListActivityInjector;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivity;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivityInjector;
import com.pelrezo.pelrezo.view.activity.CommonSetActivity;
import com.pelrezo.pelrezo.view.activity.CommonSetActivityInjector;
import com.pelrezo.pelrezo.view.activity.ConversationActivity;
import com.pelrezo.pelrezo.view.activity.ConversationActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.CouponActivity;
import com.pelrezo.pelrezo.view.activity.CouponActivityInjector;
import com.pelrezo.pelrezo.view.activity.EarningDetailActivity;
import com.pelrezo.pelrezo.view.activity.EarningDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalActivity;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalListActivity;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalListActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivity;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.ExpendListActivity;
import com.pelrezo.pelrezo.view.activity.ExpendListActivityInjector;
import com.pelrezo.pelrezo.view.activity.GLSurfaceViewCameraActivity;
import com.pelrezo.pelrezo.view.activity.GreetingActivity;
import com.pelrezo.pelrezo.view.activity.GreetingActivityInjector;
import com.pelrezo.pelrezo.view.activity.GuardListActivity;
import com.pelrezo.pelrezo.view.activity.GuardListActivityInjector;
import com.pelrezo.pelrezo.view.activity.GuideActivity;
import com.pelrezo.pelrezo.view.activity.GuideActivityInjector;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivityInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivity;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivityInjector;
import com.pelrezo.pelrezo.view.activity.IncomeStatementActivity;
import com.pelrezo.pelrezo.view.activity.InfoEditActivity;
import com.pelrezo.pelrezo.view.activity.InfoEditActivityInjector;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.InviteActivity;
import com.pelrezo.pelrezo.view.activity.InviteActivityInjector;
import com.pelrezo.pelrezo.view.activity.LikeActivity;
import com.pelrezo.pelrezo.view.activity.LikeActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivity;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivity;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivityInjector;
import com.pelrezo.pelrezo.view.activity.LoginWxActivity;
import com.pelrezo.pelrezo.view.activity.LoginWxActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.MainActivity;
import com.pelrezo.pelrezo.view.activity.MainActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.MomentActivity;
import com.pelrezo.pelrezo.view.activity.MomentActivityInjector;
import com.pelrezo.pelrezo.view.activity.MomentPostActivity;
import com.pelrezo.pelrezo.view.activity.MomentPostActivityInjector;
import com.pelrezo.pelrezo.view.activity.NewFriendActivity;
import com.pelrezo.pelrezo.view.activity.NewFriendActivityInjector;
import com.pelrezo.pelrezo.view.activity.OnlineActivity;
import com.pelrezo.pelrezo.view.activity.OnlineActivityInjector;
import com.pelrezo.pelrezo.view.activity.PersonalDetailActivity;
import com.pelrezo.pelrezo.view.activity.PersonalDetailActivityInjector;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivity;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivityInjector;
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity;
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivityInjector;
import com.pelrezo.pelrezo.view.activity.PrivacySetActivity;
import com.pelrezo.pelrezo.view.activity.PrivacySetActivityInjector;
import com.pelrezo.pelrezo.view.activity.RandomMatchActivity;
import com.pelrezo.pelrezo.view.activity.RandomMatchActivityInjector;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivity;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivity;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivityInjector;
import com.pelrezo.pelrezo.view.activity.ReportActivity;
import com.pelrezo.pelrezo.view.activity.ReportActivityInjector;
import com.pelrezo.pelrezo.view.activity.SetWechatActivity;
import com.pelrezo.pelrezo.view.activity.SetWechatActivityInjector;
import com.pelrezo.pelrezo.view.activity.SettingActivity;
import com.pelrezo.pelrezo.view.activity.SettingActivityInjector;
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivity;
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.SettingNewMessageActivity;
import com.pelrezo.pelrezo.view.activity.SettingNewMessageActivityInjector;
import com.pelrezo.pelrezo.view.activity.ShortVideoActivity;
import com.pelrezo.pelrezo.view.activity.ShortVideoActivityInjector;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivity;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivityInjector;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivity;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivityInjector;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivity;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivityInjector;
import com.pelrezo.pelrezo.view.activity.VideoPlayActivity;
import com.pelrezo.pelrezo.view.activity.VideoPlayActivityInjector;
import com.pelrezo.pelrezo.view.activity.VoiceSignatureActivity;
import com.pelrezo.pelrezo.view.activity.VoiceSignatureActivityInjector;
import com.pelrezo.pelrezo.view.activity.WebviewActivity;
import com.pelrezo.pelrezo.view.activity.WebviewActivityInjector;
import com.pelrezo.pelrezo.view.activity.WechatNumberActivity;
import com.pelrezo.pelrezo.view.activity.WechatNumberActivityInjector;
import com.pelrezo.pelrezo.view.activity.WelcomeActivity;
import com.pelrezo.pelrezo.view.activity.WelcomeActivityMembersInjector;
import com.pelrezo.pelrezo.view.activity.WithdrawActivity;
import com.pelrezo.pelrezo.view.activity.WithdrawActivityInjector;
import com.pelrezo.pelrezo.view.activity.WithdrawalActivity;
import com.pelrezo.pelrezo.view.activity.WithdrawalActivityInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunInjector;
import com.pelrezo.pelrezo.view.activity.zhenghun.fragment.SquareFragment;
import com.pelrezo.pelrezo.view.activity.zhenghun.fragment.SquareFragment_MembersInjector;
import com.pelrezo.pelrezo.view.bestpartner.BestPartnerActivity;
import com.pelrezo.pelrezo.view.bestpartner.BestPartnerActivity_MembersInjector;
import com.pelrezo.pelrezo.view.delisting.DelistingDateDetialActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingDateDetialActivity_MembersInjector;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryActivity;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryActivity_MembersInjector;
import com.pelrezo.pelrezo.view.delisting.fragment.DelistingDateFragment;
import com.pelrezo.pelrezo.view.delisting.fragment.DelistingDateFragment_MembersInjector;
import com.pelrezo.pelrezo.view.fragment.BaseInfoFragment;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogMissedFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogMissedFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CallLogNewFragment;
import com.pelrezo.pelrezo.view.fragment.CallLogNewFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragment;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragment;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ContactFragment;
import com.pelrezo.pelrezo.view.fragment.ContactFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.CustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.CustomConversationFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragment;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragment;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragment;
import com.pelrezo.pelrezo.view.fragment.FixCustomConversationFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.FriendFragment;
import com.pelrezo.pelrezo.view.fragment.FriendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.HomeFragment;
import com.pelrezo.pelrezo.view.fragment.HomeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragment;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.ILikeFragment;
import com.pelrezo.pelrezo.view.fragment.ILikeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragment;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragment;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageFragment;
import com.pelrezo.pelrezo.view.fragment.MessageFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageInteractFragment;
import com.pelrezo.pelrezo.view.fragment.MessageInteractFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MessageNewFragment;
import com.pelrezo.pelrezo.view.fragment.MessageNewFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MineFragment;
import com.pelrezo.pelrezo.view.fragment.MineFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MomentFragment;
import com.pelrezo.pelrezo.view.fragment.MomentFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.MsgLookedMeFragment;
import com.pelrezo.pelrezo.view.fragment.MsgLookedMeFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.NearbyFragment;
import com.pelrezo.pelrezo.view.fragment.NearbyFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.NewFriendFragment;
import com.pelrezo.pelrezo.view.fragment.NewFriendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragment;
import com.pelrezo.pelrezo.view.fragment.PersonVideoFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.PlazaFragment;
import com.pelrezo.pelrezo.view.fragment.PlazaFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.RecommendFragment;
import com.pelrezo.pelrezo.view.fragment.RecommendFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.SuggestFragment;
import com.pelrezo.pelrezo.view.fragment.SuggestFragmentInjector;
import com.pelrezo.pelrezo.view.fragment.rong.FixConversationListFragment;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivity;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivityInjector;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivityInjector;
import com.pelrezo.pelrezo.view.freegold.IncreasePhrasesActivity;
import com.pelrezo.pelrezo.view.popup.AudioPopup;
import com.pelrezo.pelrezo.view.popup.AudioPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.BusyPopup;
import com.pelrezo.pelrezo.view.popup.BusyPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup;
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.ExitPopup;
import com.pelrezo.pelrezo.view.popup.ExitPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup;
import com.pelrezo.pelrezo.view.popup.FateMatchingPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup;
import com.pelrezo.pelrezo.view.popup.GiftPopup;
import com.pelrezo.pelrezo.view.popup.GiftPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.GreetPopup;
import com.pelrezo.pelrezo.view.popup.GreetPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.MissionPopup;
import com.pelrezo.pelrezo.view.popup.MissionPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.PayPopup;
import com.pelrezo.pelrezo.view.popup.PayPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.PhoneCertifyPopup;
import com.pelrezo.pelrezo.view.popup.PhoneCertifyPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.SuggestPopup;
import com.pelrezo.pelrezo.view.popup.SuggestPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.TipPopup;
import com.pelrezo.pelrezo.view.popup.TipPopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.TodayFatePopup;
import com.pelrezo.pelrezo.view.popup.TodayFatePopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.TurntablePopup;
import com.pelrezo.pelrezo.view.popup.TurntablePopup_MembersInjector;
import com.pelrezo.pelrezo.view.popup.VideoPlayPopup;
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity;
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity_MembersInjector;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.SingleCallActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Only the nested Builder can create an instance, because the constructor is private. Each
 * instance owns its own provider caches, so two components built separately each build their own
 * copy of every service they are asked for.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field, unlike the service and web API modules, because the inject helpers pass it to
   * a PresenterModule_... factory method at injection time, not at construction time.
   */
  private final PresenterModule presenterModule;

  /**
   * Assigned once, inside initialize, and not reassigned anywhere in this class. It cannot be
   * final because Java lets a final field be assigned only in a constructor or initializer, not in
   * a separate method such as initialize. Read by AppVersionServiceImpl, AudioPopup,
   * CertifyActivity, HomeFragment and the certify, info-entry, moment-post, voice and short-video
   * classes.
   */
  private Provider<IConfigService> configServiceProvider;

  /**
   * Read by almost every helper here. InfoEntryActivity and LoginPhoneActivity read it twice, for
   * two setters with different names. Because the second get() returns the object cached by the
   * first, both fields in one activity hold the same instance.
   */
  private Provider<ILoginService> loginServiceProvider;

  /**
   * Read only by injectChargeActivity and injectPayPopup. Both of those helpers also read the
   * WeChat provider.
   */
  private Provider<IAlipayService> alipayServiceProvider;

  /**
   * Read by six presenters (contact, conversation, friend message, main, nearby and new friend)
   * and by no view class.
   */
  private Provider<IContactService> contactServiceProvider;

  /**
   * Shared by many screens, presenters and several service implementations. Whichever injection
   * first calls get() decides when ServiceModule builds this object.
   */
  private Provider<IImService> imServiceProvider;

  /**
   * Read only by ConverFragmentPresenter, IMServiceImpl, SingleCallActivity and
   * SingleCallPresenter. The IM service implementation therefore holds the same conversation
   * service object that both single-call classes receive.
   */
  private Provider<IConversationService> conversationServiceProvider;

  /**
   * Read only by CheckServiceImpl, IMServiceImpl, PopupServiceImpl, MainPresenter and
   * SingleCallActivity. One data-report object is thus shared by three service implementations and
   * two other classes.
   */
  private Provider<IDataReportService> dataReportServiceProvider;

  /**
   * Read by ContactFragment, ContactServiceImpl and several list and matching presenters.
   * injectSuggestServiceImpl does not read it.
   */
  private Provider<ISuggestService> suggestServiceProvider;

  /**
   * Read by most presenters and by most of the service helpers. injectOssServiceImpl itself reads
   * only webApiProvider, so filling that class never touches this provider.
   */
  private Provider<IOssService> ossServiceProvider;

  /**
   * Read only by ChargePresenter and PayPresenter. Both take the same five services in the same
   * order, with diamond directly before charge.
   */
  private Provider<IDiamondService> diamondServiceProvider;

  /**
   * Paired with the diamond provider in its only two readers, ChargePresenter and PayPresenter.
   */
  private Provider<IChargeService> chargeServiceProvider;

  /**
   * The one provider built from WebApiModule rather than ServiceModule. Every service
   * implementation helper that has a body reads it.
   */
  private Provider<WebApi> webApiProvider;

  /**
   * The two WeChat entry activities take nothing but this service, so injecting either of them can
   * create at most this one object.
   */
  private Provider<IWxService> wxServiceProvider;

  /**
   * Read only by LoginServiceImpl and MainActivity. inject(RiskServiceImpl) has an empty body, so
   * a RiskServiceImpl receives nothing from this component.
   */
  private Provider<IRiskService> riskServiceProvider;

  /**
   * Typed IPopupService despite its name. HomePresenter, HomeFragment and MainActivity receive it
   * through setters named for a popup service.
   */
  private Provider<IPopupService> poputServiceProvider;

  /**
   * Read by most view classes and by five service implementations: data report, floating window,
   * IM, login and popup.
   */
  private Provider<IRouterService> routerServiceProvider;

  /**
   * Read by eight classes: AccountSecurityActicity, HomeFragment, IMServiceImpl, MessageFragment,
   * MainActivity, MineFragment, SettingActivity and SettingNewMessageActivity.
   */
  private Provider<INotificationService> notificationServiceProvider;

  /**
   * Its own helper, injectConversationDbService, fills the implementation with WebApi, OSS and
   * login services but not with this provider.
   */
  private Provider<IConversationDbService> conversationDbServiceProvider;

  /**
   * Read only by IMServiceImpl and MainActivity.
   */
  private Provider<IMessageService> messageServiceProvider;

  /**
   * Read only by ConversationActivity, IMServiceImpl and MainActivity.
   */
  private Provider<IInsideMsgService> insideMsgServiceProvider;

  /**
   * Read by many screens and fragments and by three service implementations: conversation,
   * floating window and IM. injectCheckServiceImpl does not read it.
   */
  private Provider<ICheckService> checkServiceProvider;

  /**
   * Read only by IMServiceImpl and MainActivity.
   */
  private Provider<IFloatingWindowService> floatingWindowServiceProvider;

  /**
   * Read only by HomeFragment, LoginSwipeActivity and WebviewActivity.
   */
  private Provider<IAppVersionService> appVersionServiceProvider;

  /**
   * Each call returns a separate Builder with no modules set. The Builder constructor is private,
   * so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds each provider from its module factory and passes it through DoubleCheck.provider before storing it. No
   * factory here receives another provider, so these assignments can be reordered freely. A new
   * binding whose factory takes another provider must be assigned after that provider.
   * presenterModuleParam takes no part in this method, because presenters have no provider fields.
   */
  private void initialize(
      final PresenterModule presenterModuleParam,
      final ServiceModule serviceModuleParam,
      final WebApiModule webApiModuleParam) {
    // DoubleCheck.provider returns a provider whose first get() calls the wrapped factory, which
    // calls the matching ServiceModule method, and stores the result. Each later get() on this
    // component returns that stored object, and the double-checked lock keeps two threads from
    // building two copies.
    this.wxServiceProvider =
        DoubleCheck.provider(ServiceModule_WxServiceFactory.create(serviceModuleParam));
    this.riskServiceProvider =
        DoubleCheck.provider(ServiceModule_RiskServiceFactory.create(serviceModuleParam));
    this.routerServiceProvider =
        DoubleCheck.provider(ServiceModule_RouterServiceFactory.create(serviceModuleParam));
    this.notificationServiceProvider =
        DoubleCheck.provider(
            ServiceModule_NotificationServiceFactory.create(serviceModuleParam));
    this.conversationDbServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ConversationDbServiceFactory.create(serviceModuleParam));
    this.messageServiceProvider =
        DoubleCheck.provider(ServiceModule_MessageServiceFactory.create(serviceModuleParam));
    this.checkServiceProvider =
        DoubleCheck.provider(ServiceModule_CheckServiceFactory.create(serviceModuleParam));
    this.floatingWindowServiceProvider =
        DoubleCheck.provider(
            ServiceModule_FloatingWindowServiceFactory.create(serviceModuleParam));
    this.insideMsgServiceProvider =
        DoubleCheck.provider(ServiceModule_InsideMsgServiceFactory.create(serviceModuleParam));
    this.poputServiceProvider =
        DoubleCheck.provider(ServiceModule_PoputServiceFactory.create(serviceModuleParam));
    // The login service is built no earlier than the first get() on this provider, even though the
    // wrapper is created here during construction.
    this.loginServiceProvider =
        DoubleCheck.provider(ServiceModule_LoginServiceFactory.create(serviceModuleParam));
    // The only place webApiModuleParam is read. After this line the module is reachable only
    // through the factory held inside this provider.
    this.webApiProvider =
        DoubleCheck.provider(WebApiModule_WebApiFactory.create(webApiModuleParam));
    this.configServiceProvider =
        DoubleCheck.provider(ServiceModule_ConfigServiceFactory.create(serviceModuleParam));
    this.appVersionServiceProvider =
        DoubleCheck.provider(
            ServiceModule_AppVersionServiceFactory.create(serviceModuleParam));
    this.imServiceProvider =
        DoubleCheck.provider(ServiceModule_ImServiceFactory.create(serviceModuleParam));
    this.ossServiceProvider =
        DoubleCheck.provider(ServiceModule_OssServiceFactory.create(serviceModuleParam));
    this.alipayServiceProvider =
        DoubleCheck.provider(ServiceModule_AlipayServiceFactory.create(serviceModuleParam));
    this.conversationServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ConversationServiceFactory.create(serviceModuleParam));
    this.dataReportServiceProvider =
        DoubleCheck.provider(
            ServiceModule_DataReportServiceFactory.create(serviceModuleParam));
    this.suggestServiceProvider =
        DoubleCheck.provider(ServiceModule_SuggestServiceFactory.create(serviceModuleParam));
    this.contactServiceProvider =
        DoubleCheck.provider(ServiceModule_ContactServiceFactory.create(serviceModuleParam));
    this.diamondServiceProvider =
        DoubleCheck.provider(ServiceModule_DiamondServiceFactory.create(serviceModuleParam));
    // Once this last assignment runs, all twenty-three provider fields are non-null. The inject
    // helpers depend on that, because they call get() with no null check.
    this.chargeServiceProvider =
        DoubleCheck.provider(ServiceModule_ChargeServiceFactory.create(serviceModuleParam));
  }

  /**
   * Sets five fields in a fixed order: login service, router service, a settings presenter,
   * notification service and check service. The first get() on each provider may build that
   * service. If a module method throws, the fields set before it stay set and the later ones stay
   * unset.
   */
  private AccountSecurityActicity injectAccountSecurityActicity(
      AccountSecurityActicity instance) {
    AccountSecurityActivityMembersInjector.injectLoginService(
        instance, loginServiceProvider.get());
    AccountSecurityActivityMembersInjector.injectRouterService(
        instance, routerServiceProvider.get());
    // The presenter comes straight from PresenterModule on each call, with no caching wrapper.
    // CommonSetActivity and SettingActivity use the same factory method, so whether the three
    // screens share one presenter depends only on what PresenterModule returns.
    AccountSecurityActivityMembersInjector.injectSettingPresenter(
        instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    AccountSecurityActivityMembersInjector.injectNotificationService(
        instance, notificationServiceProvider.get());
    AccountSecurityActivityMembersInjector.injectCheckService(
        instance, checkServiceProvider.get());
    // Returning the instance allows chaining, but the public inject(AccountSecurityActicity)
    // ignores the return value; the argument is filled in place.
    return instance;
  }

  /**
   * Sets a rule-like presenter, then the login service. inject(RuleLikePresenter) has an empty
   * body, so the presenter placed here receives no services from this component.
   */
  private ActivityRuleActivity injectActivityRuleActivity(ActivityRuleActivity instance) {
    ActivityRuleActivityMembersInjector.injectRuleLikePresenter(
        instance, PresenterModule_RuleLikePresenterFactory.ruleLikePresenter(presenterModule));
    ActivityRuleActivityMembersInjector.injectLoginService(
        instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the album presenter. Filling an activity does not fill its presenter's own fields;
   * those come only through inject(AlbumPresenter).
   */
  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    AlbumActivityInjector.injectAlbumPresenter(
        instance, PresenterModule_AlbumPresenterFactory.albumPresenter(presenterModule));
    return instance;
  }

  /**
   * Three services in order: login, OSS, WebApi. On a component where none of them has been
   * requested yet, this single call builds all three.
   */
  private AlbumPresenter injectAlbumPresenter(AlbumPresenter instance) {
    AlbumPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AlbumPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    AlbumPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the Alipay-certify presenter. That presenter's login service and WebApi come through
   * inject(AlipayCertifyPresenter), not from this helper.
   */
  private AlipayCertifyActivity injectAlipayCertifyActivity(AlipayCertifyActivity instance) {
    AlipayCertifyActivityInjector.injectAlipayCertifyPresenter(
        instance,
        PresenterModule_AlipayCertifyPresenterFactory.alipayCertifyPresenter(presenterModule));
    return instance;
  }

  /**
   * Two services: login first, then WebApi.
   */
  private AlipayCertifyPresenter injectAlipayCertifyPresenter(AlipayCertifyPresenter instance) {
    AlipayCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AlipayCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The Alipay service implementation takes WebApi and the login service. It does not read
   * alipayServiceProvider, so filling it does not trigger its own provider.
   */
  private AlipayServiceImpl injectAlipayServiceImpl(AlipayServiceImpl instance) {
    AlipayServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AlipayServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Four services in order: WebApi, login, config and IM. This is the only service implementation
   * helper here that reads the config provider.
   */
  private AppVersionServiceImpl injectAppVersionServiceImpl(AppVersionServiceImpl instance) {
    AppVersionServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AppVersionServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AppVersionServiceImpl_MembersInjector.injectConfigService(
        instance, configServiceProvider.get());
    AppVersionServiceImpl_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the audio presenter. Its services arrive through inject(AudioPresenter).
   */
  private AudioActivity injectAudioActivity(AudioActivity instance) {
    AudioActivityInjector.injectAudioPresenter(
        instance, PresenterModule_AudioPresenterFactory.audioPresenter(presenterModule));
    return instance;
  }

  /**
   * Sets a presenter from audioPopupPresenter, then the config service.
   * inject(AudioPopupPresenter) is empty, so that presenter gets nothing further from this
   * component.
   */
  private AudioPopup injectAudioPopup(AudioPopup instance) {
    AudioPopup_MembersInjector.injectAudioPopupPresenter(
        instance, PresenterModule_AudioPopupPresenterFactory.audioPopupPresenter(presenterModule));
    AudioPopup_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi and OSS, in that order.
   */
  private AudioPresenter injectAudioPresenter(AudioPresenter instance) {
    AudioPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AudioPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AudioPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the autograph presenter.
   */
  private AutographActivity injectAutographActivity(AutographActivity instance) {
    AutographActivityInjector.injectAutographPresenter(
        instance, PresenterModule_AutographPresenterFactory.autographPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi and IM. A first call on a fresh component builds the IM service here if no
   * earlier injection asked for it.
   */
  private AutographPresenter injectAutographPresenter(AutographPresenter instance) {
    AutographPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AutographPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    AutographPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * The presenter is set first, then the login and check services.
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

  /**
   * Login, WebApi and OSS, the same order as injectAudioPresenter.
   */
  private BackgroundRunSetPresenter injectBackgroundRunSetPresenter(
      BackgroundRunSetPresenter instance) {
    BackgroundRunSetPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BackgroundRunSetPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    BackgroundRunSetPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the bank card presenter.
   */
  private BankCardActivity injectBankCardActivity(BankCardActivity instance) {
    BankCardActivityInjector.injectBankCardPresenter(
        instance, PresenterModule_BankCardPresenterFactory.bankCardPresenter(presenterModule));
    return instance;
  }

  /**
   * Login first, then WebApi.
   */
  private BankCardPresenter injectBankCardPresenter(BankCardPresenter instance) {
    BankCardPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BankCardPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * BestPartnerActivity takes no presenter, only four services.
   */
  private BestPartnerActivity injectBestPartnerActivity(BestPartnerActivity instance) {
    // Router, IM, WebApi and login, in that order. DelistingDateDetialActivity,
    // DelistingStoryActivity, MessageNotificationActivity, ZhengHunActivity and
    // FreeGoldCoinsActivity get the same four services in the same order.
    BestPartnerActivity_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    BestPartnerActivity_MembersInjector.injectImService(instance, imServiceProvider.get());
    BestPartnerActivity_MembersInjector.injectWebApi(instance, webApiProvider.get());
    BestPartnerActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * These injector methods are named set..., not inject..., but are called the same way: instance
   * first, value second. The presenter comes from blackListPresenter, then the router service is
   * set.
   */
  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    BlackListActivityInjector.setBlackPresenter(
        instance, PresenterModule_BlackListPresenterFactory.blackListPresenter(presenterModule));
    BlackListActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private BlackListPresenter injectBlackListPresenter(BlackListPresenter instance) {
    BlackListPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BlackListPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    BlackListPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Sets four values: router, check, a like presenter and login. ILikeFragment, LikeActivity,
   * LikeMeFragment, LookedMeFragment and MsgLookedMeFragment call the same likePresenter factory,
   * each with its own call.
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
   * Login and WebApi, then the conversation database service. On a fresh component this call can
   * build all three.
   */
  private BusyPresenter injectBusyPresenter(BusyPresenter instance) {
    BusyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BusyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    BusyPresenter_MembersInjector.injectConversationDbService(
        instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the busy presenter. BusyPopup calls the same factory method and also receives WebApi
   * and login.
   */
  private BusyTipsPopup injectBusyTipsPopup(BusyTipsPopup instance) {
    BusyTipsPopup_MembersInjector.injectBusyPresenter(
        instance, PresenterModule_BusyPresenterFactory.busyPresenter(presenterModule));
    return instance;
  }

  /**
   * Three values: the busy presenter, WebApi and login. The popup holds WebApi and the login
   * service directly as well as through whatever its presenter holds.
   */
  private BusyPopup injectBusyPopup(BusyPopup instance) {
    BusyPopup_MembersInjector.injectBusyPresenter(
        instance, PresenterModule_BusyPresenterFactory.busyPresenter(presenterModule));
    BusyPopup_MembersInjector.injectWebApi(instance, webApiProvider.get());
    BusyPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Sets the video-busy presenter, then the IM and login services.
   */
  private BusyVideoActivity injectBusyVideoActivity(BusyVideoActivity instance) {
    BusyVideoActivityInjector.setVideoBusyPresenter(
        instance, PresenterModule_VideoBusyPresenterFactory.videoBusyPresenter(presenterModule));
    BusyVideoActivityInjector.setImService(instance, imServiceProvider.get());
    BusyVideoActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Four values: router, check, the call-log presenter and login.
   */
  private CallLogFragment injectCallLogFragment(CallLogFragment instance) {
    CallLogFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CallLogFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    CallLogFragmentInjector.setCallLogPresenter(
        instance, PresenterModule_CallLogPresenterFactory.callLogPresenter(presenterModule));
    CallLogFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Same four-field shape and order as injectCallLogFragment. The presenter comes from
   * callLogMissedPresenter and goes into a setter named setCallLogPresenter.
   */
  private CallLogMissedFragment injectCallLogMissedFragment(CallLogMissedFragment instance) {
    CallLogMissedFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CallLogMissedFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    CallLogMissedFragmentInjector.setCallLogPresenter(
        instance,
        PresenterModule_CallLogMissedPresenterFactory.callLogMissedPresenter(presenterModule));
    CallLogMissedFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS, IM and WebApi, the same order as injectCallLogPresenter.
   */
  private CallLogMissedPresenter injectCallLogMissedPresenter(CallLogMissedPresenter instance) {
    CallLogMissedPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CallLogMissedPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    CallLogMissedPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    CallLogMissedPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the new-call-log presenter. inject(CallLogNewPresenter) has an empty body, so that
   * presenter gets no services from this component.
   */
  private CallLogNewFragment injectCallLogNewFragment(CallLogNewFragment instance) {
    CallLogNewFragmentInjector.setCallLogNewPresenter(
        instance, PresenterModule_CallLogNewPresenterFactory.callLogNewPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, OSS, IM and WebApi.
   */
  private CallLogPresenter injectCallLogPresenter(CallLogPresenter instance) {
    CallLogPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CallLogPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    CallLogPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    CallLogPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Five values: certify presenter, router, login, config and WeChat. This screen holds both the
   * config and WeChat services directly.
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

  /**
   * Login, WebApi, OSS and WeChat.
   */
  private CertifyPresenter injectCertifyPresenter(CertifyPresenter instance) {
    CertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    CertifyPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    CertifyPresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * Sets the router service only; no presenter is involved.
   */
  private CertifyTipActivity injectCertifyTipActivity(CertifyTipActivity instance) {
    CertifyTipActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Six values: charge presenter, router, login, WeChat, Alipay and WebApi. This is one of the two
   * helpers that read the Alipay provider.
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

  /**
   * Router only.
   */
  private ChargeDetailActivity injectChargeDetailActivity(ChargeDetailActivity instance) {
    ChargeDetailActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * The activity's charge-presenter field is filled from chargeListPresenter. ChargeListFragment
   * calls the same factory method.
   */
  private ChargeListActivity injectChargeListActivity(ChargeListActivity instance) {
    ChargeListActivityInjector.injectChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Same two values as injectChargeListActivity: the list presenter and the login service.
   */
  private ChargeListFragment injectChargeListFragment(ChargeListFragment instance) {
    ChargeListFragmentInjector.setChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login and WebApi.
   */
  private ChargeListPresenter injectChargeListPresenter(ChargeListPresenter instance) {
    ChargeListPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeListPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * WebApi first, then login, diamond, charge and WeChat. PayPresenter is filled with the same
   * five in the same order.
   */
  private ChargePresenter injectChargePresenter(ChargePresenter instance) {
    ChargePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ChargePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargePresenter_MembersInjector.injectDiamondService(instance, diamondServiceProvider.get());
    ChargePresenter_MembersInjector.injectChargeService(instance, chargeServiceProvider.get());
    ChargePresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login. The charge service implementation does not read chargeServiceProvider.
   */
  private ChargeServiceImpl injectChargeServiceImpl(ChargeServiceImpl instance) {
    ChargeServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ChargeServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, router, then a charge-setting presenter passed to a setter named
   * injectSettingPresenter.
   */
  private ChargeSettingActivity injectChargeSettingActivity(ChargeSettingActivity instance) {
    ChargeSettingActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeSettingActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ChargeSettingActivityInjector.injectSettingPresenter(instance, PresenterModule_ChargeSettingPresenterFactory.chargeSettingPresenter(presenterModule));
    return instance;
  }

  /**
   * Login and WebApi.
   */
  private ChargeSettingPresenter injectChargeSettingPresenter(ChargeSettingPresenter instance) {
    ChargeSettingPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ChargeSettingPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * WebApi, login and data report. This is one of three service implementations that hold the
   * data-report object.
   */
  private CheckServiceImpl injectCheckServiceImpl(CheckServiceImpl instance) {
    CheckServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    CheckServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CheckServiceImpl_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
    return instance;
  }

  /**
   * Five values. The presenter comes from interactPresenter and goes into
   * setCloseFriendsPresenter; CloseFriendsPresenter objects are filled separately through
   * inject(CloseFriendsPresenter).
   */
  private CloseFriendsFragment injectCloseFriendsFragment(CloseFriendsFragment instance) {
    CloseFriendsFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    CloseFriendsFragmentInjector.setCloseFriendsPresenter(instance, PresenterModule_InteractPresenterFactory.interactPresenter(presenterModule));
    CloseFriendsFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    CloseFriendsFragmentInjector.setImService(instance, imServiceProvider.get());
    CloseFriendsFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * Five services: login, OSS, IM, conversation database and WebApi.
   */
  private CloseFriendsPresenter injectCloseFriendsPresenter(CloseFriendsPresenter instance) {
    CloseFriendsPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CloseFriendsPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    CloseFriendsPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    CloseFriendsPresenter_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    CloseFriendsPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Router only.
   */
  private CommonPhrasesActivity injectCommonPhrasesActivity(CommonPhrasesActivity instance) {
    CommonPhrasesActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, router and the settings presenter: the same values and order as the first three calls
   * of injectSettingActivity.
   */
  private CommonSetActivity injectCommonSetActivity(CommonSetActivity instance) {
    CommonSetActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    CommonSetActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    CommonSetActivityInjector.injectSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    return instance;
  }

  /**
   * Contact presenter, router and suggest service. The contact service itself reaches this screen
   * only through whatever the presenter holds.
   */
  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragmentInjector.setContactPresenter(instance, PresenterModule_ContactPresenterFactory.contactPresenter(presenterModule));
    ContactFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    ContactFragmentInjector.setSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  /**
   * Login, contact and IM. This is one of six presenters that read the contact provider.
   */
  private ContactPresenter injectContactPresenter(ContactPresenter instance) {
    ContactPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ContactPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    ContactPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login, OSS and suggest. This is the only service implementation here that holds the
   * suggest service.
   */
  private ContactServiceImpl injectContactServiceImpl(ContactServiceImpl instance) {
    ContactServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ContactServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ContactServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ContactServiceImpl_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  /**
   * Five services: login, conversation, IM, OSS and WebApi.
   */
  private ConverFragmentPresenter injectConverFragmentPresenter(ConverFragmentPresenter instance) {
    ConverFragmentPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ConverFragmentPresenter_MembersInjector.injectConversationService(instance, conversationServiceProvider.get());
    ConverFragmentPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    ConverFragmentPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ConverFragmentPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Eight values: the conversation presenter, then seven services ending with WebApi. Any of those
   * services not yet built on this component is built during this call.
   */
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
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
   * WebApi, OSS and login. The conversation database implementation does not read its own
   * provider.
   */
  private ConversationDbService injectConversationDbService(ConversationDbService instance) {
    ConversationDbService_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ConversationDbService_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ConversationDbService_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Six services: login, contact, suggest, OSS, IM and WebApi.
   */
  private ConversationPresenter injectConversationPresenter(ConversationPresenter instance) {
    ConversationPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ConversationPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    ConversationPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    ConversationPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ConversationPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    ConversationPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * WebApi, login and check.
   */
  private ConversationServiceImpl injectConversationServiceImpl(ConversationServiceImpl instance) {
    ConversationServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ConversationServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ConversationServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the coupon presenter.
   */
  private CouponActivity injectCouponActivity(CouponActivity instance) {
    CouponActivityInjector.injectCouponPresenter(instance, PresenterModule_CouponPresenterFactory.couponPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    CouponPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    CouponPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The presenter comes from converFragmentPresenter, then router, check, IM and login.
   * injectFixCustomConversationFragment sets the same five values in the same order.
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
   * WebApi, login, OSS and router.
   */
  private DataReportServiceImpl injectDataReportServiceImpl(DataReportServiceImpl instance) {
    DataReportServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DataReportServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    DataReportServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    DataReportServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Router, IM, WebApi and login, with no presenter.
   */
  private DelistingDateDetialActivity injectDelistingDateDetialActivity(DelistingDateDetialActivity instance) {
    DelistingDateDetialActivity_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    DelistingDateDetialActivity_MembersInjector.injectImService(instance, imServiceProvider.get());
    DelistingDateDetialActivity_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DelistingDateDetialActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, OSS, login and router. This fragment has no presenter and reads no IM service, unlike
   * the delisting activities.
   */
  private DelistingDateFragment injectDelistingDateFragment(DelistingDateFragment instance) {
    DelistingDateFragment_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DelistingDateFragment_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    DelistingDateFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    DelistingDateFragment_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Same four services and order as injectDelistingDateDetialActivity.
   */
  private DelistingStoryActivity injectDelistingStoryActivity(DelistingStoryActivity instance) {
    DelistingStoryActivity_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    DelistingStoryActivity_MembersInjector.injectImService(instance, imServiceProvider.get());
    DelistingStoryActivity_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DelistingStoryActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login.
   */
  private DiamondServiceImpl injectDiamondServiceImpl(DiamondServiceImpl instance) {
    DiamondServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    DiamondServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The earning-detail presenter, then the router service.
   */
  private EarningDetailActivity injectEarningDetailActivity(EarningDetailActivity instance) {
    EarningDetailActivityInjector.injectEarningDetailPresenter(instance, PresenterModule_EarningDetailPresenterFactory.earningDetailPresenter(presenterModule));
    EarningDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private EarningDetailPresenter injectEarningDetailPresenter(EarningDetailPresenter instance) {
    EarningDetailPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    EarningDetailPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    EarningDetailPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Recommend presenter, conversation database, router, check and login. injectRecommendFragment
   * sets the same five values in the same order.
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
   * Four values: exchange presenter, router, login and check.
   */
  private ExchangeCrystalActivity injectExchangeCrystalActivity(ExchangeCrystalActivity instance) {
    ExchangeCrystalActivityInjector.injectExchangeCrystalPresenter(instance, PresenterModule_ExchangeCrystalPresenterFactory.exchangeCrystalPresenter(presenterModule));
    ExchangeCrystalActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ExchangeCrystalActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * Same four-field shape and order as injectExchangeCrystalActivity, with the list presenter
   * taken from exchangeCrystallistPresenter.
   */
  private ExchangeCrystalListActivity injectExchangeCrystalListActivity(ExchangeCrystalListActivity instance) {
    ExchangeCrystalListActivityInjector.injectExchangeCrystalListPresenter(instance, PresenterModule_ExchangeCrystallistPresenterFactory.exchangeCrystallistPresenter(presenterModule));
    ExchangeCrystalListActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    ExchangeCrystalListActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalListActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private ExchangeCrystalListPresenter injectExchangeCrystalListPresenter(ExchangeCrystalListPresenter instance) {
    ExchangeCrystalListPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalListPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ExchangeCrystalListPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi, the same as the list presenter.
   */
  private ExchangeCrystalPresenter injectExchangeCrystalPresenter(ExchangeCrystalPresenter instance) {
    ExchangeCrystalPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExchangeCrystalPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ExchangeCrystalPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Exit presenter, login and router.
   */
  private ExitPopup injectExitPopup(ExitPopup instance) {
    ExitPopup_MembersInjector.injectExitPresenter(instance, PresenterModule_ExitPresenterFactory.exitPresenter(presenterModule));
    ExitPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExitPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * WebApi first, then login, OSS and IM.
   */
  private ExitPresenter injectExitPresenter(ExitPresenter instance) {
    ExitPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    ExitPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExitPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ExitPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * The expend-detail presenter, then router.
   */
  private ExpendDetailActivity injectExpendDetailActivity(ExpendDetailActivity instance) {
    ExpendDetailActivityInjector.injectExpendDetailPresenter(instance, PresenterModule_ExpendDetailPresenterFactory.expendDetailPresenter(presenterModule));
    ExpendDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private ExpendDetailPresenter injectExpendDetailPresenter(ExpendDetailPresenter instance) {
    ExpendDetailPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExpendDetailPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    ExpendDetailPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Six services, starting with suggest and then the popup service from poputServiceProvider. The
   * popup setter receives an IPopupService.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    HomePresenter_MembersInjector.injectPopupService(instance, poputServiceProvider.get());
    HomePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    HomePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    HomePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    HomePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Nine values, the most of any fragment here: config, home presenter, router, login, check,
   * notification, app version, IM and popup. On a fresh component this call alone can build eight
   * services.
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

  /**
   * Login, OSS, IM, WebApi and config.
   */
  private InfoEntryPresenter injectInfoEntryPresenter(InfoEntryPresenter instance) {
    InfoEntryPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    InfoEntryPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    InfoEntryPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    InfoEntryPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    InfoEntryPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private GuardListPresenter injectGuardListPresenter(GuardListPresenter instance) {
    GuardListPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GuardListPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    GuardListPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Guard-list presenter, router and login.
   */
  private GuardListActivity injectGuardListActivity(GuardListActivity instance) {
    GuardListActivityInjector.setGuardPresenter(instance, PresenterModule_GuardListPresenterFactory.guardListPresenter(presenterModule));
    GuardListActivityInjector.setRouterService(instance, routerServiceProvider.get());
    GuardListActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Eight setter calls covering six distinct services plus the presenter, because the login
   * provider is read twice.
   */
  private InfoEntryActivity injectInfoEntryActivity(InfoEntryActivity instance) {
    InfoEntryActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
    InfoEntryActivityMembersInjector.injectImService(instance, imServiceProvider.get());
    InfoEntryActivityMembersInjector.injectWebApi(instance, webApiProvider.get());
    InfoEntryActivityMembersInjector.injectOssService(instance, ossServiceProvider.get());
    InfoEntryActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    InfoEntryActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
    // The second read of loginServiceProvider returns the object cached by the first call above,
    // so this field and the one set by injectLoginService point to one instance.
    InfoEntryActivityMembersInjector.injectLoginServiceImpl(instance, loginServiceProvider.get());
    // The presenter is set last here, after every service field. Most other helpers set it first
    // or in the middle; the order does not change what each field receives.
    InfoEntryActivityMembersInjector.injectInfoEntryPresenter(instance, PresenterModule_InfoEntryPresenterFactory.infoEntryPresenter(presenterModule));
    return instance;
  }

  /**
   * Login and router only, with no presenter, unlike injectHomeFragment.
   */
  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    HomeNewFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    HomeNewFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private InfoEditPresenter injectInfoEditPresenter(InfoEditPresenter instance) {
    InfoEditPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    InfoEditPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    InfoEditPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Info-edit presenter, login and router.
   */
  private InfoEditActivity injectInfoEditActivity(InfoEditActivity instance) {
    InfoEditActivityInjector.setInfoEditPresenter(instance, PresenterModule_InfoEditPresenterFactory.infoEditPresenter(presenterModule));
    InfoEditActivityInjector.setLoginService(instance, loginServiceProvider.get());
    InfoEditActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Twelve services, the most any helper here reads. On a fresh component this one call can build
   * all twelve; the router, notification, floating window, inside message and message objects it
   * receives are the same ones MainActivity gets.
   */
  private IMServiceImpl injectIMServiceImpl(IMServiceImpl instance) {
    IMServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    IMServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    IMServiceImpl_MembersInjector.injectConversationService(instance, conversationServiceProvider.get());
    IMServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    IMServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    IMServiceImpl_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    IMServiceImpl_MembersInjector.injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    IMServiceImpl_MembersInjector.injectInsideMsgService(instance, insideMsgServiceProvider.get());
    IMServiceImpl_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
    IMServiceImpl_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    IMServiceImpl_MembersInjector.injectMessageService(instance, messageServiceProvider.get());
    IMServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, OSS, login, check and router.
   */
  private FloatingWindowServiceImpl injectFloatingWindowServiceImpl(FloatingWindowServiceImpl instance) {
    FloatingWindowServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    FloatingWindowServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    FloatingWindowServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    FloatingWindowServiceImpl_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    FloatingWindowServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Filled with the same five values, in the same order, as CustomConversationFragment.
   */
  private FixCustomConversationFragment injectFixCustomConversationFragment(FixCustomConversationFragment instance) {
    FixCustomConversationFragmentInjector.setPresenter(instance, PresenterModule_ConverFragmentPresenterFactory.converFragmentPresenter(presenterModule));
    FixCustomConversationFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    FixCustomConversationFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    FixCustomConversationFragmentInjector.setImService(instance, imServiceProvider.get());
    FixCustomConversationFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router only.
   */
  private FriendFragment injectFriendFragment(FriendFragment instance) {
    FriendFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Router, check, like presenter and login: the same shape as BothLikeFragment.
   */
  private ILikeFragment injectILikeFragment(ILikeFragment instance) {
    ILikeFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    ILikeFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    ILikeFragmentInjector.setLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    ILikeFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, OSS and login.
   */
  private InsideMsgServiceImpl injectInsideMsgServiceImpl(InsideMsgServiceImpl instance) {
    InsideMsgServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    InsideMsgServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    InsideMsgServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Invite presenter, then router.
   */
  private InviteActivity injectInviteActivity(InviteActivity instance) {
    InviteActivityInjector.injectInvitePresenter(instance, PresenterModule_InvitePresenterFactory.invitePresenter(presenterModule));
    InviteActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login and WebApi.
   */
  private ExpendListPresenter injectExpendListPresenter(ExpendListPresenter instance) {
    ExpendListPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ExpendListPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The expend-list presenter, router and login. ExpendListActivity calls the same presenter
   * factory but does not take the router service.
   */
  private ExpendListFragment injectExpendListFragment(ExpendListFragment instance) {
    ExpendListFragmentInjector.setExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
    ExpendListFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    ExpendListFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The expend-list presenter and login.
   */
  private ExpendListActivity injectExpendListActivity(ExpendListActivity instance) {
    ExpendListActivityInjector.setExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
    ExpendListActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The ID-card presenter, config and login.
   */
  private IdCardCertifyActivity injectIdCardCertifyActivity(IdCardCertifyActivity instance) {
    IdCardCertifyActivityMembersInjector.injectIdCardPresenter(instance, PresenterModule_IdCardCertifyPresenterFactory.idCardCertifyPresenter(presenterModule));
    IdCardCertifyActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
    IdCardCertifyActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The settled-income presenter, then router.
   */
  private IncomeInfoDetailSettledActivity injectIncomeInfoDetailSettledActivity(IncomeInfoDetailSettledActivity instance) {
    IncomeInfoDetailSettledActivityInjector.injectIncomeDetailSettledPresenter(instance, PresenterModule_IncomeInfoDetailSettledPresenterFactory.incomeInfoDetailSettledPresenter(presenterModule));
    IncomeInfoDetailSettledActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private IncomeInfoDetailSettledPresenter injectIncomeInfoDetailSettledPresenter(IncomeInfoDetailSettledPresenter instance) {
    IncomeInfoDetailSettledPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    IncomeInfoDetailSettledPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    IncomeInfoDetailSettledPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Four values. The gift presenter is set third, between the router and check services.
   */
  private GiftPopup injectGiftPopup(GiftPopup instance) {
    GiftPopup_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GiftPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    GiftPopup_MembersInjector.injectGiftPresenter(instance, PresenterModule_GiftPresenterFactory.giftPresenter(presenterModule));
    GiftPopup_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * Login, IM, OSS and WebApi.
   */
  private GiftPresenter injectGiftPresenter(GiftPresenter instance) {
    GiftPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GiftPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    GiftPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    GiftPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Income presenter, router, login and check.
   */
  private IncomeInfoActivity injectIncomeInfoActivity(IncomeInfoActivity instance) {
    IncomeInfoActivityInjector.injectIncomePresenter(instance, PresenterModule_IncomeInfoPresenterFactory.incomeInfoPresenter(presenterModule));
    IncomeInfoActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    IncomeInfoActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    IncomeInfoActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * The income-detail presenter, then router.
   */
  private IncomeInfoDetailActivity injectIncomeInfoDetailActivity(IncomeInfoDetailActivity instance) {
    IncomeInfoDetailActivityInjector.injectIncomeDetailPresenter(instance, PresenterModule_IncomeInfoDetailPresenterFactory.incomeInfoDetailPresenter(presenterModule));
    IncomeInfoDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private IncomeInfoDetailPresenter injectIncomeInfoDetailPresenter(IncomeInfoDetailPresenter instance) {
    IncomeInfoDetailPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    IncomeInfoDetailPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    IncomeInfoDetailPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private IncomeInfoPresenter injectIncomeInfoPresenter(IncomeInfoPresenter instance) {
    IncomeInfoPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    IncomeInfoPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    IncomeInfoPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Login and WebApi.
   */
  private IdCardCertifyPresenter injectIdCardCertifyPresenter(IdCardCertifyPresenter instance) {
    IdCardCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    IdCardCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the fate-matching presenter. inject(FateMatchingPopupPresenter) has an empty body,
   * so an object of that type gets nothing from this component.
   */
  private FateMatchingPopup injectFateMatchingPopup(FateMatchingPopup instance) {
    FateMatchingPopup_MembersInjector.injectFateMatchingPresenter(instance, PresenterModule_FateMatchingPresenterFactory.fateMatchingPresenter(presenterModule));
    return instance;
  }

  /**
   * Sets only the greeting presenter.
   */
  private GreetingActivity injectGreetingActivity(GreetingActivity instance) {
    GreetingActivityInjector.setGreetingPresenter(instance, PresenterModule_GreetingPresenterFactory.greetingPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private GreetingPresenter injectGreetingPresenter(GreetingPresenter instance) {
    GreetingPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GreetingPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    GreetingPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Router only.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    GuideActivityInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Greet presenter, then router.
   */
  private GreetPopup injectGreetPopup(GreetPopup instance) {
    GreetPopup_MembersInjector.injectGreetPresenter(instance, PresenterModule_GreetPresenterFactory.greetPresenter(presenterModule));
    GreetPopup_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private GreetPresenter injectGreetPresenter(GreetPresenter instance) {
    GreetPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GreetPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    GreetPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * WebApi, login and OSS. There is no gift-service provider field, so no other class receives a
   * gift service from this component.
   */
  private GiftServiceImpl injectGiftServiceImpl(GiftServiceImpl instance) {
    GiftServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    GiftServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    GiftServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Router, IM, WebApi and login, the same order as the delisting activities.
   */
  private FreeGoldCoinsActivity injectFreeGoldCoinsActivity(FreeGoldCoinsActivity instance) {
    FreeGoldCoinsActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    FreeGoldCoinsActivityInjector.injectImService(instance, imServiceProvider.get());
    FreeGoldCoinsActivityInjector.injectWebApi(instance, webApiProvider.get());
    FreeGoldCoinsActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Only the login service, passed to a setter named for the implementation. The interceptor
   * therefore holds the same object every other login field on this component holds.
   */
  private HaveBaseInfoInterceptor injectHaveBaseInfoInterceptor(HaveBaseInfoInterceptor instance) {
    HaveBaseInfoInterceptor_MembersInjector.injectLoginServiceImpl(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private InvitePresenter injectInvitePresenter(InvitePresenter instance) {
    InvitePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    InvitePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    InvitePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Router, like presenter and login.
   */
  private LikeActivity injectLikeActivity(LikeActivity instance) {
    LikeActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    LikeActivityInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    LikeActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router, then the WeChat-login presenter.
   */
  private LoginWxActivity injectLoginWxActivity(LoginWxActivity instance) {
    LoginWxActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    LoginWxActivityMembersInjector.injectLoginWxPresenter(instance, PresenterModule_LoginWxPresenterFactory.loginWxPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, then WeChat.
   */
  private LoginWxPresenter injectLoginWxPresenter(LoginWxPresenter instance) {
    LoginWxPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LoginWxPresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * Risk, router, WebApi and OSS. The login service implementation does not read
   * loginServiceProvider. It is one of only two readers of the risk provider.
   */
  private LoginServiceImpl injectLoginServiceImpl(LoginServiceImpl instance) {
    LoginServiceImpl_MembersInjector.injectRiskService(instance, riskServiceProvider.get());
    LoginServiceImpl_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    LoginServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    LoginServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, IM and WeChat.
   */
  private LoginCodePresenter injectLoginCodePresenter(LoginCodePresenter instance) {
    LoginCodePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LoginCodePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    LoginCodePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    LoginCodePresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * Eight values. The login-code presenter is set third, after WeChat and config, and the login
   * service is set last.
   */
  private LoginSwipeActivity injectLoginSwipeActivity(LoginSwipeActivity instance) {
    LoginSwipeActivityInjector.setWxService(instance, wxServiceProvider.get());
    LoginSwipeActivityInjector.setConfigService(instance, configServiceProvider.get());
    LoginSwipeActivityInjector.setLoginCodePresenter(instance, PresenterModule_LoginCodePresenterFactory.loginCodePresenter(presenterModule));
    LoginSwipeActivityInjector.setAppVersionService(instance, appVersionServiceProvider.get());
    LoginSwipeActivityInjector.setRouterService(instance, routerServiceProvider.get());
    LoginSwipeActivityInjector.setImService(instance, imServiceProvider.get());
    LoginSwipeActivityInjector.setWebApi(instance, webApiProvider.get());
    LoginSwipeActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Only the login service, the fewest of any presenter helper with a body.
   */
  private LoginPwdPresenter injectLoginPwdPresenter(LoginPwdPresenter instance) {
    LoginPwdPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router, then the password-login presenter.
   */
  private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
    LoginPwdActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    LoginPwdActivityInjector.injectLoginPwdPresenter(instance, PresenterModule_LoginPwdPresenterFactory.loginPwdPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi, OSS and IM.
   */
  private LikePresenter injectLikePresenter(LikePresenter instance) {
    LikePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LikePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    LikePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    LikePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Router, check, like presenter and login.
   */
  private LookedMeFragment injectLookedMeFragment(LookedMeFragment instance) {
    LookedMeFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    LookedMeFragmentInjector.injectCheckService(instance, checkServiceProvider.get());
    LookedMeFragmentInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    LookedMeFragmentInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, IM, OSS and WebApi.
   */
  private LoginPhonePresenter injectLoginPhonePresenter(LoginPhonePresenter instance) {
    LoginPhonePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    LoginPhonePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    LoginPhonePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    LoginPhonePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * The presenter comes from phoneLoginPresenter. The login provider is read twice, for two
   * setters.
   */
  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    LoginPhoneActivityInjector.injectLoginPhonePresenter(instance, PresenterModule_PhoneLoginPresenterFactory.phoneLoginPresenter(presenterModule));
    LoginPhoneActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    LoginPhoneActivityInjector.injectWebApi(instance, webApiProvider.get());
    LoginPhoneActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    // Returns the object cached by the read just above, so injectLoginService and
    // injectLoginServiceImpl leave the same instance in both fields.
    LoginPhoneActivityInjector.injectLoginServiceImpl(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Seven values: message presenter, then router, login, notification, check, conversation
   * database and IM.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragmentInjector.setMessagePresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
    MessageFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    MessageFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    MessageFragmentInjector.setNotificationService(instance, notificationServiceProvider.get());
    MessageFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    MessageFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    MessageFragmentInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Router, the message-interact presenter, login, IM and conversation database.
   */
  private MessageInteractFragment injectMessageInteractFragment(MessageInteractFragment instance) {
    MessageInteractFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    MessageInteractFragmentInjector.setInteractPresenter(instance, PresenterModule_MessageInteractPresenterFactory.messageInteractPresenter(presenterModule));
    MessageInteractFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    MessageInteractFragmentInjector.setImService(instance, imServiceProvider.get());
    MessageInteractFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS, IM, conversation database and WebApi.
   */
  private MessageInteractPresenter injectMessageInteractPresenter(MessageInteractPresenter instance) {
    MessageInteractPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MessageInteractPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    MessageInteractPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    MessageInteractPresenter_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    MessageInteractPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Friend-message presenter, check, router, login and IM.
   */
  private MsgFriFragment injectMsgFriFragment(MsgFriFragment instance) {
    MsgFriFragmentInjector.setMsgFriPresenter(instance, PresenterModule_MsgFriPresenterFactory.msgFriPresenter(presenterModule));
    MsgFriFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    MsgFriFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    MsgFriFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    MsgFriFragmentInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Six services, beginning with suggest and contact.
   */
  private MsgFriPresenter injectMsgFriPresenter(MsgFriPresenter instance) {
    MsgFriPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    MsgFriPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    MsgFriPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MsgFriPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    MsgFriPresenter_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    MsgFriPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the mission presenter.
   */
  private MissionPopup injectMissionPopup(MissionPopup instance) {
    MissionPopup_MembersInjector.injectMissionPresenter(instance, PresenterModule_MissionPresenterFactory.missionPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private MissionPresenter injectMissionPresenter(MissionPresenter instance) {
    MissionPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MissionPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    MissionPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Twelve values: eleven services plus the main presenter, with the risk service first. Together
   * with IMServiceImpl, this helper reads the message, floating window and inside message
   * providers.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityMembersInjector.injectRiskService(instance, riskServiceProvider.get());
    MainActivityMembersInjector.injectMainPresenter(instance, PresenterModule_MainPresenterFactory.mainPresenter(presenterModule));
    MainActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    MainActivityMembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    MainActivityMembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    MainActivityMembersInjector.injectMessageService(instance, messageServiceProvider.get());
    MainActivityMembersInjector.injectCheckService(instance, checkServiceProvider.get());
    MainActivityMembersInjector.injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    MainActivityMembersInjector.injectInsideMsgService(instance, insideMsgServiceProvider.get());
    MainActivityMembersInjector.injectPopupService(instance, poputServiceProvider.get());
    MainActivityMembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MainActivityMembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * Same shape as ILikeFragment plus a fifth value, the IM service.
   */
  private LikeMeFragment injectLikeMeFragment(LikeMeFragment instance) {
    LikeMeFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    LikeMeFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    LikeMeFragmentInjector.setLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    LikeMeFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    LikeMeFragmentInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Six services: login, IM, contact, data report, OSS and WebApi.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MainPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    MainPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    MainPresenter_MembersInjector.injectDataReportService(instance, dataReportServiceProvider.get());
    MainPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    MainPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the new-message presenter. inject(MessageNewPresenter) has an empty body, so that
   * presenter gets nothing from this component.
   */
  private MessageNewFragment injectMessageNewFragment(MessageNewFragment instance) {
    MessageNewFragmentInjector.setMessageNewPresenter(instance, PresenterModule_MessageNewPresenterFactory.messageNewPresenter(presenterModule));
    return instance;
  }

  /**
   * Router, IM, WebApi and login.
   */
  private MessageNotificationActivity injectMessageNotificationActivity(MessageNotificationActivity instance) {
    MessageNotificationInjector.injectRouterService(instance, routerServiceProvider.get());
    MessageNotificationInjector.injectImService(instance, imServiceProvider.get());
    MessageNotificationInjector.injectWebApi(instance, webApiProvider.get());
    MessageNotificationInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Five values. The second is taken from messagePresenter, the same factory method
   * injectMessageFragment uses.
   */
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenter_MembersInjector.injectConversationDbService(instance, conversationDbServiceProvider.get());
    MessagePresenter_MembersInjector.injectMessagePresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
    MessagePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    MessagePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MessagePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Router, check, like presenter and login.
   */
  private MsgLookedMeFragment injectMsgLookedMeFragment(MsgLookedMeFragment instance) {
    MsgLookedMeFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    MsgLookedMeFragmentInjector.injectCheckService(instance, checkServiceProvider.get());
    MsgLookedMeFragmentInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    MsgLookedMeFragmentInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login.
   */
  private MessageServiceImpl injectMessageServiceImpl(MessageServiceImpl instance) {
    MessageServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    MessageServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Nearby presenter, then router.
   */
  private NearbyFragment injectNearbyFragment(NearbyFragment instance) {
    NearbyFragmentInjector.injectNearbyPresenter(instance, PresenterModule_NearbyPresenterFactory.nearbyPresenter(presenterModule));
    NearbyFragmentInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Mine presenter, router, login, notification and check.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragmentInjector.setMinePresenter(instance, PresenterModule_MinePresenterFactory.minePresenter(presenterModule));
    MineFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    MineFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    MineFragmentInjector.setNotificationService(instance, notificationServiceProvider.get());
    MineFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * Login, contact and IM.
   */
  private NearbyPresenter injectNearbyPresenter(NearbyPresenter instance) {
    NearbyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    NearbyPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    NearbyPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * IM, OSS, login, WeChat and WebApi.
   */
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    MinePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    MinePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MinePresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    MinePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Moment presenter, check, router and login.
   */
  private MomentActivity injectMomentActivity(MomentActivity instance) {
    MomentActivityInjector.injectMomentPresenter(instance, PresenterModule_MomentPresenterFactory.momentPresenter(presenterModule));
    MomentActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    MomentActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    MomentActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Post presenter, then login.
   */
  private MomentPostActivity injectMomentPostActivity(MomentPostActivity instance) {
    MomentPostActivityInjector.injectPostPresenter(instance, PresenterModule_MomentPostPresenterFactory.momentPostPresenter(presenterModule));
    MomentPostActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router, then the moment presenter. MomentActivity calls the same factory method.
   */
  private MomentFragment injectMomentFragment(MomentFragment instance) {
    MomentFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    MomentFragmentInjector.setMomentPresenter(instance, PresenterModule_MomentPresenterFactory.momentPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private MomentPresenter injectMomentPresenter(MomentPresenter instance) {
    MomentPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MomentPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    MomentPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, OSS and config.
   */
  private MomentPostPresenter injectMomentPostPresenter(MomentPostPresenter instance) {
    MomentPostPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    MomentPostPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    MomentPostPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    MomentPostPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the new-friend presenter. NewFriendFragment calls the same factory and also receives
   * router.
   */
  private NewFriendActivity injectNewFriendActivity(NewFriendActivity instance) {
    NewFriendActivityInjector.injectFriendPresenter(instance, PresenterModule_NewFriendPresenterFactory.newFriendPresenter(presenterModule));
    return instance;
  }

  /**
   * New-friend presenter, then router.
   */
  private NewFriendFragment injectNewFriendFragment(NewFriendFragment instance) {
    NewFriendFragmentInjector.setFriendPresenter(instance, PresenterModule_NewFriendPresenterFactory.newFriendPresenter(presenterModule));
    NewFriendFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Contact and IM only. This is one of the few presenter helpers that does not read the login
   * provider.
   */
  private NewFriendPresenter injectNewFriendPresenter(NewFriendPresenter instance) {
    NewFriendPresenter_MembersInjector.injectContactService(instance, contactServiceProvider.get());
    NewFriendPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, OSS and login.
   */
  private NotificationServiceImpl injectNotificationServiceImpl(NotificationServiceImpl instance) {
    NotificationServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    NotificationServiceImpl_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    NotificationServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router, online presenter and login.
   */
  private OnlineActivity injectOnlineActivity(OnlineActivity instance) {
    OnlineActivityInjector.setRouterService(instance, routerServiceProvider.get());
    OnlineActivityInjector.setOnlinePresenter(instance, PresenterModule_OnlinePresenterFactory.onlinePresenter(presenterModule));
    OnlineActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, OSS and IM.
   */
  private OnlinePresenter injectOnlinePresenter(OnlinePresenter instance) {
    OnlinePresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    OnlinePresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    OnlinePresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    OnlinePresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Only WebApi. Filling this class reads no ServiceModule provider.
   */
  private OssServiceImpl injectOssServiceImpl(OssServiceImpl instance) {
    OssServiceImpl_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the countdown presenter. inject(CountDownPopupPresenter) has an empty body.
   */
  private PayCountDownPopup injectPayCountDownPopup(PayCountDownPopup instance) {
    PayCountDownPopup_MembersInjector.injectCountdownPopupPresenter(instance, PresenterModule_CountDownPopupPresenterFactory.countDownPopupPresenter(presenterModule));
    return instance;
  }

  /**
   * Six values: pay presenter, router, login, WeChat, Alipay and WebApi. These are the same
   * services, in the same order, that ChargeActivity receives.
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
   * WebApi, login, diamond, charge and WeChat.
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
   * Router only.
   */
  private PersonVideoFragment injectPersonVideoFragment(PersonVideoFragment instance) {
    PersonVideoFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Presenter, check, router, login and IM.
   */
  private PersonalDetailActivity injectPersonalDetailActivity(PersonalDetailActivity instance) {
    PersonalDetailActivityInjector.injectPersonalDetailPresenter(instance, PresenterModule_PersonalDetailPresenterFactory.personalDetailPresenter(presenterModule));
    PersonalDetailActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    PersonalDetailActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    PersonalDetailActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    PersonalDetailActivityInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, IM, OSS and suggest.
   */
  private PersonalDetailPresenter injectPersonalDetailPresenter(PersonalDetailPresenter instance) {
    PersonalDetailPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PersonalDetailPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PersonalDetailPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the phone-bind presenter.
   */
  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    PhoneBindActivityInjector.injectPhoneBindPresenter(instance, PresenterModule_PhoneBindPresenterFactory.phoneBindPresenter(presenterModule));
    return instance;
  }

  /**
   * IM, OSS, login, WeChat and WebApi.
   */
  private PhoneBindPresenter injectPhoneBindPresenter(PhoneBindPresenter instance) {
    PhoneBindPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    PhoneBindPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the phone-certify presenter.
   */
  private PhoneCertifyPopup injectPhoneCertifyPopup(PhoneCertifyPopup instance) {
    PhoneCertifyPopup_MembersInjector.injectPhoneCertifyPresenter(instance, PresenterModule_PhoneCertifyPresenterFactory.phoneCertifyPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, OSS and WebApi.
   */
  private PhoneCertifyPresenter injectPhoneCertifyPresenter(PhoneCertifyPresenter instance) {
    PhoneCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhoneCertifyPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PhoneCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Five values. The presenter is set second, after router.
   */
  private PhotoPreviewActivity injectPhotoPreviewActivity(PhotoPreviewActivity instance) {
    PhotoPreviewActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    PhotoPreviewActivityInjector.injectPhotoPreviewPresenter(instance, PresenterModule_PhotoPreviewPresenterFactory.photoPreviewPresenter(presenterModule));
    PhotoPreviewActivityInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewActivityInjector.injectCheckService(instance, checkServiceProvider.get());
    PhotoPreviewActivityInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login and IM.
   */
  private PhotoPreviewPresenter injectPhotoPreviewPresenter(PhotoPreviewPresenter instance) {
    PhotoPreviewPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Router, login, check and IM: the same services as PhotoPreviewActivity, without a presenter.
   */
  private PhotoPreviewsActivity injectPhotoPreviewsActivity(PhotoPreviewsActivity instance) {
    PhotoPreviewsActivity_MembersInjector.injectRouterService(instance, routerServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectCheckService(instance, checkServiceProvider.get());
    PhotoPreviewsActivity_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Plaza presenter, check, router, login and IM.
   */
  private PlazaFragment injectPlazaFragment(PlazaFragment instance) {
    PlazaFragmentInjector.setPlazaPresenter(instance, PresenterModule_PlazaPresenterFactory.plazaPresenter(presenterModule));
    PlazaFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    PlazaFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    PlazaFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    PlazaFragmentInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, OSS and IM.
   */
  private PlazaPresenter injectPlazaPresenter(PlazaPresenter instance) {
    PlazaPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    PlazaPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    PlazaPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    PlazaPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Seven services, among them data report and conversation database. Those two objects are shared
   * with IMServiceImpl on the same component.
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
   * WebApi and login, with no presenter.
   */
  private PrivacySetActivity injectPrivacySetActivity(PrivacySetActivity instance) {
    PrivacySetActivityInjector.setWebApi(instance, webApiProvider.get());
    PrivacySetActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Router, IM, WebApi, OSS and login.
   */
  private PublishSearchActivity injectPublishSearchActivity(PublishSearchActivity instance) {
    PublishSearchInjector.injectRouterService(instance, routerServiceProvider.get());
    PublishSearchInjector.injectImService(instance, imServiceProvider.get());
    PublishSearchInjector.injectWebApi(instance, webApiProvider.get());
    PublishSearchInjector.injectOssService(instance, ossServiceProvider.get());
    PublishSearchInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * The presenter comes from randomPresenter, then router, login and IM.
   */
  private RandomMatchActivity injectRandomMatchActivity(RandomMatchActivity instance) {
    RandomMatchActivityInjector.setRandomMatchPresenter(instance, PresenterModule_RandomPresenterFactory.randomPresenter(presenterModule));
    RandomMatchActivityInjector.setRouterService(instance, routerServiceProvider.get());
    RandomMatchActivityInjector.setLoginService(instance, loginServiceProvider.get());
    RandomMatchActivityInjector.setImService(instance, imServiceProvider.get());
    return instance;
  }

  /**
   * Login, suggest, IM, OSS and WebApi.
   */
  private RandomMatchPresenter injectRandomMatchPresenter(RandomMatchPresenter instance) {
    RandomMatchPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RandomMatchPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Real-certify presenter, config and router.
   */
  private RealCertifyActivity injectRealCertifyActivity(RealCertifyActivity instance) {
    RealCertifyActivityMembersInjector.injectRealCertifyPresenter(instance, PresenterModule_RealCertifyPresenterFactory.realCertifyPresenter(presenterModule));
    RealCertifyActivityMembersInjector.injectConfigService(instance, configServiceProvider.get());
    RealCertifyActivityMembersInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Same shape as injectRealCertifyActivity, with the certify-again presenter.
   */
  private RealCertifyAgainActivity injectRealCertifyAgainActivity(RealCertifyAgainActivity instance) {
    RealCertifyAgainActivityInjector.injectRealCertifyAgainPresenter(instance, PresenterModule_RealCertifyAgainPresenterFactory.realCertifyAgainPresenter(presenterModule));
    RealCertifyAgainActivityInjector.injectConfigService(instance, configServiceProvider.get());
    RealCertifyAgainActivityInjector.injectRouterService(instance, routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, OSS and config.
   */
  private RealCertifyAgainPresenter injectRealCertifyAgainPresenter(RealCertifyAgainPresenter instance) {
    RealCertifyAgainPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RealCertifyAgainPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi, OSS and config, the same as the certify-again presenter.
   */
  private RealCertifyPresenter injectRealCertifyPresenter(RealCertifyPresenter instance) {
    RealCertifyPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RealCertifyPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    RealCertifyPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RealCertifyPresenter_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  /**
   * Recommend presenter, conversation database, router, check and login.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    RecommendFragmentInjector.setConversationDbService(instance, conversationDbServiceProvider.get());
    RecommendFragmentInjector.setRouterService(instance, routerServiceProvider.get());
    RecommendFragmentInjector.setCheckService(instance, checkServiceProvider.get());
    RecommendFragmentInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Suggest, login, OSS, IM and WebApi.
   */
  private RecommendPresenter injectRecommendPresenter(RecommendPresenter instance) {
    RecommendPresenter_MembersInjector.injectSuggestService(instance, suggestServiceProvider.get());
    RecommendPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RecommendPresenter_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    RecommendPresenter_MembersInjector.injectImService(instance, imServiceProvider.get());
    RecommendPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the report presenter.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivityInjector.injectReportPresenter(instance, PresenterModule_ReportPresenterFactory.reportPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, then WebApi.
   */
  private ReportPresenter injectReportPresenter(ReportPresenter instance) {
    ReportPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    ReportPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    return instance;
  }

  /**
   * Router, presenter, WebApi and login.
   */
  private SetWechatActivity injectSetWechatActivity(SetWechatActivity instance) {
    SetWechatActivityInjector.setRouterService(instance, routerServiceProvider.get());
    SetWechatActivityInjector.setSetWechatPresenter(instance, PresenterModule_SetWechatPresenterFactory.setWechatPresenter(presenterModule));
    SetWechatActivityInjector.setWebApi(instance, webApiProvider.get());
    SetWechatActivityInjector.setLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login.
   */
  private SetWechatPresenter injectSetWechatPresenter(SetWechatPresenter instance) {
    SetWechatPresenter_MembersInjector.injectWebApi(instance, webApiProvider.get());
    SetWechatPresenter_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * Login, router, settings presenter, notification and check: the same values and order as
   * AccountSecurityActicity, except that the router comes before the presenter there as well.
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
   * Sets only the contact-us presenter. inject(SettingContactUsPresenter) has an empty body.
   */
  private SettingContactUsActivity injectSettingContactUsActivity(
      SettingContactUsActivity instance) {
    SettingContactUsActivityMembersInjector.injectSettingContactUsPresenter(instance, PresenterModule_SettingContactUsPresenterFactory.settingContactUsPresenter(presenterModule));
    return instance;
  }

  /**
   * Routes to injectWXEntryActivity. The argument is filled in place and the returned reference is
   * dropped.
   */
  @Override
  public void inject(WXEntryActivity activity) {
    injectWXEntryActivity(activity);
  }

  /**
   * Login, IM, router, WeChat and WebApi.
   */
  private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
    WelcomePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    WelcomePresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    WelcomePresenter_MembersInjector.injectRouterService(instance,
        routerServiceProvider.get());
    WelcomePresenter_MembersInjector.injectWxService(instance,
        wxServiceProvider.get());
    WelcomePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    return instance;
  }

  /**
   * Only WeChat, the same as WXEntryActivity.
   */
  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    WXPayEntryActivity_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * Only WeChat. On a fresh component this call builds that single service.
   */
  private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
    WXEntryActivity_MembersInjector.injectWxService(instance, wxServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login. The WeChat implementation does not read wxServiceProvider.
   */
  private WxServiceImpl injectWxServiceImpl(WxServiceImpl instance) {
    WxServiceImpl_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    WxServiceImpl_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * Webview presenter, login and app version. inject(WebviewPresenter) has an empty body.
   */
  private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
    WebviewActivityInjector.setWebviewPresenter(instance, PresenterModule_WebviewPresenterFactory.webviewPresenter(presenterModule));
    WebviewActivityInjector.setLoginService(instance, loginServiceProvider.get());
    WebviewActivityInjector.setAppVersionService(instance, appVersionServiceProvider.get());
    return instance;
  }

  /**
   * Router, presenter, login and check.
   */
  private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    VideoPlayActivityInjector.setRouterService(instance, routerServiceProvider.get());
    VideoPlayActivityInjector.setVideoPlayPresenter(instance, PresenterModule_VideoPlayPresenterFactory.videoPlayPresenter(presenterModule));
    VideoPlayActivityInjector.setLoginService(instance, loginServiceProvider.get());
    VideoPlayActivityInjector.setCheckService(instance, checkServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login and IM.
   */
  private VideoPlayPresenter injectVideoPlayPresenter(VideoPlayPresenter instance) {
    VideoPlayPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    VideoPlayPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    VideoPlayPresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    return instance;
  }

  /**
   * Config, then the voice-signature presenter.
   */
  private VoiceSignatureActivity injectVoiceSignatureActivity(VoiceSignatureActivity instance) {
    VoiceSignatureActivityInjector.setConfigService(instance, configServiceProvider.get());
    VoiceSignatureActivityInjector.setVoiceSignaturePresenter(instance, PresenterModule_VoiceSignaturePresenterFactory.voiceSignaturePresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi and OSS.
   */
  private VoiceSignaturePresenter injectVoiceSignaturePresenter(VoiceSignaturePresenter instance) {
    VoiceSignaturePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    VoiceSignaturePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    VoiceSignaturePresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the WeChat-number presenter.
   */
  private WechatNumberActivity injectWechatNumberActivity(WechatNumberActivity instance) {
    WechatNumberActivityInjector.setWechatNumberPresenter(instance, PresenterModule_WechatNumberPresenterFactory.wechatNumberPresenter(presenterModule));
    return instance;
  }

  /**
   * WebApi, then login.
   */
  private WechatNumberPresenter injectWechatNumberPresenter(WechatNumberPresenter instance) {
    WechatNumberPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    WechatNumberPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * Welcome presenter, router and login.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeActivityMembersInjector.injectWelcomePresenter(instance, PresenterModule_WelcomePresenterFactory.welcomePresenter(presenterModule));
    WelcomeActivityMembersInjector.injectRouterService(instance,
        routerServiceProvider.get());
    WelcomeActivityMembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * Config, presenter and router.
   */
  private ShortVideoActivity injectShortVideoActivity(ShortVideoActivity instance) {
    ShortVideoActivityInjector.injectConfigService(instance,
        configServiceProvider.get());
    ShortVideoActivityInjector.injectShortVideoPresenter(instance, PresenterModule_ShortVideoPresenterFactory.shortVideoPresenter(presenterModule));
    ShortVideoActivityInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, OSS, config and WebApi.
   */
  private ShortVideoPresenter injectShortVideoPresenter(ShortVideoPresenter instance) {
    ShortVideoPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    ShortVideoPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    ShortVideoPresenter_MembersInjector.injectConfigService(instance,
        configServiceProvider.get());
    ShortVideoPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    return instance;
  }

  /**
   * Router, login and check, with no presenter.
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
   * Check, task-center presenter, login and router.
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

  /**
   * Login, WebApi and OSS.
   */
  private TaskCenterPresenter injectTaskCenterPresenter(TaskCenterPresenter instance) {
    TaskCenterPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    TaskCenterPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    TaskCenterPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * Presenter, router and login.
   */
  private ValentinesDayActivity injectValentinesDayActivity(ValentinesDayActivity instance) {
    ValentinesDayActivityInjector.injectValentinesDayPresenter(instance, PresenterModule_ValentinesDayPresenterFactory.valentinesDayPresenter(presenterModule));
    ValentinesDayActivityInjector.injectRouterService(instance,
        routerServiceProvider.get());
    ValentinesDayActivityInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login and OSS.
   */
  private ValentinesDayPresenter injectValentinesDayPresenter(ValentinesDayPresenter instance) {
    ValentinesDayPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    ValentinesDayPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    ValentinesDayPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login and OSS.
   */
  private VideoBusyPresenter injectVideoBusyPresenter(VideoBusyPresenter instance) {
    VideoBusyPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    VideoBusyPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    VideoBusyPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * Turntable presenter, then login.
   */
  private TurntablePopup injectTurntablePopup(TurntablePopup instance) {
    TurntablePopup_MembersInjector.injectTurntablePresenter(instance, PresenterModule_TurntablePresenterFactory.turntablePresenter(presenterModule));
    TurntablePopup_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, then login.
   */
  private TurntablePresenter injectTurntablePresenter(TurntablePresenter instance) {
    TurntablePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    TurntablePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    return instance;
  }

  /**
   * Tip presenter, then router.
   */
  private TipPopup injectTipPopup(TipPopup instance) {
    TipPopup_MembersInjector.injectTipPresenter(instance, PresenterModule_TipPresenterFactory.tipPresenter(presenterModule));
    TipPopup_MembersInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, then WebApi.
   */
  private TipPresenter injectTipPresenter(TipPresenter instance) {
    TipPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    TipPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    return instance;
  }

  /**
   * Today-fate presenter, then router.
   */
  private TodayFatePopup injectTodayFatePopup(TodayFatePopup instance) {
    TodayFatePopup_MembersInjector.injectTodayFatePresenter(instance, PresenterModule_TodayFatePresenterFactory.todayFatePresenter(presenterModule));
    TodayFatePopup_MembersInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * Five services: login, suggest, IM, WebApi and OSS.
   */
  private TodayFatePresenter injectTodayFatePresenter(TodayFatePresenter instance) {
    TodayFatePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    TodayFatePresenter_MembersInjector.injectSuggestService(instance,
        suggestServiceProvider.get());
    TodayFatePresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    TodayFatePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    TodayFatePresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the suggest presenter. SuggestPopup calls the same factory and also takes router.
   */
  private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
    SuggestFragmentInjector.setSuggestPresenter(instance, PresenterModule_SuggestPresenterFactory.suggestPresenter(presenterModule));
    return instance;
  }

  /**
   * Suggest presenter, then router.
   */
  private SuggestPopup injectSuggestPopup(SuggestPopup instance) {
    SuggestPopup_MembersInjector.injectSuggestPresenter(instance, PresenterModule_SuggestPresenterFactory.suggestPresenter(presenterModule));
    SuggestPopup_MembersInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, suggest, IM, WebApi and OSS.
   */
  private SuggestPresenter injectSuggestPresenter(SuggestPresenter instance) {
    SuggestPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SuggestPresenter_MembersInjector.injectSuggestService(instance,
        suggestServiceProvider.get());
    SuggestPresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    SuggestPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    SuggestPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * Withdraw presenter, check and router.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    WithdrawActivityInjector.injectWithdrawPresenter(instance, PresenterModule_WithdrawPresenterFactory.withdrawPresenter(presenterModule));
    WithdrawActivityInjector.injectCheckService(instance,
        checkServiceProvider.get());
    WithdrawActivityInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * Login, then WebApi.
   */
  private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    WithdrawPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    WithdrawPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    return instance;
  }

  /**
   * Withdrawal presenter, then router.
   */
  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    WithdrawalActivityInjector.injectWithdrawalPresenter(instance, PresenterModule_WithdrawalPresenterFactory.withdrawalPresenter(presenterModule));
    WithdrawalActivityInjector.injectRouterService(instance,
        routerServiceProvider.get());
    return instance;
  }

  /**
   * IM, OSS, login, WeChat and WebApi.
   */
  private WithdrawalPresenter injectWithdrawalPresenter(WithdrawalPresenter instance) {
    WithdrawalPresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    WithdrawalPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    WithdrawalPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    WithdrawalPresenter_MembersInjector.injectWxService(instance,
        wxServiceProvider.get());
    WithdrawalPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    return instance;
  }

  /**
   * Sets only the system-message presenter.
   */
  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    SystemMessageActivityInjector.injectSystemPresenter(instance, PresenterModule_SystemMessagePresenterFactory.systemMessagePresenter(presenterModule));
    return instance;
  }

  /**
   * Login, WebApi and IM.
   */
  private SystemMessagePresenter injectSystemMessagePresenter(SystemMessagePresenter instance) {
    SystemMessagePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SystemMessagePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    SystemMessagePresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    return instance;
  }

  /**
   * Five values. The presenter is set third, after login and router.
   */
  private SettingNewMessageActivity injectSettingNewMessageActivity(SettingNewMessageActivity instance) {
    SettingNewMessageActivityInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SettingNewMessageActivityInjector.injectRouterService(instance,
        routerServiceProvider.get());
    SettingNewMessageActivityInjector.injectSettingNewMessagePresenter(instance, PresenterModule_SettingNewMessagePresenterFactory.settingNewMessagePresenter(presenterModule));
    SettingNewMessageActivityInjector.injectNotificationService(instance,
        notificationServiceProvider.get());
    SettingNewMessageActivityInjector.injectCheckService(instance,
        checkServiceProvider.get());
    return instance;
  }

  /**
   * Login, WebApi and IM.
   */
  private SettingNewMessagePresenter injectSettingNewMessagePresenter(SettingNewMessagePresenter instance) {
    SettingNewMessagePresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SettingNewMessagePresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    SettingNewMessagePresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    return instance;
  }

  /**
   * Single-call presenter, then conversation, data report, login and IM. The conversation object
   * is the same one IMServiceImpl holds on this component.
   */
  private SingleCallActivity injectSingleCallActivity(SingleCallActivity instance) {
    SingleCallActivity_MembersInjector.injectSingleCallPresenter(instance, PresenterModule_SingleCallPresenterFactory.singleCallPresenter(presenterModule));
    SingleCallActivity_MembersInjector.injectConversationService(instance,
        conversationServiceProvider.get());
    SingleCallActivity_MembersInjector.injectDataReportService(instance,
        dataReportServiceProvider.get());
    SingleCallActivity_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SingleCallActivity_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    return instance;
  }

  /**
   * Conversation, login, WebApi and OSS.
   */
  private SingleCallPresenter injectSingleCallPresenter(SingleCallPresenter instance) {
    SingleCallPresenter_MembersInjector.injectConversationService(instance,
        conversationServiceProvider.get());
    SingleCallPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SingleCallPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    SingleCallPresenter_MembersInjector.injectOssService(instance,
        ossServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login and OSS, with no presenter.
   */
  private SquareFragment injectSquareFragment(SquareFragment instance) {
    SquareFragment_MembersInjector.injectWebApi(instance, webApiProvider.get());
    SquareFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    SquareFragment_MembersInjector.injectOssService(instance, ossServiceProvider.get());
    return instance;
  }

  /**
   * Router, IM, WebApi and login.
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

  /**
   * Login, WebApi and IM.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectLoginService(instance,
        loginServiceProvider.get());
    SettingPresenter_MembersInjector.injectWebApi(instance,
        webApiProvider.get());
    SettingPresenter_MembersInjector.injectImService(instance,
        imServiceProvider.get());
    return instance;
  }

  /**
   * WebApi, login, OSS and IM.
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

  /**
   * Reached only from Builder.build(), which has already checked that the service and web API
   * modules are set and has filled in a default PresenterModule.
   */
  private DaggerAppComponent(
      PresenterModule presenterModule,
      ServiceModule serviceModule,
      WebApiModule webApiModule) {
    // Stored first so the field is set by the time any inject helper runs. The other two modules
    // are not stored; they live on only inside the factories built by initialize.
    this.presenterModule = presenterModule;
    // Runs during construction, so every provider field is set before the component can be
    // returned to a caller.
    initialize(presenterModule, serviceModule, webApiModule);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    // The argument is filled in place; injecting it on a fresh component builds at most the WeChat
    // service.
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // On a fresh component this call can build eleven services at once, since injectMainActivity
    // reads eleven providers plus a presenter.
    injectMainActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    // Leaves the welcome presenter's own fields untouched; those are filled only through
    // inject(WelcomePresenter).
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
    // Reads the login provider twice, but the second read builds nothing new because the first has
    // already cached the object.
    injectInfoEntryActivity(activity);
  }

  @Override
  public void inject(ChargeActivity activity) {
    // One of two entry points that give an object the Alipay service; the other is
    // inject(PayPopup).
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
    // Fills eight fields, the most of any activity besides MainActivity.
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
   * A fragment overload placed among activities. It fills WebApi, login and OSS with no presenter.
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

  /**
   * Four services and no presenter. The documented helper injectBestPartnerActivity does the work.
   */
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
    // Like inject(InfoEntryActivity), this reads the login provider twice and leaves one instance
    // in two fields.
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

  @Override
  public void inject(SingleCallActivity activity) {
    // The argument type comes from a library package, not the app's own view packages, but it is
    // filled the same way as the app's screens.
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

  @Override
  public void inject(VideoPlaysActivity activity) {
    injectVideoPlaysActivity(activity);
  }

  @Override
  public void inject(PhotoPreviewActivity activity) {
    injectPhotoPreviewActivity(activity);
  }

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
    // Fills nine fields, the most of any fragment.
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
    // Produces the same field values as inject(FixCustomConversationFragment).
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
    // The presenter placed here comes from interactPresenter, not from the close-friends overload
    // below.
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
    // Fills six fields, among them both the Alipay and WeChat services.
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
  public void inject(BusyPopup popup) {
    injectBusyPopup(popup);
  }

  @Override
  public void inject(FateMatchingPopup popup) {
    injectFateMatchingPopup(popup);
  }

  @Override
  public void inject(TipPopup popup) {
    injectTipPopup(popup);
  }

  @Override
  public void inject(MainPresenter presenter) {
    // Fills the presenter's six service fields. inject(MainActivity) does not do this for the
    // presenter it hands the activity.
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
    // Besides its four services, this presenter receives one value from the messagePresenter
    // factory.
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

  /**
   * One of the few presenter overloads that sets no login service; it fills contact and IM only.
   */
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
   * Fills the login service implementation with risk, router, WebApi and OSS, not with the login
   * service itself.
   */
  @Override
  public void inject(LoginServiceImpl impl) {
    injectLoginServiceImpl(impl);
  }

  @Override
  public void inject(IMServiceImpl impl) {
    // Touches twelve providers. If any of them throws while building its service, the fields set
    // before it stay set and the rest stay unset.
    injectIMServiceImpl(impl);
  }

  /**
   * Fills WebApi, OSS and login. The argument is the implementation class, not the
   * IConversationDbService interface.
   */
  @Override
  public void inject(ConversationDbService service) {
    injectConversationDbService(service);
  }

  @Override
  public void inject(OssServiceImpl impl) {
    // Reads only the WebApi provider.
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
   * Only the login service is set, so this call builds nothing but that service and whatever
   * ServiceModule needs for it.
   */
  @Override
  public void inject(HaveBaseInfoInterceptor interceptor) {
    injectHaveBaseInfoInterceptor(interceptor);
  }

  /**
   * Empty body: the presenter keeps whatever fields it has, and no provider is read, so this call
   * never builds a service.
   */
  @Override
  public void inject(AudioPopupPresenter presenter) {
  }

  /**
   * Empty body; no field of the argument is set and no provider is touched.
   */
  @Override
  public void inject(CallLogNewPresenter presenter) {
  }

  /**
   * Empty body; calling it has no effect on the presenter or on this component's caches.
   */
  @Override
  public void inject(CountDownPopupPresenter presenter) {
  }

  /**
   * Empty body; the fate-matching popup's presenter field is filled by inject(FateMatchingPopup)
   * instead, while the presenter itself gets nothing here.
   */
  @Override
  public void inject(FateMatchingPopupPresenter presenter) {
  }

  /**
   * Empty body; MessageNewFragment still receives a presenter from the module through its own
   * helper.
   */
  @Override
  public void inject(MessageNewPresenter presenter) {
  }

  /**
   * Empty body; ActivityRuleActivity still receives a presenter from the module through its own
   * helper.
   */
  @Override
  public void inject(RuleLikePresenter presenter) {
  }

  /**
   * Empty body; SettingContactUsActivity still receives a presenter from the module through its
   * own helper.
   */
  @Override
  public void inject(SettingContactUsPresenter presenter) {
  }

  /**
   * Empty body; WebviewActivity still receives a presenter from the module through its own helper.
   */
  @Override
  public void inject(WebviewPresenter presenter) {
  }

  /**
   * Empty body, even though the risk provider exists and is given to LoginServiceImpl and
   * MainActivity.
   */
  @Override
  public void inject(RiskServiceImpl impl) {
  }

  /**
   * Empty body; the activity gets no fields from this component.
   */
  @Override
  public void inject(GLSurfaceViewCameraActivity activity) {
  }

  /**
   * Empty body; the activity gets no fields from this component.
   */
  @Override
  public void inject(IncomeStatementActivity activity) {
  }

  /**
   * Empty body; the fragment gets no fields from this component.
   */
  @Override
  public void inject(BaseInfoFragment fragment) {
  }

  /**
   * Empty body; FixCustomConversationFragment, by contrast, gets five fields through its own
   * overload.
   */
  @Override
  public void inject(FixConversationListFragment fragment) {
  }

  /**
   * Empty body; CommonPhrasesActivity, by contrast, gets a router service through its own
   * overload.
   */
  @Override
  public void inject(IncreasePhrasesActivity activity) {
  }

  /**
   * Empty body; GiftPopup, by contrast, gets four fields through its own overload.
   */
  @Override
  public void inject(GiftPlayPopup popup) {
  }

  /**
   * Empty body; the popup gets no fields and no service is built.
   */
  @Override
  public void inject(VideoPlayPopup popup) {
  }

  /**
   * Collects the three modules before construction. Each setter returns the same Builder so calls
   * can be chained, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * May stay null until build(), which then substitutes a fresh PresenterModule.
     */
    private PresenterModule presenterModule;

    /**
     * Required: build() fails if this is still null.
     */
    private ServiceModule serviceModule;

    /**
     * Required: build() fails if this is still null.
     */
    private WebApiModule webApiModule;

    /**
     * Can be called more than once. Each call makes a new component with its own empty provider
     * caches, so two components from one Builder share module objects but build separate service
     * instances.
     */
    public AppComponent build() {
      // A missing presenter module is not an error: build() creates one with PresenterModule's
      // no-argument constructor and keeps it in this Builder, so a second build() reuses that same
      // default.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Throws IllegalStateException if serviceModule(...) was never called.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      // Checked after the service module, so when both are missing the exception names
      // ServiceModule.
      Preconditions.checkBuilderRequirement(webApiModule, WebApiModule.class);
      // Only this line creates a DaggerAppComponent, and the constructor runs initialize before
      // returning.
      return new DaggerAppComponent(presenterModule, serviceModule, webApiModule);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // checkNotNull throws NullPointerException on null, so a module once set cannot be cleared
      // back to null; passing null here fails immediately instead of at build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      // Rejects null at once, unlike leaving the setter uncalled, which fails only at build() with
      // a different exception type.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder webApiModule(WebApiModule webApiModule) {
      // Rejects null at once; the module is later read only by initialize, through its WebApi
      // factory.
      this.webApiModule = Preconditions.checkNotNull(webApiModule);
      return this;
    }

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }
}

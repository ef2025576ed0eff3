/*
 * Sets up the app's shared libraries and services when the process starts, and tracks its
 * activities. AndroidAnnotations calls init() once the @Bean and @Pref fields are injected. It
 * first registers two event-bus observers and writes the channel preferences, which happens in
 * every process. Only in the main process does it then run the remaining setup in a fixed order:
 * logging, the Dagger component, cache folders, the router, video, the event bus, IM, the
 * database, the HTTP cache and the image-preview loader. The component and router built there are
 * shared through component() and getRouterService(). The lifecycle callbacks it registers at the
 * end keep ActivityCollector matched to live activities.
 */
package com.milavia.rban;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.milavia.rban.module.PresenterModule;
import com.milavia.rban.module.ServiceModule;
import com.milavia.rban.module.WebApiModule;
import com.milavia.rban.services.ConfigServiceImpl;
import com.pelrezo.base.mvp.ActivityCollector;
import com.pelrezo.base.mvp.BaseApplication;
import com.pelrezo.base.service.RouterServiceImpl;
import com.pelrezo.interfaces.router.RouterPath;
import com.pelrezo.base.utils.ImageLoader;
import com.pelrezo.pelrezo.im.BlackScreenNotify;
import com.pelrezo.pelrezo.im.CallMissedMessage;
import com.pelrezo.pelrezo.im.ChatReminderMessage;
import com.pelrezo.pelrezo.im.EmptyLayoutNotify;
import com.pelrezo.pelrezo.im.FacelessDialogNotify;
import com.pelrezo.pelrezo.im.FacelessToastNotify;
import com.pelrezo.pelrezo.im.GiftCustomMessage;
import com.pelrezo.pelrezo.im.GiftPlayNotify;
import com.pelrezo.pelrezo.im.HangoutCountDownNotify;
import com.pelrezo.pelrezo.im.InteractiveMessageNotify;
import com.pelrezo.pelrezo.im.InteractiveReceiveMessageNotify;
import com.pelrezo.pelrezo.im.LookHomePageNotify;
import com.pelrezo.pelrezo.im.LookedMeUnreadNotify;
import com.pelrezo.pelrezo.im.NameAuthenticationNotify;
import com.pelrezo.pelrezo.im.NewBeLookedNotify;
import com.pelrezo.pelrezo.im.OnlineRemindMessage;
import com.pelrezo.pelrezo.im.RechargeNotify;
import com.pelrezo.pelrezo.im.RechargeRewardDiamondNotify;
import com.pelrezo.pelrezo.im.RechargeRewardFreeMsgCardNotify;
import com.pelrezo.pelrezo.im.RechargeRewardFreeVideoCardNotify;
import com.pelrezo.pelrezo.im.RegisterRewardDiamondNotify;
import com.pelrezo.pelrezo.im.RegisterRewardFreeMsgCardNotify;
import com.pelrezo.pelrezo.im.RegisterRewardFreeVideoCardNotify;
import com.pelrezo.pelrezo.im.RemainNotEnoughNotify;
import com.pelrezo.pelrezo.im.RemindMessage;
import com.pelrezo.pelrezo.im.TaskRedBagNotify;
import com.pelrezo.pelrezo.im.ValentinesDayNotify;
import com.pelrezo.pelrezo.im.VideoEvaluateNotify;
import com.pelrezo.pelrezo.im.ViolationNotify;
import com.pelrezo.pelrezo.im.VirtualMessageNotify;
import com.pelrezo.pelrezo.im.WeakRelationshipReminder;
import com.pelrezo.pelrezo.im.provider.CallMissedProvider;
import com.pelrezo.pelrezo.im.provider.ChatReminderProvider;
import com.pelrezo.pelrezo.im.provider.EmptyLayoutProvider;
import com.pelrezo.pelrezo.im.provider.GiftCustomProvider;
import com.pelrezo.pelrezo.im.provider.GiftNotifyProvider;
import com.pelrezo.pelrezo.im.provider.InteractiveMessageProvider;
import com.pelrezo.pelrezo.im.provider.InteractiveReceiveMessageProvider;
import com.pelrezo.pelrezo.im.provider.LookHomePageProvider;
import com.pelrezo.pelrezo.im.provider.MsgRemindProvider;
import com.pelrezo.pelrezo.im.provider.NameAuthenticationProvider;
import com.pelrezo.pelrezo.im.provider.OnlineRemindProvider;
import com.pelrezo.pelrezo.im.provider.RcPrivateConversationProvider;
import com.pelrezo.pelrezo.im.provider.ValentinesDayProvider;
import com.pelrezo.pelrezo.interceptor.HaveBaseInfoInterceptor;
import com.pelrezo.pelrezo.receiver.RongInterceptor;
import com.pelrezo.pelrezo.view.activity.AccountSecurityActicity_;
import com.pelrezo.pelrezo.view.activity.ActivityRuleActivity_;
import com.pelrezo.pelrezo.view.activity.AlbumActivity_;
import com.pelrezo.pelrezo.view.activity.AlipayCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.AudioActivity_;
import com.pelrezo.pelrezo.view.activity.AutographActivity_;
import com.pelrezo.pelrezo.view.activity.BackgroundRunSetActivity_;
import com.pelrezo.pelrezo.view.activity.BankCardActivity_;
import com.pelrezo.pelrezo.view.activity.BlackListActivity_;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivity_;
import com.pelrezo.pelrezo.view.activity.CertifyActivity_;
import com.pelrezo.pelrezo.view.activity.CertifyTipActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeListActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivity_;
import com.pelrezo.pelrezo.view.activity.CommonSetActivity_;
import com.pelrezo.pelrezo.view.activity.ConversationActivity_;
import com.pelrezo.pelrezo.view.activity.ConversationListActivity;
import com.pelrezo.pelrezo.view.activity.CouponActivity_;
import com.pelrezo.pelrezo.view.activity.EarningDetailActivity_;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalActivity_;
import com.pelrezo.pelrezo.view.activity.ExchangeCrystalListActivity_;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivity_;
import com.pelrezo.pelrezo.view.activity.ExpendListActivity_;
import com.pelrezo.pelrezo.view.activity.GLSurfaceViewCameraActivity;
import com.pelrezo.pelrezo.view.activity.GreetingActivity_;
import com.pelrezo.pelrezo.view.activity.GuardListActivity_;
import com.pelrezo.pelrezo.view.activity.GuideActivity_;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.IncomeInfoActivity_;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivity_;
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailSettledActivity_;
import com.pelrezo.pelrezo.view.activity.InfoEditActivity_;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity_;
import com.pelrezo.pelrezo.view.activity.InviteActivity_;
import com.pelrezo.pelrezo.view.activity.LikeActivity_;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivity_;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivity_;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity_;
import com.pelrezo.pelrezo.view.activity.LoginWxActivity_;
import com.pelrezo.pelrezo.view.activity.MainActivity_;
import com.pelrezo.pelrezo.view.activity.MomentActivity_;
import com.pelrezo.pelrezo.view.activity.MomentPostActivity_;
import com.pelrezo.pelrezo.view.activity.NewFriendActivity_;
import com.pelrezo.pelrezo.view.activity.OnlineActivity_;
import com.pelrezo.pelrezo.view.activity.PersonalDetailActivity_;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivity_;
import com.pelrezo.pelrezo.view.activity.PrivacySetActivity_;
import com.pelrezo.pelrezo.view.activity.RandomMatchActivity_;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivity_;
import com.pelrezo.pelrezo.view.activity.ReportActivity_;
import com.pelrezo.pelrezo.view.activity.SetWechatActivity_;
import com.pelrezo.pelrezo.view.activity.SettingActivity_;
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivity_;
import com.pelrezo.pelrezo.view.activity.SettingNewMessageActivity_;
import com.pelrezo.pelrezo.view.activity.ShortVideoActivity_;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivity_;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivity_;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivity_;
import com.pelrezo.pelrezo.view.activity.VideoPlayActivity_;
import com.pelrezo.pelrezo.view.activity.VoiceSignatureActivity_;
import com.pelrezo.pelrezo.view.activity.WebviewActivity_;
import com.pelrezo.pelrezo.view.activity.WechatNumberActivity_;
import com.pelrezo.pelrezo.view.activity.WelcomeActivity_;
import com.pelrezo.pelrezo.view.activity.WithdrawActivity_;
import com.pelrezo.pelrezo.view.activity.WithdrawalActivity_;
import com.pelrezo.pelrezo.view.activity.zhenghun.MessageNotificationActivity_;
import com.pelrezo.pelrezo.view.activity.zhenghun.PublishSearchActivity_;
import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity_;
import com.pelrezo.pelrezo.view.bestpartner.BestPartnerActivity_;
import com.pelrezo.pelrezo.view.delisting.DelistingDateDetialActivity_;
import com.pelrezo.pelrezo.view.delisting.DelistingStoryActivity_;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment_;
import com.pelrezo.pelrezo.view.fragment.CallLogFragment_;
import com.pelrezo.pelrezo.view.fragment.ChargeListFragment_;
import com.pelrezo.pelrezo.view.fragment.CloseFriendsFragment_;
import com.pelrezo.pelrezo.view.fragment.ContactFragment_;
import com.pelrezo.pelrezo.view.fragment.ExpendListFragment_;
import com.pelrezo.pelrezo.view.fragment.FriendFragment_;
import com.pelrezo.pelrezo.view.fragment.HomeFragment_;
import com.pelrezo.pelrezo.view.fragment.HomeNewFragment_;
import com.pelrezo.pelrezo.view.fragment.ILikeFragment_;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragment_;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragment_;
import com.pelrezo.pelrezo.view.fragment.MessageFragment_;
import com.pelrezo.pelrezo.view.fragment.MineFragment_;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment_;
import com.pelrezo.pelrezo.view.fragment.NearbyFragment_;
import com.pelrezo.pelrezo.view.fragment.NewFriendFragment_;
import com.pelrezo.pelrezo.view.fragment.PlazaFragment_;
import com.pelrezo.pelrezo.view.fragment.RecommendFragment_;
import com.pelrezo.pelrezo.view.freegold.CommonPhrasesActivity_;
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity_;
import com.pelrezo.pelrezo.view.freegold.IncreasePhrasesActivity_;
import com.pelrezo.pelrezo.view.widget.VideoPlaysActivity_;
import com.sdk.engine.AIDParams;
import com.sdk.engine.IDParams;
import com.sdk.engine.RiskControlEngine;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.utils.PlayerFactoryUtils;
import com.yc.video.config.VideoPlayerConfig;
import com.yc.video.player.VideoViewManager;

import de.mindpipe.android.logging.log4j.LogConfigurator;
import com.pelrezo.base.log.MyLog;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.common.RLog;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.pelrezo.pelrezo.view.activity.faceunity.FaceunityManager;

import com.pelrezo.base.utils.DensityUtils;
import com.pelrezo.base.utils.PermissionUtils;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.litepal.LitePal;

import com.pelrezo.interfaces.router.IRouterService;

import io.rong.imkit.conversation.extension.component.plugin.CapturePlugin;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.pelrezo.interfaces.base.IConfigService;

import com.pelrezo.pelrezo.prefers.IClientPrefers_;

import com.pelrezo.base.Config;

import com.milavia.rban.AppComponent;

import com.pelrezo.pelrezo.listener.OaidHelper;

import com.pelrezo.pelrezo.helper.PushHelper;

import com.previewlibrary.ZoomMediaLoader;

import com.pelrezo.pelrezo.helper.LoginWatcher;

/**
 * Implements ActivityLifecycleCallbacks so that init() can register this object for every activity
 * in the main process. Implements CameraXConfig.Provider so that CameraX takes its configuration
 * from getCameraXConfig() instead of needing its own setup.
 */
@EApplication
public class AppContext extends BaseApplication implements Application.ActivityLifecycleCallbacks, CameraXConfig.Provider {
    /**
     * Tag used for the RLog line in the plugin configuration and for the Log.e line after the
     * risk-control engine starts.
     */
    private final static String TAG = "AppContext";
    /**
     * Static handle to the running application, assigned in onCreate(); it stays null until then.
     */
    public static AppContext instance;
    /**
     * Fetched again at the end of initLog(), after configure() has run, so later calls go through
     * the configured appenders.
     */
    private static Logger logger = Logger.getLogger(AppContext.class);
    /**
     * Built eagerly by initComponent() in the main process; in any other process the first call to
     * component() builds it instead.
     */
    private AppComponent component;

    /**
     * Becomes true only when RiskControlEngine.init returned 0. It stays false if no OAID was
     * found, so the engine was never started.
     */
    private boolean isInitRiskSdk = false;
    /**
     * Exposes the injected ConfigServiceImpl through its interface; this returns null if called
     * before injection has filled the field.
     */
    public IConfigService getConfigService() {
        return configService;
    }

    /**
     * Supplies every path the setup uses: the root, static and dynamic cache folders, and the log
     * file.
     */
    @Bean
    public ConfigServiceImpl configService;


    /**
     * Assigned only by initRouter(), which runs only in the main process. In other processes
     * getRouterService() returns null.
     */
    private IRouterService routerService;

    /**
     * Generated shared-preferences wrapper, injected by AndroidAnnotations before init() runs.
     */
    @Pref
    public IPrefers_ prefers;

    public IPrefers_ getPrefers() {
        return prefers;
    }

    @Pref
    public IClientPrefers_ clientPref;



    public IRouterService getRouterService() {
        return routerService;
    }



    @AfterInject
    public void init() {

        // observeForever has no lifecycle owner, so this observer is never removed. Each value
        // posted under this key reruns face, OAID and analytics setup, whether the value is true
        // or false.
        LiveEventBus.get("key_oss_initedSSS", Boolean.class).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.d("OSS_INITEDSSS", aBoolean.toString());
                initFaceunity();
                initOaidSDK();
                initUMeng();
            }
        });

        // Stops a running LoginWatcher once login succeeds. Any exception is printed and swallowed
        // so the event-bus dispatch carries on.
        LiveEventBus.get("key_login_success", String.class).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String string) {
                try {
                    if (LoginWatcher.getInstance() != null && LoginWatcher.getInstance().isRunning()) {
                        LoginWatcher.getInstance().stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Runs before the process check, so every process writes the same channel keys.
        initChannel();
        // The main process is named after the package, while a secondary process carries a suffix.
        // For example, with package "a.b", the main process is "a.b" and passes; a process
        // "a.b:push" fails and skips all of the setup below. A null name from
        // getCurrentProcessName also fails the check.
        if (TextUtils.equals(getCurrentProcessName(this), getPackageName())) {

            BaseApplication.isAlreadyInitFace();
            // Logging is set up first so that later steps, such as the logger.info call in
            // initLiveEventBus(), write through the configured file appender.
            initLog();
            initComponent();
            // Creates the cache folders before the HTTP cache below is placed inside the dynamic
            // cache path.
            initLocalConfig();
            initRouter();
            initVideo();
            initLiveEventBus();
            initIMClient();
            initLitePal();
            initDokit();
            try {
                // Installs a response cache for HttpURLConnection in the "http" subfolder of the
                // dynamic cache path. The size limit is 128 * 1024 * 1024 = 134,217,728 bytes. If
                // installation throws IOException, the error is only printed and startup continues
                // without the cache.
                HttpResponseCache.install(new File(configService.dynamicCachePath(), "http"),
                        128 * 1024 * 1024);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ZoomMediaLoader.getInstance().init(new ImageLoader());
            // Registered last and only in the main process, so ActivityCollector only ever sees
            // activities of this process.
            registerActivityLifecycleCallbacks(this);
        }
    }


    /**
     * 获取当前进程名称
     */
    private String getCurrentProcessName(Context context) {
        // Scans the running processes for this pid and returns the first match. It returns null if
        // no entry has this pid.
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                return processName;
            }
        }

        return processName;
    }


    /**
     * 初始化渠道
     */
    private void initChannel() {
        // With the flag on, the channel written into the installed package decides the keys.
        // Example: channel "abc" stores "abc", sets is_toufang_check_open to false and sets
        // allow_location_permission to false. A null channel stores the same literal compared
        // below, sets the check flag to true, and leaves allow_location_permission as it was. If
        // getChannel throws, no key is written at all.
        if (Config.CHANNEL_ENABLED) {//是否开启头条渠道
            try {
                String channel = ChannelReaderUtil.getChannel(this);
                if (channel != null) {
                    SPStaticUtils.put("toufang_channel_type", channel);
                    if (channel.equals("toutiao")) {
                        SPStaticUtils.put("is_toufang_check_open", true);
                    } else {
                        SPStaticUtils.put("is_toufang_check_open", false);
                    }
                    SPStaticUtils.put("allow_location_permission", false);
                } else {
                    SPStaticUtils.put("toufang_channel_type", "toutiao");
                    SPStaticUtils.put("is_toufang_check_open", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With the flag off, only the channel type is written; is_toufang_check_open and
            // allow_location_permission keep whatever values they had before.
            SPStaticUtils.put("toufang_channel_type", "official");
        }
    }

    /**
     * 初始化Dagger
     */
    private void initComponent() {

        // ServiceModule and WebApiModule both receive this Application; the component replaces any
        // built earlier by component().
        component = DaggerAppComponent.builder()
                .presenterModule(new PresenterModule())
                .serviceModule(new ServiceModule(this))
                .webApiModule(new WebApiModule(this))
                .build();

    }

    /**
     * Builds the component on first use when initComponent() has not run, for example in a
     * non-main process. Otherwise it returns the one from init().
     */
    @Override
    public AppComponent component() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .presenterModule(new PresenterModule())
                    .serviceModule(new ServiceModule(this))
                    .webApiModule(new WebApiModule(this))
                    .build();
        }
        return component;
    }


    /**
     * 初始化IM
     */
    private void initIMClient() {
        // Push uses a default configuration built with no options; it is set before RongIM.init is
        // called further down.
        RongPushClient.setPushConfig(new PushConfig.Builder().build());

        // Quick replies are the same fixed fifteen phrases for every conversation type. A new list
        // is built on each call.
        RongConfigCenter.featureConfig().enableQuickReply(new IQuickReplyProvider() {
            @Override
            public List<String> getPhraseList(Conversation.ConversationType conversationType) {
                List<String> phraseList = new ArrayList<>();
                phraseList.add("想脱单上柔伴，我俩要不聊一聊");
                phraseList.add("冬天了，申请陪你过冬");
                phraseList.add("日色还长，你我缓步踱");
                phraseList.add("冬天要温度还是风度");
                phraseList.add("先生我掐指一算，你五行缺我");
                phraseList.add("最美的不是下雨天，是曾与你躲过的屋檐~");
                phraseList.add("我会化作人间的风雨陪在你身边");
                phraseList.add("若你一贫如洗，我愿做你最后的行李");
                phraseList.add("世间所有的相遇，都是久别的重逢");
                phraseList.add("我养你呀");
                phraseList.add("只对你一人撒娇，做你一个人的女孩");
                phraseList.add("在所有的选择里我都选你。");
                phraseList.add("虽然你不能当饭吃，但是没有你我吃不下饭");
                phraseList.add("我想对着你碎碎念，分享我的各种无关紧要的小事");
                phraseList.add("这个冬天，你会来吗？");
                return phraseList;
                }
            });

        // 初始化聊天消息
        RongIM.init(this, Config.RONG_APP_KEY, true);
        // Each custom content class must be registered with the IM client before it can handle
        // messages of that type. This list holds 32 classes, including the library's own
        // CallSTerminateMessage.
        List<Class<? extends MessageContent>> messageContentList = new ArrayList<>();
        messageContentList.add(GiftPlayNotify.class);
        messageContentList.add(GiftCustomMessage.class);
        messageContentList.add(RechargeNotify.class);
        messageContentList.add(BlackScreenNotify.class);
        messageContentList.add(FacelessToastNotify.class);
        messageContentList.add(FacelessDialogNotify.class);
        messageContentList.add(RemainNotEnoughNotify.class);
        messageContentList.add(HangoutCountDownNotify.class);
        messageContentList.add(NameAuthenticationNotify.class);
        messageContentList.add(LookHomePageNotify.class);
        messageContentList.add(OnlineRemindMessage.class);
        messageContentList.add(NewBeLookedNotify.class);
        messageContentList.add(RemindMessage.class);
        messageContentList.add(EmptyLayoutNotify.class);
        messageContentList.add(ChatReminderMessage.class);
        messageContentList.add(RegisterRewardDiamondNotify.class);
        messageContentList.add(RechargeRewardDiamondNotify.class);
        messageContentList.add(RegisterRewardFreeMsgCardNotify.class);
        messageContentList.add(RechargeRewardFreeMsgCardNotify.class);
        messageContentList.add(RegisterRewardFreeVideoCardNotify.class);
        messageContentList.add(RechargeRewardFreeVideoCardNotify.class);
        messageContentList.add(LookedMeUnreadNotify.class);
        messageContentList.add(WeakRelationshipReminder.class);
        messageContentList.add(InteractiveMessageNotify.class);
        messageContentList.add(ViolationNotify.class);
        messageContentList.add(InteractiveReceiveMessageNotify.class);
        messageContentList.add(ValentinesDayNotify.class);
        messageContentList.add(CallSTerminateMessage.class);
        messageContentList.add(VirtualMessageNotify.class);
        messageContentList.add(TaskRedBagNotify.class);
        messageContentList.add(CallMissedMessage.class);
        messageContentList.add(VideoEvaluateNotify.class);
        RongIMClient.registerMessageType(messageContentList);
        // Makes the IM kit open the generated ConversationActivity_ whenever it routes to a
        // conversation screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity_.class);
        // Only twelve of the registered types get a display provider here; the others have no
        // custom provider set in this method.
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftNotifyProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftCustomProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new NameAuthenticationProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new EmptyLayoutProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ChatReminderProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MsgRemindProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new OnlineRemindProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new LookHomePageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new InteractiveMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new InteractiveReceiveMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ValentinesDayProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CallMissedProvider());
        // Replaces the default input plugins for every conversation type and service key. The
        // plugins appear in a fixed order: image, capture, audio, video.
        RongExtensionManager.getInstance().setExtensionConfig(new DefaultExtensionConfig() {
            @Override
            public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String serviceKey) {
                RLog.d(TAG, "getPluginModules");
                List<IPluginModule> pluginModules = new ArrayList<>();
                ImagePlugin imagePlugin = new ImagePlugin();
                pluginModules.add(imagePlugin);
                pluginModules.add(new CapturePlugin());
                pluginModules.add(new AudioPlugin());
                pluginModules.add(new VideoPlugin());
                return pluginModules;
            }
        });
        // 会话头像以圆角加载
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(6.0F)))).into(imageView);
            }
        });

        // The notification interceptor and the private-conversation provider are set on the
        // calling thread, so they are in place before initIMClient() returns.
        RongConfigCenter.notificationConfig().setInterceptor(new RongInterceptor());
        // 自定义私信对象
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new RcPrivateConversationProvider());
    }

    /**
     * Initializes the database on a new thread that is never joined, so init() returns before
     * LitePal.initialize has finished.
     */
    private void initLitePal() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                LitePal.initialize(getApplicationContext());
            }
        }).start();

    }

    /**
     * 本地事件总线
     */
    private void initLiveEventBus() {
        // This line goes to the log file only when initLog() had storage permission and set up the
        // file appender.
        logger.info("initLiveEventBus");
        // Lifecycle-bound observers receive events only while active, and a channel is cleared
        // once it has no observers left. The two observeForever observers in init() have no
        // lifecycle, so the first setting does not affect them.
        LiveEventBus.config()
                .lifecycleObserverAlwaysActive(false)
                .autoClear(true)
                .enableLogger(false);
    }

    /**
     * 初始化友盟
     */
    private void initUMeng() {
        // Reached only from the observer on the "key_oss_initedSSS" key, never directly from
        // init().
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(AppContext.this);
    }

    /**
     * 初始化视频sdk
     */
    private void initVideo() {
        // Picks a player factory with the argument 3 and allows playback on a mobile network for
        // every video view that uses this config.
        PlayerFactory factory = PlayerFactoryUtils.getPlayer(3);
        VideoViewManager.setConfig(VideoPlayerConfig.newBuilder()
                .setPlayOnMobileNetwork(true)
                .setPlayerFactory(factory)
                .build());
    }

    private void initDokit() {
    }

    private void initJiGuang() {
    }

    /**
     * 初始化本地缓存目录
     */
    private void initLocalConfig() {
        // Without write permission, the method returns before any folder is made. Each mkdirs
        // result is ignored, so a folder that cannot be created is not reported.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return;
        File rootPath = new File(configService.rootPath());
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }
        File staticRootPath = new File(configService.staticCachePath());
        if (!staticRootPath.exists()) {
            staticRootPath.mkdirs();
        }
        File dynamicRootPath = new File(configService.dynamicCachePath());
        if (!dynamicRootPath.exists()) {
            dynamicRootPath.mkdirs();
        }
    }

    /**
     * 初始化日志
     */
    @SuppressLint("SimpleDateFormat")
    private void initLog() {
        // On every run the previous log path moves from log_path_1 to log_path_2, and the current
        // path takes log_path_1. Example: a stored "A" and a current path "B" leave log_path_2 as
        // "A" and log_path_1 as "B". On the first run only log_path_1 is set.
        LogConfigurator logConfig = new LogConfigurator();
        // Without storage permission, configure() runs with the default LogConfigurator and no log file
        // is set up.
        if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File logFile = new File(configService.logFile());
            File logFileDirectory = logFile.getParentFile();
            if (!logFileDirectory.exists()) {
                logFileDirectory.mkdirs();
            }
            if (!logFile.exists()) {
                try {
                    // An IOException here is only printed; configure() still runs with the file
                    // name set.
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(SPStaticUtils.getString("log_path_1"))) {
                SPStaticUtils.put("log_path_2", SPStaticUtils.getString("log_path_1"));
                SPStaticUtils.put("log_path_1", logFile.toString());

            } else {
                SPStaticUtils.put("log_path_1", logFile.toString());
            }

            logConfig.setFileName(configService.logFile());
            logConfig.setRootLevel(Level.INFO);
            logConfig.setUseLogCatAppender(false);
            logConfig.setUseFileAppender(true);
            // The log file rolls over at 1 * 1024 * 1024 = 1,048,576 bytes. INFO is the level for
            // both the root logger and the com.pelrezo loggers, and logcat output is turned off.
            logConfig.setMaxFileSize(1 * 1024 * 1024);
            logConfig.setLevel("com.pelrezo", Level.INFO);
        }
        logConfig.configure();
        logger = Logger.getLogger(AppContext.class);
    }

    /**
     * Prefers the live OAID and falls back to the cached one. If both are null or empty, the
     * risk-control engine is not started and isInitRiskSdk stays false. Any exception is printed
     * and swallowed.
     */
    private void initOaidSDK(){
        try {
            OaidHelper.init(this);
            String oaid = OaidHelper.getOaid(this);
            String oaidCache = OaidHelper.getCachedOaid(this);
            if(null != oaid && !TextUtils.isEmpty(oaid)) {
                initRiskControlSDK(oaid);
            }else {
                if(null != oaidCache && !TextUtils.isEmpty(oaidCache)) {
                    initRiskControlSDK(oaidCache);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A result of 0 counts as success; any other value leaves isInitRiskSdk false. The result and
     * the OAID are logged at error level either way.
     */
    private void initRiskControlSDK(String oaid) {
        RiskControlEngine.setLogEnable(true);
        AIDParams params = new AIDParams();
        // The engine reads the OAID through CustomParams.getOaid().
        params.setIDParams(new CustomParams(AppContext.this , oaid));
        int result = RiskControlEngine.init(AppContext.this, params);
        isInitRiskSdk = result == 0;
        Log.e(TAG, "RiskControlEngine init::"+result +" OAID:"+oaid );
    }

    private void initShareTrace() {
        ShareTrace.init(this);
    }

    private void initSophix() {
        if (!Config.SOPHIX_ENABLED) {
            SPStaticUtils.getBoolean("is_toufang_check_open", false);
        }

    }

    /**
     * 初始化Context
     */
    @Override
    public void onCreate() {
        // super.onCreate() runs first, then instance is published for the rest of the app.
        super.onCreate();
        instance = this;
        // The lists' pull-to-refresh and load-more need a header and footer; no layout declares one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Adds every created activity; onActivityDestroyed removes it again, so the collector
        // holds only activities that have not been destroyed.
        ActivityCollector.INSTANCE.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Logs the simple class name of each activity as it resumes, which gives a trail of screen
        // changes.
        MyLog.info("Lifecycle: onResumed--" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCollector.INSTANCE.removeActivity(activity);
    }

    /**
     * Returns the default Camera2-backed configuration that CameraX asks this provider for.
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    /**
     * Reached from the observer on the "key_oss_initedSSS" key. The callback writes the shared
     * static BaseApplication.mIsInitFace. If init throws, the error is printed and the flag keeps
     * its previous value.
     */
    public void initFaceunity() {
        try {
            FaceunityManager.getInstance().init(getApplicationContext(), new FaceunityManager.INFaceCallBack() {
                @Override
                public void faceIsInit(boolean isInit) {
                    BaseApplication.mIsInitFace = isInit;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Carries the OAID chosen in initOaidSDK() to the risk-control engine; getOaid() returns
     * exactly the value passed to the constructor.
     */
    public class CustomParams implements IDParams {
        private final Context mContext;
        private final String oaid;
        public CustomParams(Context context , String oaid) {
            this.mContext = context;
            this.oaid = oaid;
        }
        @Override
        public String getOaid() {
            return oaid;
        }
    }

    /**
     * 初始化路由：binds every route path of RouterPath to its screen and puts HaveBaseInfoInterceptor
     * in front of the main page. Runs after initComponent(); ServiceModule hands this router to
     * every screen.
     */
    private void initRouter() {
        // The router is built with this Application. Two classes are registered under two paths
        // each: ActivityRuleActivity_ for ACTIVITY_RULES and LIKE_RULE, and ContactFragment_ for
        // ADDRESS_LIST and MAIN_CONTACT.
        routerService = new RouterServiceImpl(this);
        routerService.registerRouter(RouterPath.PELREZO.ACCOUT_SECURITY, AccountSecurityActicity_.class);
        routerService.registerRouter(RouterPath.PELREZO.NEARBY_LIST, NearbyFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.LIKE_LIST, LikeActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INFO_CERTIFY, CertifyActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.SET_WECHAT, SetWechatActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.WECHAT_CODE, WechatNumberActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.REAL_CERTIFY, RealCertifyActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.REAL_CERTIFY_AGAIN, RealCertifyAgainActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.BOTH_LIKE_LIST_F, BothLikeFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.CHARGE_LIST_F, ChargeListFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.EXPEND_LIST_F, ExpendListFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.I_LIKE_LIST_F, ILikeFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.LIKE_ME_LIST_F, LikeMeFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.LOOKED_ME_LIST_F, LookedMeFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.BESTPARTNER, BestPartnerActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.IM_LIST, ConversationListActivity.class);
        routerService.registerRouter(RouterPath.PELREZO.VIDEO_RECORD, GLSurfaceViewCameraActivity.class);
        routerService.registerRouter(RouterPath.PELREZO.VIDEO_PLAY, VideoPlayActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.VIDEO_PLAYS, VideoPlaysActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ALBUM, AlbumActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.WITHDRAW, WithdrawActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.CHARGE, ChargeActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.LOGIN_PHONE, LoginPhoneActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.LOGIN_CODE, LoginSwipeActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.LOGIN_WX, LoginWxActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.LOGIN_PWD, LoginPwdActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.BLACK_LIST, BlackListActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MINE_WITHDRAWAL, WithdrawalActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.BANK_CARD, BankCardActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.COMMON_CONTACT, SettingContactUsActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ALIPAY_CERTIFY, AlipayCertifyActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ID_CARD, IdCardCertifyActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.CHARGE_SETTING, ChargeSettingActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.BACKGROUND_RUN_SET, BackgroundRunSetActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.NEW_MESSAGE_SET, SettingNewMessageActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.PRIVACY_SET, PrivacySetActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.COMMON_SET, CommonSetActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.BIND_PHONE, PhoneBindActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INFO_ENTRY, InfoEntryActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INFO_EDIT, InfoEditActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.TIP_CERTIFY, CertifyTipActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.CHARGE_LIST, ChargeListActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ONLINE, OnlineActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.EXPEND_LIST, ExpendListActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.EXPEND_DETAIL, ExpendDetailActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INCOME, IncomeInfoActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.EXCHANGE_CRYSTAL, ExchangeCrystalActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INCOME_DETAIL, IncomeInfoDetailActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INCOME_DETAIL_SETTLED, IncomeInfoDetailSettledActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.COUPON, CouponActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.TASK_CENTER, TaskCenterActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.INCREASEPHRASES, IncreasePhrasesActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ADDRESS_LIST, ContactFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.BUSY_VIDEO, BusyVideoActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.SHORT_VIDEO, ShortVideoActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.GREETING, GreetingActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.UILISTCOMMONPHRASES, CommonPhrasesActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ZHENG_HUN, ZhengHunActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MESSAGE_ZHENG_HUN, MessageNotificationActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.PUBLISH_ZHENG_HUN, PublishSearchActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.EXCHANGE_CRYSTAL_LIST, ExchangeCrystalListActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.PERSONAL_DETAIL, PersonalDetailActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.CHARGE_DETAIL, ChargeDetailActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.ACTIVITY_RULES, ActivityRuleActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MOMENT, MomentActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.GUARD_LIST, GuardListActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.POST_MOMENT, MomentPostActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.AUDIO, AudioActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.REPORT, ReportActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.NEW_FRIEND, NewFriendActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.AUTOGRAPH, AutographActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.LIKE_RULE, ActivityRuleActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.FREE_GOLD_COINS, FreeGoldCoinsActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.VALENTINES_DAY_ACTIVITIES, ValentinesDayActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN, MainActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.GUIDE, GuideActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.SYSTEM_MESSAGE, SystemMessageActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.WEBVIEW, WebviewActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.CONVERSATION, ConversationActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.SETTING, SettingActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.WELCOME, WelcomeActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.VOICE_SIGNATURE, VoiceSignatureActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.EARNING_DETAIL, EarningDetailActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_HOME, HomeFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.NEW_MAIN_HOME, HomeNewFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_PLAZA, PlazaFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_MESSAGE, MessageFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_FRIEND, FriendFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_NEW_FRIEND, NewFriendFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_MINE, MineFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_MSG_FRIEND, MsgFriFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.RANDOM_MATCH, RandomMatchActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.RECOMMEND_LIST, RecommendFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.INVITE, InviteActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.DELISTING_STORY, DelistingStoryActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.DELISTING_STORY_DETIAL, DelistingDateDetialActivity_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_INTERACT, CloseFriendsFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_CONTACT, ContactFragment_.class);
        routerService.registerRouter(RouterPath.PELREZO.MAIN_CALL_LOG, CallLogFragment_.class);
        // The interceptor is attached to the MAIN path with the argument 0, after the MAIN route
        // itself was registered above.
        routerService.registerInterceptor(RouterPath.PELREZO.MAIN, 0, HaveBaseInfoInterceptor.class);
    }
}

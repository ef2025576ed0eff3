/*
 * Sets up Umeng push for the app. preInit registers the app key and secret with PushAgent and
 * pre-initializes UMConfigure. init does the full UMConfigure setup, points resources at a fixed
 * package, installs message and click handlers, registers the device, and then registers the
 * Xiaomi, Huawei, OPPO and vivo vendor channels. Both entry points read the distribution channel
 * through ChannelReaderUtil and fall back to "toutiao" when it returns null.
 */
package com.pelrezo.pelrezo.helper;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    private static final String TAG = "PushHelper";

    public static void preInit(Context context){
        String channel = ChannelReaderUtil.getChannel(context);
        // Null means no channel could be read from the package, so a fixed default is used.
        if (channel == null) {
            channel = "toutiao";
        }
        PushAgent.setup(context,"YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel);
    }

    public static void init(Context context){
        String channel = ChannelReaderUtil.getChannel(context);
        if (channel == null) {
            channel = "toutiao";
        }
        //初始化组件化基础库
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Notification resources are looked up under this package name rather than being derived
        // from the context.
        mPushAgent.setResourcePackageName("com.milavia.rban");
        // The message and click handlers are installed before register is called.
        pushSetting(context);
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(final String deviceToken) {
                // The device token is only logged here and is not stored.
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "register failure：--> "  + "code:" + s + ",desc:" + s1);
            }
        });
        registerDeviceChannel(context);
    }

    private static void registerDeviceChannel(Context context) {
        //小米通道
        MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        //华为通道
        HuaWeiRegister.register((Application) context.getApplicationContext());
        //oppo通道
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //vivo通道
        VivoRegister.register(context);

    }

    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
//设置为0则为不进行去重
        mPushAgent.setDisplayNotificationNumber(0);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Each handler calls super first, so the SDK's default behaviour still runs; the
                // override only adds a log of the raw payload.
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG,"notification receiver:" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returns the SDK's default notification unchanged.
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG,"custom receiver:" + msg.getRaw().toString());
            }

        };
        mPushAgent.setMessageHandler(messageHandler);


//推送消息到达点击时处理的回调对象
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // Click handlers follow the same pattern: default handling runs first, then the
                // raw message is logged.
                super.openActivity(context, msg);
                Log.i(TAG,"click openActivity: " + msg.getRaw().toString());
            }
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG,"click launchApp: " + msg.getRaw().toString());
            }
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG,"click dismissNotification: " + msg.getRaw().toString());
            }
        };



        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }
}

/*
 * Static helpers for an Android app: version checks, click throttling, time formatting, key/value
 * storage through SPStaticUtils, installed-app and activity-state checks, screen measurements and
 * an XPopup confirm dialog. The only state is the static lastClickTime, which every
 * click-throttling method reads and writes, so a call through one overload affects the others.
 * Version helpers delete the dots from version names and compare the remaining digits as plain
 * integers.
 */
package com.pelrezo.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Utils {
    /**
     * 返回当前程序版本名
     */
    public static String getVersion(Context context) {
        // Stays empty when the package lookup throws, so callers get an empty string instead of an
        // exception.
        String versionName = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            // 获取当前应用的包信息
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取设备品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }


    /**
     * Both versions become integers by deleting every dot, e.g. "1.2.3" becomes 123; true means
     * the installed number is smaller. A string without a dot stays 0, and one that is not numeric
     * after dot removal is caught and yields false.
     */
    public static boolean isAppUpdate(Context context, String version) {
        boolean isUpdate = false;
        try {
            // 当前安装的版本
            String netVersion = getVersion(context);

            int net = 0, local = 0;

            if (!version.isEmpty() && version.contains(".")) {
                net = Integer.parseInt(version.replace(".", ""));
            }
            if (!netVersion.isEmpty() && netVersion.contains(".")) {
                local = Integer.parseInt(netVersion.replace(".", ""));
            }
            if (local < net) {
                isUpdate = true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return isUpdate;
    }

    /**
     * Uses the same digit comparison with both strings supplied by the caller: netVersion is
     * parsed into local and version into net, and an empty netVersion returns true before any
     * parsing. Example: netVersion "1.0.1" and version "1.1.0" give 101 < 110, so true.
     */
    public static boolean checkUpdateVersion(String netVersion, String version) {
        boolean isUpdate = false;
        try {
            if(TextUtils.isEmpty(netVersion)){
                return true;
            }
            int net = 0, local = 0;

            if (!version.isEmpty() && version.contains(".")) {
                net = Integer.parseInt(version.replace(".", ""));
            }
            if (!netVersion.isEmpty() && netVersion.contains(".")) {
                local = Integer.parseInt(netVersion.replace(".", ""));
            }
            if (local < net) {
                isUpdate = true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return isUpdate;
    }

    /**
     * Time of the last click that was let through; it starts at 0, so the first call in a process
     * returns false.
     */
    private static long lastClickTime;

    /**
     * 是否快速双击
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }


    /**
     * Rejected clicks leave lastClickTime unchanged, so the window counts from the last accepted
     * click. With delay 500: accepted at 1000, a call at 1300 returns true, and a call at 1600
     * returns false and becomes the new reference.
     */
    public static boolean isFastDoubleClick(int delay) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < delay) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClickOne() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断图片类型
     *
     * @param attachUrl 文件地址
     * @return 是否为图片
     */
    public static boolean isPhotoUrl(String attachUrl) {
        // Suffix test on the lower-cased string, so "A.JPG" matches; no dot is required, and
        // anything after the extension, such as "?x=1", makes it fail.
        return attachUrl.toLowerCase().endsWith("jpg") || attachUrl.toLowerCase().endsWith("jpeg") || attachUrl.toLowerCase().endsWith("png");
    }

    /**
     * Epoch seconds of today's 00:00:00 in the default time zone; milliseconds are left as they
     * are but are dropped by the division by 1000.
     */
    public static int getStartTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        return Integer.parseInt(String.valueOf(todayStart.getTime().getTime() / 1000));
    }

    public static int getEndTime() {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        return Integer.parseInt(String.valueOf(todayEnd.getTime().getTime() / 1000));
    }


    /**
     * The argument goes straight to Date, so it is read as epoch milliseconds; a null or empty
     * pattern falls back to "MM-dd HH:mm".
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    /**
     * Divides by 1000 to compare against getStartTime(): a later value means today and keeps
     * HH:mm, otherwise the date is added. A value exactly at midnight is not greater than the
     * start, so it gets the MM-dd form.
     */
    public static String conversationTime2Date(long seconds) {
        String format = "HH:mm";
        if (seconds / 1000 > getStartTime()) {
            format = "HH:mm";
        } else {
            format = "MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    public static String parseDuration(long seconds) {
        long duration = seconds / 1000;
        String format = "HH:mm:ss";
        int startTime = getStartTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    /**
     * 判读是否达到指定时间间隔ms
     *
     * @param key 记录上次时间的键
     * @param interval 时间间隔
     * @return 是否已超过间隔
     */
    public static Boolean isIntervalTime(String key, Long interval) {
        // Passes only when now minus interval is still after the stored time (0 if absent), and
        // then stores now. Example: stored 5000, interval 1000, now 6500 gives 5500 > 5000, so
        // true and 6500 is saved. An empty key or a non-positive interval returns false without
        // writing.
        if (!TextUtils.isEmpty(key) && interval > 0L && System.currentTimeMillis() - interval > SPStaticUtils.getLong(key, 0L)) {
            SPStaticUtils.put(key, System.currentTimeMillis());
            return true;
        }
        return false;
    }

    //判断是否安装支付宝
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-null component means some installed activity handles a VIEW intent for this URI
        // scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    //判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Walks the full installed-package list looking for an exact package-name match; a null
        // list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public static String getSystemUserId() {
        return SPStaticUtils.getString("system_user_id");
    }


    public static String getSystemUserName() {
        return SPStaticUtils.getString("system_user_name");
    }

    public static String getSystemUserAvatar() {
        return SPStaticUtils.getString("system_user_avatar");
    }


    /**
     * A context that does not unwrap to an Activity counts as destroyed, and so does a finishing
     * Activity. isDestroyed exists only from API 17, so on earlier versions only isFinishing is
     * checked.
     */
    public static boolean isDestroy(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return true;
        }

        if (activity.isFinishing()) {
            return true;
        }
        boolean isDestroy = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroy = activity.isDestroyed();
        }
        return isDestroy;
    }

    /**
     * Follows getBaseContext() through nested ContextWrappers until it reaches an Activity; a
     * chain ending in any other context returns null.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null)
            return null;

        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public static boolean isAppOnForeground(Context mContext) {
        if(mContext == null){
            return false;
        }
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        final String packageName = mContext.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name counts, so a process named with a
            // suffix such as ":remote" is ignored.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && TextUtils.equals(packageName, appProcess.processName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 重置未读消息数等缓存状态
     */
    public static void clearSP() {
        SPStaticUtils.put("msg_unread_count", 0);
        SPStaticUtils.put("is_video_conversation", false);
        SPStaticUtils.put("check_notify_win", false);
    }

    /**
     * 返回 min 到 max 之间的随机整数
     *
     * @param min 下限
     * @param max 上限
     */
    public static int getRandomForIntegerBounded(final int min, final int max) {

        // nextFloat() lies in [0, 1), so for min 1 and max 5 a draw of 0.99 gives 1 + (int) 3.96 =
        // 4. The result is also printed to standard output.
        int ir = min + (int) (new Random().nextFloat() * (max - min));
        System.out.println(ir);
        return ir;
    }

    public static String prettyCount(Number number) {
        char[] suffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numValue = number.longValue();
        // The integer part of log10 picks the suffix after division by 3: 1500 gives 3, base 1,
        // "1.5k", and 1234567 gives 6, base 2, "1.2M". For 0, log10 is negative infinity, which
        // casts to Integer.MIN_VALUE and falls into the plain-number branch.
        int value = (int) Math.floor(Math.log10(numValue));
        int base = value / 3;
        if (value >= 3 && base < suffix.length) {
            return new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + suffix[base];
        } else {
            return new DecimalFormat("#,##0").format(numValue);
        }
    }

    /**
     * 获取屏幕的宽度（单位：px）
     *
     * @return 屏幕宽 px
     */
    public static int getScreenWidth(Context mContext) {
        int width = 0;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        return width;
    }

    /**
     * 获取屏幕的高度（单位：px）
     *
     * @return 屏幕高 px
     */
    public static int getScreenHeight(Context mContext) {
        int height = 0;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        return height;
    }


    /**
     * 获取顶部状态栏高度
     *
     * @return 状态栏高度 px，获取失败时为 -1
     */
    public static int getStatusHeight(Context mContext) {
        int statusHeight = -1;
        try {
            // Reflects into the platform's internal dimen class to read the status_bar_height
            // resource id, then resolves it to pixels; any failure leaves -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = mContext.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * dp to px
     *
     * @param context 上下文
     * @param dpValue dip
     * @return px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 未安装支付宝或微信时弹窗提示，确认后打开对应的下载页面
     *
     * @param type 0：支付宝，其他：微信
     */
    public static void installAlipayOrWeChat(Activity activity, int type, String message) {
        // The confirm button opens a download page through a VIEW intent; type 0 picks the first
        // URL and any other value the second. The cancel handler is an empty lambda, so cancelling
        // does nothing else.
        new XPopup.Builder(activity)
                .asConfirm("温馨提示", message,
                        "取消", "立即安装",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                if (type == 0) {
                                    Uri uri = Uri.parse("https://m.alipay.com");
                                    intent.setData(uri);
                                } else {
                                    Uri uri = Uri.parse("https://weixin.qq.com");
                                    intent.setData(uri);
                                }
                                activity.startActivity(intent);
                            }
                        }, () -> {
                }, false)
                .show();
    }
}

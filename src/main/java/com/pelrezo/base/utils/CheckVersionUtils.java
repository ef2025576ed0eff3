/*
 * Shows an app-update dialog. When the user accepts, it either opens the update link in a browser
 * or downloads the APK with OkHttp, streams it into savePath with live progress, and launches the
 * package installer. The constructor only stores the update details. showUpdateVersion must run
 * first because it builds the dialog, binds every view field and sets mContext, which the
 * download, install and show/hide helpers all rely on. A network failure is retried once and then
 * reveals the website-download row. Static helpers keep a per-version, per-day ignore count in
 * shared preferences to decide whether a non-forced dialog may be shown again today.
 */
package com.pelrezo.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrezo.base.R;
import com.pelrezo.base.mvp.ActivityCollector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.log4j.Logger;

public class CheckVersionUtils {

    /**
     * Ignore count per version per day at which canShowUpgradeDialogToday starts returning false
     * for a non-forced update.
     */
    public static final int MAX_SHOW_TIMES = 2;


    private TextView tvDown;
    private LinearLayout llAccredit;
    private TextView tvAccredit;
    private Logger logger = Logger.getLogger(CheckVersionUtils.class);


    private String apkUrl ;
    private String apkDes;
    private String newVersion;
    private boolean forcedToUpdate;


    private TextView tvTitle;
    private TextView tvUpdate;
    private TextView tvNotUpdate;
    private TextView tvProgress;
    private ProgressBar progressBar;
    private TextView tvNotRemind;

    /**
     * Set on the first network failure so the download is retried once before falling back to the
     * website-download row.
     */
    private boolean isDownAgain = false;
    private TextView tvCustomerService;
    private LinearLayout llCustomerService;

    //region 定义更新UI
    private Dialog mDialog;
    private LinearLayout llPb;
    private LinearLayout rlBtn;
    private LinearLayout llDown;
    //endregion
    private String downloadPageUrl;
    /**
     * Assigned in showUpdateVersion, not in the constructor. It is cast to Activity wherever UI
     * work is posted from the download thread.
     */
    private Context mContext;
    /**
     * Directory that receives pelrezo.apk. The download and installApk both build the same file
     * path from it.
     */
    private String savePath;

    /**
     * The context argument is not stored. The dialog later uses the most recent activity from
     * ActivityCollector instead.
     */
    public CheckVersionUtils(Context context, String apkUrl, String downloadPageUrl, String apkDes, String newVersion,
                             boolean forcedToUpdate, String savePath) {
        this.apkUrl = apkUrl;
        this.apkDes = apkDes;
        this.newVersion = newVersion;
        this.forcedToUpdate = forcedToUpdate;
        this.downloadPageUrl = downloadPageUrl;
        this.savePath = savePath;
    }


    public void showUpdateVersion() {
        // With no activity available, nothing is built and every view field stays null. The null
        // checks in the show/hide helpers tolerate that.
        Context activity = ActivityCollector.INSTANCE.getLastActivity();
        if (activity == null) {
            return;
        }
        mContext = activity;
        mDialog = new Dialog(activity, R.style.Teldialog);
        mDialog.setContentView(R.layout.dialog_update_version);
        mDialog.setCanceledOnTouchOutside(false);
        // A forced update can't be dismissed by Back or an outside touch, leaving only the update
        // and customer-service paths.
        mDialog.setCancelable(!forcedToUpdate); // 强制更新无法返回
        mDialog.show();

        llPb = mDialog.findViewById(R.id.ll_pb);
        rlBtn = mDialog.findViewById(R.id.rl_btn);
        tvTitle = mDialog.findViewById(R.id.tv_title);
        tvUpdate = mDialog.findViewById(R.id.tv_update);
        tvNotUpdate = mDialog.findViewById(R.id.tv_not_update);
        tvProgress = mDialog.findViewById(R.id.tv_progress);
        progressBar = mDialog.findViewById(R.id.progress_bar);
        tvNotRemind = mDialog.findViewById(R.id.tv_not_remind);

        llAccredit = mDialog.findViewById(R.id.ll_accredit);
        tvAccredit = mDialog.findViewById(R.id.tv_accredit);

        llDown = mDialog.findViewById(R.id.ll_down);
        tvDown = mDialog.findViewById(R.id.tv_down);

        llCustomerService = mDialog.findViewById(R.id.ll_customer_service);
        tvCustomerService = mDialog.findViewById(R.id.tv_customer_service);


        // Forced updates hide both dismissal options and show customer service. Optional updates
        // offer the "don't remind" option instead.
        if (forcedToUpdate) {
            tvNotRemind.setVisibility(View.GONE);
            tvNotUpdate.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.VISIBLE);
            tvTitle.setText("你当前版本太旧，请升级后使用");
        } else {
            tvNotUpdate.setVisibility(View.GONE);
            tvNotRemind.setVisibility(View.VISIBLE);
            llCustomerService.setVisibility(View.GONE);
            tvTitle.setText("发现新版本");
        }

        TextView tvVersion = mDialog.findViewById(R.id.tv_version);
        tvVersion.setText("v" + newVersion);
        TextView tvDes = mDialog.findViewById(R.id.tv_des);
        tvDes.setText(apkDes);


        //只是下次启动时提示
        tvNotUpdate.setOnClickListener(view -> {
            saveTodayIgnoreTimes(newVersion);
            mDialog.dismiss();
        });

        // A URL ending in apk swaps the buttons for the progress bar and starts the in-app
        // download. Any other URL is opened as a web page.
        tvUpdate.setOnClickListener(view -> {
            SPStaticUtils.put("app_version", "1.0.0");
            if (apkUrl.endsWith("apk")) {
                rlBtn.setVisibility(View.GONE);
                llPb.setVisibility(View.VISIBLE);
                initDownload();
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(apkUrl);
                intent.setData(content_url);
                mContext.startActivity(intent);
            }
        });

        //不再提醒忽略当前版本，直到高版本出现
        tvNotRemind.setOnClickListener(view -> {
            // Stores the version the user chose to skip under update_version_not_remind, then
            // closes the dialog.
            SPStaticUtils.put("update_version_not_remind",newVersion);
            mDialog.dismiss();
        });

        tvAccredit.setOnClickListener(view -> {
            PermissionUtils.toAppSetting(mContext);
        });


        tvDown.setOnClickListener(view -> {
           // Only a link starting with http is opened. A null or other link makes the tap do
           // nothing.
           if(downloadPageUrl != null && downloadPageUrl.startsWith("http")) {
               Uri uri = Uri.parse(downloadPageUrl);
               Intent intent = new Intent();
               intent.setAction("android.intent.action.VIEW");
               intent.setData(uri);
               mContext.startActivity(intent);
           }
        });
        tvCustomerService.setOnClickListener(view -> {
            // Posts true on the customer_service event channel, and whichever observer listens
            // there reacts.
            LiveEventBus.get("customer_service").post(true);

        });
    }


    /**
     * Runs on the UI thread from the update button, and again on OkHttp's worker thread for the
     * single retry. Non-http URLs do nothing. An http URL that doesn't contain apk opens in a
     * browser instead of downloading.
     */
    private void initDownload() {
        //Android 下载更新文件
        if(apkUrl.startsWith("http")) {
             if(!apkUrl.contains("apk") ) {
                 Uri uri = Uri.parse(apkUrl);
                 Intent intent = new Intent();
                 intent.setAction("android.intent.action.VIEW");
                 intent.setData(uri);
                 mContext.startActivity(intent);
             } else {

                 OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
                 Request request = new Request.Builder().url(apkUrl).get().build();
                 Call call = okHttpClient.newCall(request);
                 //开启异步线程访问网络
                 call.enqueue(new Callback() {
                     @Override
                     public void onFailure(Call call, IOException e) {
                         logger.error("apk下载失败：" + e.getMessage());
                         //重试一次
                         if (!isDownAgain) {
                             isDownAgain = true;
                             initDownload();
                         } else {
                             ((Activity) mContext).runOnUiThread(() -> {
                                 //网站下载
                                 llDown.setVisibility(View.VISIBLE);
                             });

                         }
                     }

                     @Override
                     public void onResponse(Call call, Response response) throws IOException {
                         try {
                             // A non-successful HTTP status is not retried; it goes straight to
                             // the website-download fallback.
                             if (!response.isSuccessful()) {
                                 logger.error("apk下载失败：" + response.code());
                                 ((Activity) mContext).runOnUiThread(() -> {
                                     //网站下载
                                     llDown.setVisibility(View.VISIBLE);
                                 });
                                 return;
                             }
                             ResponseBody responseBody = response.body();
                             InputStream inputStream = responseBody.byteStream();
                             long totalLength = responseBody.contentLength();
                             final String filePath = savePath + "/pelrezo.apk";//文件保存路径
                             // saveFile reads the whole body synchronously on this thread. The
                             // response is therefore closed in finally only after the file is
                             // written or the copy has failed.
                             saveFile(inputStream, filePath, totalLength);
                         } finally {
                             response.close();
                         }
                     }
                 });
             }

        }

    }

    /**
     * Copies the stream to filePath in 10 KiB chunks and posts progress after each chunk. It then
     * dismisses the dialog and installs from the same path on the UI thread. Any exception closes
     * the file and shows the website-download row.
     */
    private void saveFile(InputStream inputStream, String filePath, long totalLength) {

        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(filePath);
            fileOutputStream = new FileOutputStream(file);

            byte[] bytes = new byte[10*1024];

            int len = -1;
            long current = 0; //当前读取的总字节数
            while ((len = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, len);
                current += len;
                // Copied into an effectively final local so the posted lambda sees this chunk's
                // running total.
                long finalCurrent = current;
                ((Activity) mContext).runOnUiThread(() -> {
                    progressBar.setMax((int) totalLength);
                    progressBar.setProgress((int) finalCurrent);
                    // Percent is computed from bytes so far. For example, 5,242,880 of 10,485,760
                    // bytes gives 524,288,000 / 10,485,760 = 50. The multiply is done in long
                    // before narrowing to int.
                    int cu = (int) (finalCurrent * 100 / totalLength);
                    tvProgress.setText(cu + "%");
                });
            }
            //关流
            inputStream.close();
            fileOutputStream.close();

            ((Activity) mContext).runOnUiThread(() -> {
                // The dialog is closed before installing; installApk shows it again if the
                // installer can't be started.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                installApk(new File(savePath + "/pelrezo.apk"));
            });
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("apk下载失败2：" + e.getMessage());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            //网站下载
            ((Activity) mContext).runOnUiThread(() -> {
                llDown.setVisibility(View.VISIBLE);
            });

        }

    }


    /**
     * From API 24, a file Uri can't be handed to another app. So the APK is shared through a
     * FileProvider content Uri with a read grant, while older versions use the plain file Uri. If
     * starting the installer throws, the dialog reappears with the website-download row.
     */
    private void installApk(File apkFile) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match a provider declared in the app manifest. Otherwise
                // getUriForFile throws and the catch below takes over.
                Uri contentUri = FileProvider.getUriForFile(mContext, "com.milavia.rban.fileprovider", apkFile);
                intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            } else {
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("apk安装失败：" + e.getMessage());
            if (mDialog != null) {
                mDialog.show();
            }
            showWebsiteDown();
        }
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Does nothing until showUpdateVersion has bound the views.
     */
    public void showWebsiteDown() {
        if (llDown != null) {
            llDown.setVisibility(View.VISIBLE);
        }
    }

    public void hideWebsiteDown() {
        if (llDown != null) {
            llDown.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the settings-permission row. It does nothing before showUpdateVersion, because both
     * checked views are bound there.
     */
    public void showAccredit() {
        if (llAccredit != null && tvUpdate != null) {
            llAccredit.setVisibility(View.VISIBLE);
        }
    }

    public void hideAccredit() {
        if (llAccredit != null && tvUpdate != null) {
            llAccredit.setVisibility(View.GONE);
        }
    }


    //region  判断是否应该显示升级提示框
    public static boolean canShowUpgradeDialogToday(String versionName,boolean force) {
        // Forced updates are always shown, however often the user put them off.
        if (force) {
            return true;
        }

        int todayIgnoreTimes = getTodayIgnoreTimes(versionName);
        // Suppose the update was ignored once today for this version: 1 < 2, so the dialog shows.
        // After a second ignore, 2 < 2 is false, and it stays hidden until the date or version
        // changes.
        boolean isCanShow = todayIgnoreTimes < MAX_SHOW_TIMES;

        return isCanShow;
    }

    /**
     * Increments today's count for this version and overwrites the single stored record. Ignoring
     * a different version, or ignoring on a new day, therefore restarts the count at 1.
     */
    private static void saveTodayIgnoreTimes(String versionName) {
        int times = getTodayIgnoreTimes(versionName);
        // 记录 版本名#今天的日期#次数
        SPStaticUtils.put("update_version_one_day_times", versionName+"#"+SimpleDateFormat.getDateInstance().format(new Date())+"#"+(++times));
    }

    /**
     * Parses the stored version#date#count record. It returns the count only when the version
     * matches and the date equals today formatted in the default locale's date style. An empty
     * value, a record without exactly three parts, a mismatch, or a non-numeric count all give 0.
     */
    private static int getTodayIgnoreTimes(String versionName) {
        String times = SPStaticUtils.getString("update_version_one_day_times");
        if(TextUtils.isEmpty(times)) {
            return 0;
        } else {
            String[] parts = times.split("#");
            if(parts!= null && parts.length == 3) {

                if(parts[0].equals(versionName)){
                    String todayDate = SimpleDateFormat.getDateInstance().format(new Date());
                    if(parts[1].equals(todayDate)) {
                        try {
                            return Integer.parseInt(parts[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return 0;
    }
    //endregion
}

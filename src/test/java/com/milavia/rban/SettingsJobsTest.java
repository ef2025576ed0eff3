/*
 * Robolectric tests that drive the app's settings screens, report flows, web pages, permission
 * prompts, keep-alive service and startup analytics against the in-process backend store. Each
 * test signs in an account through the base class, then walks the screens with the private
 * helpers. `openSettings` and `openFromSettings` navigate, `tap` sends real touch events, and
 * `startedActivity` waits for the wanted screen. The test then polls with `waitFor` until the
 * views and the store's records agree. Most direct changes to the store's collections are made
 * while holding the store's monitor.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.*;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Account;
import com.google.gson.JsonObject;

/** Settings, safety, web pages and background work, run from the app's start. */
public class SettingsJobsTest extends AppTestBase {

    @Test
    public void settingsHubSendsTheNewMessageSwitchToTheServer() {
        Account me = signIn("13900000001", 1, "Tom");
        Activity settings = openSettings();
        SwitchButton notice = settings.findViewById(R.id.sw_notice_value);
        // The switch is polled until it shows on, so the tap below is known to turn it off rather
        // than racing the page's first state.
        waitFor(notice::isChecked);
        assertTrue(texts(settings).contains("设置"));
        tap(notice);
        // The change travels to the server asynchronously, so the account's settings map is polled
        // first; the switch is checked only once the store agrees.
        waitFor(() -> !me.settings.get("is_receive_news").getAsBoolean());
        assertFalse(notice.isChecked());
    }

    @Test
    public void newMessageSettingsKeepTheNoticeOnTheServerAndSoundOnTheDevice() {
        Account me = signIn("13900000002", 2, "Ann");
        Activity page = openFromSettings("新消息提醒", SettingNewMessageActivity_.class);
        SwitchButton notice = page.findViewById(R.id.sw_notice_value);
        waitFor(notice::isChecked);
        assertTrue(texts(page).contains("已开启"));
        tap(notice);
        waitFor(() -> !me.settings.get("is_receive_news").getAsBoolean());
        tap(page.findViewById(R.id.sw_notification_sound));
        // Sound is kept in the process-wide prefs under a key made of "notification_sound" plus
        // the account id. The read defaults to 1, so getting 0 proves the tap wrote an off value.
        assertEquals(0, SPStaticUtils.getInt("notification_sound" + me.id, 1));
    }

    @Test
    public void blockedNoticesAreShownAndTheSettingsRowLeadsToTheSystemPage() {
        signIn("13900000015", 1, "Tom");
        org.robolectric.shadows.ShadowNotificationManager notices = Shadows.shadowOf(
                (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        // The shadow notification manager now reports notices as disabled, which is what makes the
        // page show the not-enabled text.
        notices.setNotificationsEnabled(false);
        Activity page = openFromSettings("新消息提醒", SettingNewMessageActivity_.class);
        assertTrue(texts(page).contains("未开启"));
        idle(600);
        // The row must open the system page for the app's channel, not a screen of the app.
        tap(page.findViewById(R.id.rl_notify_set));
        Intent system = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, system.getAction());
        // The channel id passed to the system page is "msg".
        assertEquals("msg", system.getStringExtra(android.provider.Settings.EXTRA_CHANNEL_ID));
        // Back from the system page with notices allowed, the page says so.
        notices.setNotificationsEnabled(true);
        // Pausing and resuming through the instrumentation reruns the page's lifecycle callbacks;
        // the assertion after this shows that the page re-reads the notice state on resume.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        assertTrue(texts(page).contains("已开启"));
    }

    @Test
    public void privacySwitchHidesTheCityOnTheServer() {
        Account me = signIn("13900000003", 1, "Tom");
        Activity page = openFromSettings("隐私设置", PrivacySetActivity_.class);
        SwitchButton city = page.findViewById(R.id.sw_privacy_notice);
        waitFor(city::isChecked);
        // The switch is toggled twice so both directions are checked: off must clear `cityVisible`
        // on the account, and on must set it again, with the switch following each time.
        tap(city);
        waitFor(() -> !me.cityVisible);
        waitFor(() -> !city.isChecked());
        tap(city);
        waitFor(() -> me.cityVisible);
        waitFor(city::isChecked);
    }

    @Test
    public void commonSettingsTurnOffVideoCalls() {
        Account me = signIn("13900000004", 2, "Ann");
        Activity page = openFromSettings("通用设置", CommonSetActivity_.class);
        SwitchButton video = page.findViewById(R.id.sw_video_value);
        SwitchButton voice = page.findViewById(R.id.sw_voice_value);
        // Both switches must show on before the tap, so the page's initial load has finished.
        waitFor(() -> video.isChecked() && voice.isChecked());
        tap(video);
        waitFor(() -> me.settings.has("is_receive_video"));
        assertFalse(me.settings.get("is_receive_video").getAsBoolean());
        // The voice key is still absent, so the page sent only the setting that changed and not
        // both switches.
        assertFalse(me.settings.has("is_receive_voice"));
        assertTrue(voice.isChecked());
    }

    @Test
    public void aFailedChangePutsTheSwitchBackAndSaysWhy() {
        Account me = signIn("13900000005", 2, "Ann");
        Activity page = openFromSettings("通用设置", CommonSetActivity_.class);
        SwitchButton voice = page.findViewById(R.id.sw_voice_value);
        waitFor(voice::isChecked);
        // Clearing every session under the store's lock invalidates the signed-in token, so the
        // next settings request is refused by the server.
        synchronized (store()) {
            store().sessions.clear();
        }
        tap(voice);
        // A failed change must raise a toast and flip the switch back to on, while the server's
        // settings stay untouched.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        waitFor(voice::isChecked);
        assertFalse(me.settings.has("is_receive_voice"));
    }

    @Test
    public void backgroundRunGuideLeadsToTheSystemPages() {
        signIn("13900000006", 2, "Ann");
        Activity page = openFromSettings("后台运行设置", BackgroundRunSetActivity_.class);
        assertTrue(texts(page).contains("及时收消息设置"));
        assertEquals("已开启", ((TextView) page.findViewById(R.id.btn_notice)).getText().toString());
        tap(page.findViewById(R.id.btn_whitelist));
        Intent battery = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery request names the app through a "package:" data URI built from its own
        // package name.
        assertEquals("package:" + app.getPackageName(), battery.getDataString());
        tap(page.findViewById(R.id.btn_background_run_set));
        assertTrue(String.join("", texts(page)).contains("自启动"));
        // Confirming the auto-start dialog starts the next screen after a short idle; which screen
        // that is depends on the device, as the comment below says.
        clickText(page, "确定");
        idle(500);
        Intent autoStart = Shadows.shadowOf(app).getNextStartedActivity();
        // A maker's auto-start page where the device has one, else the app's details page.
        assertTrue(String.valueOf(autoStart), autoStart.getComponent() != null
                || android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(autoStart.getAction()));
    }

    @Test
    public void blackListShowsTheBlockedAndRemovesOne() {
        Account me = signIn("13900000007", 1, "Tom");
        Account other = member("13900000070", 2, "Lily");
        Account another = member("13900000071", 2, "Lucy");
        synchronized (store()) {
            // Blacklist entries are "blocker>blocked" id strings, so these two make the signed-in
            // account block both members.
            store().blacklist.add(me.id + ">" + other.id);
            store().blacklist.add(me.id + ">" + another.id);
        }
        Activity page = openFromSettings("黑名单管理", BlackListActivity_.class);
        waitFor(() -> texts(page).containsAll(List.of("Lily", "Lucy")));
        // `ll_nothing` is the empty-state view; it stays hidden while rows exist.
        assertFalse(page.findViewById(R.id.ll_nothing).isShown());
        // Both are removed before the first answer comes back; each answer removes its own row.
        ViewGroup rows = page.findViewById(R.id.rv_black_list);
        // Both remove buttons are taken from child positions 0 and 1 before either click, because
        // the rows change as the answers arrive.
        View first = rows.getChildAt(0).findViewById(R.id.tv_remove), second = rows.getChildAt(1).findViewById(R.id.tv_remove);
        first.performClick();
        second.performClick();
        // The store is polled until neither block remains; only then must the empty state show and
        // both names be gone.
        waitFor(() -> !store().blocks(me.id, other.id) && !store().blocks(me.id, another.id));
        waitFor(() -> page.findViewById(R.id.ll_nothing).isShown());
        assertFalse(texts(page).contains("Lily"));
        assertFalse(texts(page).contains("Lucy"));
    }

    @Test
    public void reportingAUserFromTheirPageKeepsTheReason() {
        signIn("13900000008", 1, "Tom");
        Account other = member("13900000080", 2, "Lily");
        startSignedIn();
        // The detail screen is built directly with a `targetId` extra; `setup()` runs it through
        // create, start and resume.
        Activity page = Robolectric.buildActivity(PersonalDetailActivity_.class,
                new Intent(app, PersonalDetailActivity_.class).putExtra("targetId", other.id)).setup().get();
        idle(300);
        tap(page.findViewById(R.id.iv_operation));
        clickText(page, "举报");
        clickText(page, "骚扰辱骂");
        waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        // The newest report in the store is the one just sent, so its target and reason are read
        // from the end of the list.
        JsonObject report = store().reports.get(store().reports.size() - 1);
        assertEquals(other.id, report.get("target").getAsString());
        assertEquals("骚扰辱骂", report.get("content").getAsString());
    }

    @Test
    public void theChatsReportPageAsksForAReasonBeforeSending() {
        signIn("13900000018", 1, "Tom");
        Account other = member("13900000081", 2, "Lily");
        startSignedIn();
        Activity chat = Robolectric.buildActivity(ConversationActivity_.class,
                new Intent(app, ConversationActivity_.class).putExtra("targetId", other.id)).setup().get();
        idle(300);
        tap(chat.findViewById(R.id.iv_more));
        clickText(chat, "举报");
        Activity page = startedActivity(ReportActivity_.class);
        assertTrue(texts(page).contains("用户: Lily"));
        tap(page.findViewById(R.id.bt_submit));
        // Submitting with no type chosen is refused locally: a toast is shown and nothing reaches
        // the store.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        assertTrue(store().reports.isEmpty());
        // The first report type is chosen; the last assertion shows that its stored content is
        // "广告骚扰".
        tap(page.findViewById(R.id.tv_report_1));
        tap(page.findViewById(R.id.bt_submit));
        waitFor(() -> "您已举报该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("广告骚扰", store().reports.get(0).get("content").getAsString());
    }

    @Test
    public void aboutUsOpensTheServersPageAndThePageCanCloseItself() throws Exception {
        signIn("13900000009", 1, "Tom");
        Activity settings = openSettings();
        tap(find(settings.getWindow().getDecorView(), "关于我们"));
        Activity web = startedActivity(WebviewActivity_.class);
        WebView view = web.findViewById(R.id.webview);
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        // The URL must point at the local server on `PORT`, on the about-us path with the `os=app`
        // query.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + PORT + "/about-us?os=app"));
        // The page is fetched straight from the local server, because Robolectric's WebView does
        // not load or render pages.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("关于我们"));
        ((com.pelrezo.interfaces.view.WebViewJavaScriptFunction) Shadows.shadowOf(view).getJavascriptInterface("android")).backToApp();
        idle(50);
        assertTrue(web.isFinishing());
    }

    @Test
    public void theSignInScreensProtocolLinksOpenTheServersPages() {
        Activity welcome = launch();
        ((android.widget.CheckBox) welcome.findViewById(R.id.cb_agree)).setChecked(true);
        clickText(welcome, "同意");
        Activity signIn = startedActivity(LoginSwipeActivity_.class);
        idle(300);
        tap(signIn.findViewById(R.id.tv_xieyi_user));
        Activity web = startedActivity(WebviewActivity_.class);
        // The protocol link loads the store's base URL with `/user-protocol`.
        assertEquals(store().baseUrl + "/user-protocol", Shadows.shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(texts(web).contains("用户协议"));
        // Before agreeing, the phone sign-in shows the terms, whose links open over it. The screen
        // takes a second tap within 500 ms for a double click, so this one waits that out.
        idle(500);
        tap(signIn.findViewById(R.id.tv_phone_login));
        View tip = signIn.getWindow().getDecorView();
        idle(1100);
        View popupLink = null;
        // Two shown views carry `tv_xieyi_privacy`: the sign-in screen's own and the one in the
        // terms popup. The loop keeps the one that is not the screen's own.
        for (View v : allWithId(tip, R.id.tv_xieyi_privacy)) if (v != signIn.findViewById(R.id.tv_xieyi_privacy)) popupLink = v;
        tap(popupLink);
        java.util.List<View> pages = allWithId(tip, R.id.webview);
        // Exactly one shown WebView exists in the sign-in window, and it carries the policy URL.
        assertEquals(1, pages.size());
        assertEquals(store().baseUrl + "/policy", Shadows.shadowOf((WebView) pages.get(0)).getLastLoadedUrl());
    }

    @Test
    public void customerServiceOpensAChatWithTheSystemUserAndContactUsItsPage() {
        signIn("13900000010", 1, "Tom");
        Activity settings = openSettings();
        tap(find(settings.getWindow().getDecorView(), "联系客服"));
        Activity chat = startedActivity();
        // The customer-service chat is opened with the store's system user as its target.
        assertEquals(backend.Store.SYSTEM_ID, chat.getIntent().getStringExtra("targetId"));
        tap(find(settings.getWindow().getDecorView(), "联系我们"));
        assertTrue(texts(startedActivity(SettingContactUsActivity_.class)).contains("联系我们"));
    }

    @Test
    public void mainScreenAsksForLocationThroughThePermissionGuide() {
        signIn("13900000011", 1, "Tom");
        Activity main = startSignedIn();
        // The wait gives the main screen time to show the location guide before its text is
        // checked.
        idle(2100);
        assertTrue(String.join("", texts(main)).contains("获取该设备的位置信息"));
        clickText(main, "允许");
        idle(300);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        // The permission request made after the guide's allow button uses request code 3.
        assertEquals(3, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void beautySettingsWithoutTheCameraLeadToTheAppsPermissionPage() {
        signIn("13900000014", 2, "Ann");
        Activity settings = openSettings();
        tap(find(settings.getWindow().getDecorView(), "美颜设置"));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(settings).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        // Every requested permission is reported back to the activity as denied, as if the person
        // refused them all.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle(600);
        assertTrue(String.join("", texts(settings)).contains("相机权限"));
        clickText(settings, "去设置");
        Intent details = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
    }

    @Test
    public void theKeepAliveServiceShowsANotificationLeadingToTheMainScreen() {
        signIn("13900000012", 1, "Tom");
        startSignedIn();
        Intent started;
        // Services started at launch are drained until the keep-alive service's intent comes up;
        // any others are passed over.
        do started = Shadows.shadowOf(app).getNextStartedService();
        while (!com.pelrezo.pelrezo.service.ForegroundService.class.getName().equals(started.getComponent().getClassName()));
        // The service is built from that same intent and run through `onCreate` and
        // `onStartCommand` with flags 0 and start id 1, after which it must be in the foreground.
        android.app.Service service = Robolectric.buildService(com.pelrezo.pelrezo.service.ForegroundService.class, started)
                .create().startCommand(0, 1).get();
        android.app.Notification n = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("\"" + app.getString(R.string.app_name) + "\"正在运行", n.extras.getString(android.app.Notification.EXTRA_TITLE));
        // The notice must carry the ongoing-event flag in its bitmask.
        assertTrue((n.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        // The shadow of the notice's PendingIntent returns the intent it wraps, which must target
        // the main screen.
        Intent tapped = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity_.class.getName(), tapped.getComponent().getClassName());
    }

    @Test
    public void theConsentIsCountedAndPushStartedOnceThePrivacyTermsAreAccepted() {
        // A first install: the markers the app keeps in the process-wide prefs are not set yet.
        SPStaticUtils.remove("event_App_activation");
        SPStaticUtils.remove("agree_to_privacy_policy");
        Activity welcome = launch();
        // The log length before consent is recorded, so only lines written after the tap are
        // examined through `substring`.
        int before = umengLog().length();
        ((android.widget.CheckBox) welcome.findViewById(R.id.cb_agree)).setChecked(true);
        clickText(welcome, "同意");
        idle(300);
        String log = umengLog().substring(before);
        assertTrue(log, log.contains("event Agree_to_privacy_policy"));
        assertTrue(log, log.contains("push onAppStart"));
    }

    @Test
    public void thePreviousRunsLogIsUploadedAndReported() throws Exception {
        Account me = signIn("13900000013", 1, "Tom");
        java.io.File log = new java.io.File(app.getFilesDir(), "previous.log");
        java.nio.file.Files.write(log.toPath(), "last run".getBytes());
        // The "log_path_2" pref names the file to upload. The store's objects map, keyed by the
        // report's key, holds the uploaded bytes checked below.
        SPStaticUtils.put("log_path_2", log.getPath());
        startSignedIn();
        waitFor(() -> { synchronized (store()) { return !store().dataReports.isEmpty(); } });
        JsonObject report = store().dataReports.get(0);
        assertEquals("log", report.get("type").getAsString());
        assertEquals(me.id, report.get("userId").getAsString());
        assertEquals("last run", new String(store().objects.get(report.get("key").getAsString()).bytes));
    }

    // ---- helpers

    private static Account member(String phone, int sex, String nickname) {
        // The account is created while holding the store's lock, like the other direct store
        // changes in these tests.
        synchronized (store()) {
            return store().createAccount(phone, sex, nickname);
        }
    }

    /** From the launcher to the main screen, its 我的 tab, and the settings row. */
    private Activity openSettings() {
        Activity main = startSignedIn();
        tap(find(main.getWindow().getDecorView(), "我的"));
        // A short idle lets the tab switch settle before the settings row is looked up.
        idle(100);
        tap(find(main.getWindow().getDecorView(), "设置"));
        return startedActivity(SettingActivity_.class);
    }

    /**
     * Taps a settings row found by its shown text, then waits for the screen of the given class.
     */
    private Activity openFromSettings(String row, Class<? extends Activity> screen) {
        Activity settings = openSettings();
        tap(find(settings.getWindow().getDecorView(), row));
        return startedActivity(screen);
    }

    /** The screen of that class the app started last (screens started on the way are passed over). */
    private Activity startedActivity(Class<? extends Activity> screen) {
        // Waits until some started activity is queued, takes it, and returns it only if it is of
        // the wanted class; other screens started on the way are dropped.
        while (true) {
            waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Activity a = startedActivity();
            if (screen.isInstance(a)) return a;
        }
    }

    /** A finger's tap: down and up on the view (or on the row that holds it). */
    private static void tap(View v) {
        assertNotNull(v);
        while (!v.isClickable() && !(v instanceof SwitchButton) && v.getParent() instanceof View) v = (View) v.getParent();
        long t = SystemClock.uptimeMillis();
        // Down and up share the same down time and land at (2,2) in the view's own coordinates, 40
        // ms apart. They are sent straight to the view, and the following idle runs the posted
        // click.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 2, 2, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        idle(400);
    }

    private static String umengLog() {
        StringBuilder b = new StringBuilder();
        // Joins, one per line, every message logged under the UMConfigure tag.
        for (org.robolectric.shadows.ShadowLog.LogItem i : org.robolectric.shadows.ShadowLog.getLogsForTag("UMConfigure")) b.append(i.msg).append('\n');
        return b.toString();
    }

    private static java.util.List<View> allWithId(View v, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // Hidden subtrees are skipped entirely, so a view under a gone or invisible parent never
        // counts.
        if (!v.isShown()) return out;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(allWithId(((ViewGroup) v).getChildAt(i), id));
        return out;
    }
}

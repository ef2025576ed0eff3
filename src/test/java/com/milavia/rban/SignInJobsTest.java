/*
 * Robolectric tests for the app's launch, update prompt, SMS, phone, password and WeChat sign-in,
 * session refresh, logout and account cancellation, all run against the in-process backend store.
 * Before each test the invitation-code pref and the store's release offer are cleared, so only the
 * tests that call `offer` or set an invitation code see them. Tests read the SMS codes the store
 * generated and type them into the screens. They then poll the views, the toasts and the store
 * until all agree. The private helpers chain navigation from `signInScreen` to `codeEntry` to
 * `phoneScreen`, and `lastStarted` turns the last started intent into a live activity.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.milavia.rban.services.ConfigServiceImpl_;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.prefers.IClientPrefers_;
import com.pelrezo.pelrezo.service.LoginServiceImpl_;
import com.pelrezo.pelrezo.view.activity.AccountSecurityActicity_;
import com.pelrezo.pelrezo.view.activity.GuideActivity_;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity_;
import com.pelrezo.pelrezo.view.activity.LoginPhoneActivity_;
import com.pelrezo.pelrezo.view.activity.LoginPwdActivity_;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity_;
import com.pelrezo.pelrezo.view.activity.LoginWxActivity_;
import com.pelrezo.pelrezo.view.activity.MainActivity_;
import com.pelrezo.pelrezo.view.activity.SettingActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Account;
import backend.Store;
import io.rong.imlib.RongIMClient;

/** The start, sign-in and the session. The privacy consent is StartTest's. */
public class SignInJobsTest extends AppTestBase {

    /**
     * The application set the IM relay's address from the server setting when it was created,
     * before the base class pointed the setting at this machine: set it again from the setting.
     */
    @Before
    public void imRelayAndNoRelease() {
        // Clears any invitation code a previous test stored, so only the invitation test binds an
        // inviter.
        SPStaticUtils.remove("sharetrace_invite_code");
        synchronized (store()) {
            // No release is offered unless a test calls `offer`.
            store().release = null;
        }
    }

    @Test
    public void thePrivacyPopupsAgreementLinkOpensTheAgreementPage() {
        Activity welcome = launch();
        TextView tip = welcome.findViewById(R.id.tv_tip);
        idle(600);
        android.text.Spanned text = (android.text.Spanned) tip.getText();
        // Of the clickable spans in the tip, only the one whose covered text equals the agreement
        // title is clicked; the looper idle then runs its posted work.
        for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if ("《用户协议》".contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) link.onClick(tip);
        }
        ShadowLooper.idleMainLooper();
        // The agreement loads in a WebView inside the welcome screen itself.
        android.webkit.WebView page = welcome.findViewById(R.id.webview);
        assertEquals(store().baseUrl + "/user-protocol", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void guidePagesEndOnTheMainScreen() {
        signIn("13900000101", 1, "Guide");
        Activity guide = Robolectric.buildActivity(GuideActivity_.class, new Intent(app, GuideActivity_.class)).setup().get();
        // The start button is absent on the first guide page.
        assertFalse(texts(guide).contains("立即体验"));
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The pager is moved to the last index, 2, one page at a time; only there must the start
        // button appear.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        idle(100);
        clickText(guide, "立即体验");
        assertTrue(guide.isFinishing());
        assertTrue(startedActivity() instanceof MainActivity_);
    }

    @Test
    public void aNewerReleaseIsOfferedUntilNotRemindIsChosen() {
        // Together with the no-prompt test for 3.2.7, this implies an installed version at or
        // above 3.2.7 and below 3.2.8.
        offer("3.2.8", false);
        signInScreen();
        Dialog prompt = waitForDialog();
        assertTrue(dialogTexts(prompt).containsAll(java.util.List.of("发现新版本", "v3.2.8", "修复了已知问题", "立即更新")));
        tapText(prompt.getWindow().getDecorView(), "不再提醒");
        assertFalse(prompt.isShowing());

        // On a second visit no new dialog is made: the latest dialog is still the first one,
        // already dismissed.
        signInScreen();
        idle(500);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aForcedUpdateCannotBeSkipped() {
        offer("3.2.9", true);
        signInScreen();
        Dialog prompt = waitForDialog();
        java.util.List<String> shown = dialogTexts(prompt);
        assertTrue(shown.contains("你当前版本太旧，请升级后使用"));
        assertFalse(shown.contains("不再提醒"));
        // A forced update's dialog cannot be dismissed by cancelling.
        assertFalse(Shadows.shadowOf(prompt).isCancelable());
    }

    @Test
    public void noPromptWhenTheInstalledVersionIsTheNewest() {
        offer("3.2.7", false);
        signInScreen();
        idle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes either when no dialog was ever made or when the latest one is not showing.
        assertTrue(d == null || !d.isShowing());
    }

    @Test
    public void smsCodeRegistersANewMemberWhoLandsOnTheMainScreen() {
        String phone = "13900000301";
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        // Typing a full number is enough to request a code; the code button is never tapped here.
        type(login, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        waitFor(() -> "验证码已发送".equals(toast()));
        idle(600);
        // Typing the code completes the sign-in with no further button.
        type(login, R.id.et_login_code, code(phone));
        waitFor(login::isFinishing);
        assertTrue(startedActivity() instanceof MainActivity_);
        synchronized (store()) {
            Account a = store().byPhone(phone);
            // A new member gets sex 1 and a generated, non-empty nickname.
            assertEquals(1, a.sex);
            assertFalse(a.nickname.isEmpty());
            assertEquals(a.id, LoginServiceImpl_.getInstance_(app).getUserId());
        }
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        String phone = "13900000302";
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        type(login, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        idle(600);
        // The wrong code is the right one plus one, mod 10000, padded to four digits: "0412"
        // becomes "0413", and "9999" wraps to "0000".
        type(login, R.id.et_login_code, String.format("%04d", (Integer.parseInt(code(phone)) + 1) % 10_000));
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginServiceImpl_.getInstance_(app).isLoggedIn());
    }

    @Test
    public void aMistypedNumberGetsNoCode() {
        Activity login = codeEntry();
        // Seven digits are refused locally: a toast is shown and the store holds no code for that
        // number.
        type(login, R.id.et_login_account, "1390000");
        clickText(login, "获取验证码");
        assertEquals("请输入正确的手机号", toast());
        assertNull(code("1390000"));
    }

    @Test
    public void theCodeButtonWaitsAMinuteBeforeAnotherCode() {
        Activity login = codeEntry();
        type(login, R.id.et_login_account, "13900000307");
        waitFor(() -> code("13900000307") != null);
        TextView button = login.findViewById(R.id.tv_request_code);
        assertFalse(button.isEnabled());
        // While counting down, the button's label is a number followed by "s".
        assertTrue(button.getText().toString().matches("\\d+s"));
        // Still disabled after 30 s but enabled after 61 s in total, so the countdown ends after
        // more than 30 s and no more than 61 s.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void signingInWaitsForTheAgreement() {
        String phone = "13900000303";
        Activity login = codeEntry();
        type(login, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        idle(600);
        type(login, R.id.et_login_code, code(phone));
        // Without the agreement, entering the code shows a dialog offering to decline, and the
        // store creates no account.
        assertTrue(texts(login).contains("不同意"));
        idle(600);
        synchronized (store()) {
            assertNull(store().byPhone(phone));
        }
        // Agreeing in that dialog checks the box and finishes the pending sign-in.
        clickText(login, "同意");
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        waitFor(login::isFinishing);
        assertTrue(LoginServiceImpl_.getInstance_(app).isLoggedIn());
    }

    @Test
    public void theInstallsInvitationCodeBindsTheNewMemberToTheInviter() {
        Account inviter = member("13900000304", "Inviter");
        // The pref holds the inviter's `mjcode`, which the new member's registration must resolve
        // to the inviter's id.
        SPStaticUtils.put("sharetrace_invite_code", inviter.mjcode);
        String phone = "13900000305";
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        type(login, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        idle(600);
        type(login, R.id.et_login_code, code(phone));
        waitFor(login::isFinishing);
        synchronized (store()) {
            assertEquals(inviter.id, store().byPhone(phone).inviterId);
        }
    }

    @Test
    public void theSecondFailedSignInOffersTheCustomerService() {
        String phone = "13900000306";
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        // Waits until the system user's id has been saved to prefs, since the customer-service
        // chat opened later targets it.
        waitFor(() -> Store.SYSTEM_ID.equals(SPStaticUtils.getString("system_user_id")));
        type(login, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        idle(600);
        String wrong = String.format("%04d", (Integer.parseInt(code(phone)) + 1) % 10_000);
        type(login, R.id.et_login_code, wrong);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(texts(login).contains("联系客服"));
        // The toast record is reset so the second error is seen fresh. The code field is cleared
        // and the same wrong code typed again as a second attempt.
        ShadowToast.reset();
        type(login, R.id.et_login_code, "");
        idle(600);
        type(login, R.id.et_login_code, wrong);
        waitFor(() -> "验证码错误".equals(toast()));
        idle(600);
        // Only after the second failure does the customer-service option appear.
        clickText(login, "联系客服");
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Store.SYSTEM_ID, chat.getStringExtra("targetId"));
    }

    @Test
    public void anotherPhoneSignsInOnThePhoneScreen() {
        Account a = member("13900000401", "Phone");
        synchronized (store()) {
            a.avatar = "1/avatar.jpg";
        }
        Activity screen = phoneScreen();
        type(screen, R.id.et_login_account, "13900000401");
        waitFor(() -> code("13900000401") != null);
        type(screen, R.id.et_login_code, code("13900000401"));
        waitFor(screen::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(startedActivity() instanceof MainActivity_);
        assertEquals(a.id, LoginServiceImpl_.getInstance_(app).getUserId());
        synchronized (store()) {
            // Signing in as an existing member leaves the stored nickname unchanged.
            assertEquals("Phone", a.nickname);
        }
    }

    @Test
    public void aNewNumberOnThePhoneScreenGetsADefaultProfile() {
        String phone = "13900000402";
        Activity screen = phoneScreen();
        type(screen, R.id.et_login_account, phone);
        waitFor(() -> code(phone) != null);
        type(screen, R.id.et_login_code, code(phone));
        waitFor(screen::isFinishing);
        assertTrue(startedActivity() instanceof MainActivity_);
        synchronized (store()) {
            Account a = store().byPhone(phone);
            assertEquals(1, a.sex);
            assertFalse(a.nickname.isEmpty());
            // A number that was new on the phone screen gets "1983-01-01" as its birthday.
            assertEquals("1983-01-01", a.birthday);
        }
    }

    @Test
    public void aMemberWithoutAProfileIsSentToCompleteIt() {
        // An account with sex 0 and no nickname starts on the profile entry screen instead of the
        // main screen.
        signIn("13900000601", 0, null);
        assertTrue(startSignedIn() instanceof InfoEntryActivity_);
    }

    @Test
    public void aMemberSignsInWithPhoneAndPassword() {
        Account a = member("13900000501", "Pwd");
        Activity wx = Robolectric.buildActivity(LoginWxActivity_.class, new Intent(app, LoginWxActivity_.class)).setup().get();
        clickText(wx, "密码登录");
        Activity pwd = startedActivity();
        assertTrue(pwd instanceof LoginPwdActivity_);
        type(pwd, R.id.et_login_account, "13900000501");
        type(pwd, R.id.et_login_pwd, "secret");
        clickText(pwd, "登录");
        waitFor(pwd::isFinishing);
        assertTrue(startedActivity() instanceof MainActivity_);
        assertEquals(a.id, LoginServiceImpl_.getInstance_(app).getUserId());
        // The session token is kept, the password is not.
        assertEquals("", new IClientPrefers_(app).loginPassword().get());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        member("13900000502", "Pwd");
        Activity pwd = Robolectric.buildActivity(LoginPwdActivity_.class, new Intent(app, LoginPwdActivity_.class)).setup().get();
        type(pwd, R.id.et_login_account, "13900000502");
        clickText(pwd, "登录");
        // An empty password is refused locally before any request is made.
        assertEquals("请输入密码", toast());
        type(pwd, R.id.et_login_pwd, "wrong");
        clickText(pwd, "登录");
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(pwd.isFinishing());
        assertFalse(LoginServiceImpl_.getInstance_(app).isLoggedIn());
    }

    @Test
    public void weChatSignInTellsItIsNotAvailable() {
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        // The WeChat icon is clicked directly, and the looper idle runs the posted result.
        login.findViewById(R.id.iv_wx_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("微信初始化失败", toast());

        Activity wx = Robolectric.buildActivity(LoginWxActivity_.class, new Intent(app, LoginWxActivity_.class)).setup().get();
        clickText(wx, "微信登录");
        assertEquals("未安装微信，请使用手机号登录", toast());
        assertFalse(wx.isFinishing());
        assertFalse(LoginServiceImpl_.getInstance_(app).isLoggedIn());
    }

    @Test
    public void oneKeySignInFallsBackToThePhoneCode() {
        Activity login = signInScreen();
        // The looper's clock stands still: the settings' 3 s fallback cannot be what shows the code entry.
        long end = System.currentTimeMillis() + 15_000;
        // Polls on the wall clock for up to 15 s, sleeping 20 ms and running the main looper each
        // round, so work finished on other threads can reach the screen.
        while (!login.findViewById(R.id.et_login_account).isShown()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the phone code entry never showed");
            sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(texts(login).containsAll(java.util.List.of("获取验证码", "登录")));
    }

    @Test
    public void beforeSignInTheGuestGetsATokenTheDeviceIsReportedAndSettingsKept() {
        codeEntry();
        waitFor(() -> RongIMClient.getInstance().getCurrentUserId() != null);
        synchronized (store()) {
            // Before sign-in, the IM client's current user is a guest account in the store, with
            // the "official" channel type.
            Account guest = store().account(RongIMClient.getInstance().getCurrentUserId());
            assertTrue(guest.guest);
            assertEquals("official", guest.channelType);
            // The device report carries the channel type and the model, and no user id, because it
            // is sent before sign-in.
            assertTrue(store().devices.stream().anyMatch(d -> "official".equals(d.get("channelType").getAsString())
                    && d.has("model") && !d.has("userId")));
        }
        waitFor(() -> Store.SYSTEM_ID.equals(SPStaticUtils.getString("system_user_id")));
    }

    @Test
    public void theSessionIsRefreshedAtStartAndImConnectsAsTheUser() {
        Account a = signIn("13900000701", 1, "Old");
        synchronized (store()) {
            // The nickname changes on the server after sign-in, so the session refresh at start
            // must bring the new one into the client.
            a.nickname = "New";
        }
        assertTrue(startSignedIn() instanceof MainActivity_);
        waitFor(() -> a.id.equals(RongIMClient.getInstance().getCurrentUserId()));
        waitFor(() -> "New".equals(LoginServiceImpl_.getInstance_(app).getClient().nickname));
    }

    @Test
    public void aSessionTheServerEndedSendsThePersonToSignIn() {
        signIn("13900000702", 1, "Gone");
        synchronized (store()) {
            // The server ends the session for the stored token; launching and passing the consent
            // must then sign the app out and send the person to sign-in.
            store().signOut(LoginServiceImpl_.getInstance_(app).getToken());
        }
        Activity welcome = launch();
        ((android.widget.CheckBox) welcome.findViewById(R.id.cb_agree)).setChecked(true);
        clickText(welcome, "同意");
        waitFor(() -> !LoginServiceImpl_.getInstance_(app).isLoggedIn());
        idle(1500);
        assertTrue(lastStarted() instanceof LoginSwipeActivity_);
    }

    @Test
    public void mainScreenTabsSwitchAndTheMessageTabCountsUnread() {
        Account me = signIn("13900000801", 1, "Me");
        Activity main = startSignedIn();
        View tabs = main.findViewById(R.id.ll_main_tab);
        ViewPager pager = main.findViewById(R.id.vp_main);
        String[] labels = {"首页", "广场", "消息", "我的"};
        // Tabs are tapped from last to first, so each tap moves the pager and must land on index
        // i.
        for (int i = labels.length - 1; i >= 0; i--) {
            tapText(tabs, labels[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        waitFor(() -> me.id.equals(RongIMClient.getInstance().getCurrentUserId()));
        // The baseline count is read after IM has connected as the user and settled. A text
        // message from a newly made account must then raise the badge by exactly one.
        idle(1000);
        int before = unread(main);
        synchronized (store()) {
            Account other = store().createAccount("13900000802", 2, "Other");
            store().send(other.id, me.id, 1, "RC:TxtMsg", "{\"content\":\"你好\"}");
        }
        waitFor(() -> unread(main) == before + 1);
    }

    @Test
    public void theLastRunsLogIsUploadedWhenTheMainScreenOpens() throws Exception {
        // "log_path_2" names the previous run's log to upload, and "log_path_1" a separate path
        // for the current run.
        java.io.File log = java.io.File.createTempFile("last-run", ".log");
        java.nio.file.Files.writeString(log.toPath(), "last run");
        SPStaticUtils.put("log_path_2", log.getPath());
        SPStaticUtils.put("log_path_1", log.getPath() + ".now");
        Account me = signIn("13900000803", 1, "Log");
        startSignedIn();
        waitFor(() -> {
            synchronized (store()) {
                return store().dataReports.stream().anyMatch(r -> "log".equals(r.get("type").getAsString())
                        && me.id.equals(r.get("userId").getAsString())
                        && "last run".equals(new String(store().objects.get(r.get("key").getAsString()).bytes)));
            }
        });
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToSignIn() {
        signIn("13900000901", 1, "Bye");
        String token = LoginServiceImpl_.getInstance_(app).getToken();
        Activity setting = settings(startSignedIn());
        clickText(setting, "退出登录");
        // Logout clears the local session at once, while the server's removal of the token is
        // polled below.
        assertFalse(LoginServiceImpl_.getInstance_(app).isLoggedIn());
        waitFor(() -> {
            synchronized (store()) {
                return !store().sessions.containsKey(token);
            }
        });
        assertTrue(lastStarted() instanceof LoginSwipeActivity_);
    }

    @Test
    public void cancellingTheAccountEndsItOnTheServer() {
        Account a = signIn("13900000902", 1, "Cancel");
        Activity setting = settings(startSignedIn());
        tapText(setting.getWindow().getDecorView(), "账号与安全");
        Activity security = startedActivity();
        assertTrue(security instanceof AccountSecurityActicity_);
        idle(600);
        tapText(security.getWindow().getDecorView(), "注销账号");
        assertTrue(texts(security).contains("注销账号后数据将不能恢复喔~"));
        clickText(security, "确定");
        waitFor(() -> "账号已注销".equals(toast()));
        synchronized (store()) {
            // Cancelling marks the account as cancelled, and its phone number no longer finds it
            // in the store.
            assertTrue(a.cancelled);
            assertNull(store().byPhone("13900000902"));
        }
        assertFalse(LoginServiceImpl_.getInstance_(app).isLoggedIn());
        assertTrue(lastStarted() instanceof LoginSwipeActivity_);
    }

    // ---- helpers

    /** The sign-in screen the launcher leads a person who is not signed in to. */
    private Activity signInScreen() {
        Activity a = startSignedIn();
        assertTrue(a instanceof LoginSwipeActivity_);
        return a;
    }

    /** The sign-in screen once its phone code entry shows. */
    private Activity codeEntry() {
        Activity a = signInScreen();
        // The sign-in screen counts as ready for codes only once the phone field is shown.
        waitFor(() -> a.findViewById(R.id.et_login_account).isShown());
        return a;
    }

    /** The sign-in screen's "other phone" link: the phone sign-in screen. */
    private Activity phoneScreen() {
        Activity login = codeEntry();
        clickText(login, "我已阅读并同意");
        clickText(login, "其他手机号登录");
        Activity screen = startedActivity();
        assertTrue(screen instanceof LoginPhoneActivity_);
        return screen;
    }

    /** Mine tab, then its settings row: the settings screen. */
    private Activity settings(Activity main) {
        tapText(main.findViewById(R.id.ll_main_tab), "我的");
        // The settings row is clicked directly rather than through touch events.
        main.findViewById(R.id.rl_set).performClick();
        Activity setting = startedActivity();
        assertTrue(setting instanceof SettingActivity_);
        return setting;
    }

    private static Account member(String phone, String nickname) {
        synchronized (store()) {
            Account a = store().createAccount(phone, 1, nickname);
            // Every member made here has the password "secret", which the password sign-in test
            // types.
            a.password = "secret";
            return a;
        }
    }

    /**
     * Builds the release the store offers, with its download URLs on the local server. Its
     * description is the text the prompt test expects in the dialog.
     */
    private static void offer(String version, boolean forced) {
        JsonObject r = new JsonObject();
        r.addProperty("version", version);
        r.addProperty("apkUrl", "http://127.0.0.1:" + PORT + "/rban.apk");
        r.addProperty("downloadPageUrl", "http://127.0.0.1:" + PORT + "/download");
        r.addProperty("description", "修复了已知问题");
        r.addProperty("forced", forced);
        synchronized (store()) {
            store().release = r;
        }
    }

    private static String code(String phone) {
        synchronized (store()) {
            return store().smsCode(phone);
        }
    }

    private static Dialog waitForDialog() {
        // Waits until the latest dialog exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static java.util.List<String> dialogTexts(Dialog d) {
        return visibleTexts(d.getWindow().getDecorView());
    }

    /** The number the message tab's badge shows (0 when hidden). */
    private static int unread(Activity main) {
        // The message tab is the third child, index 2, of the tab bar; a hidden badge counts as 0.
        TextView badge = ((android.view.ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(2)
                .findViewById(R.id.tv_tab_bottom_unread);
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** The text of the latest toast (a plain one, or one with its own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns the plain toast text when there is any, or null when no toast was shown. For a
        // toast with its own view, the texts of all its TextViews are joined in depth-first order.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        java.util.List<String> shown = new java.util.ArrayList<>();
        collectTexts(t.getView(), shown);
        return String.join("", shown);
    }

    private static void collectTexts(View v, java.util.List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Setting the text fires the field's text watchers; the looper idle then runs whatever
        // they posted.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row or button that holds the shown text, as a finger on it would. */
    private static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + visibleTexts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the app started last, the ones started before it passed over. */
    private Activity lastStarted() {
        Intent last = null;
        // Drains every queued started intent and keeps the last. That activity is then built from
        // its own intent, so its screen can be inspected.
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) last = i;
        if (last == null) throw new AssertionError("no screen was started");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(last.getComponent().getClassName());
            return Robolectric.buildActivity(c, last).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Exercises the task centre, the daily-mission and sign-up reward popups, the lucky wheel, the
 * Valentine's event, invitations and the Mine tab against the in-process backend store. Each test
 * signs in a fresh account and seeds the store directly under its lock with extra accounts, call
 * logs, gifts or ledger entries. It then drives screens through inherited helpers such as tap,
 * next and waitFor, and checks both the texts shown and the store's balances. The wheel tests call
 * the draw endpoint over HTTP themselves and hand the answer to the page's Client bridge, playing
 * the page's script. A Gallery content provider catches the saved invitation poster.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrezo.base.rest.JavaScriptMethods;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.service.IMServiceImpl_;
import com.pelrezo.pelrezo.service.PopupServiceImpl_;
import com.pelrezo.pelrezo.view.activity.ActivityRuleActivity_;
import com.pelrezo.pelrezo.view.activity.AutographActivity_;
import com.pelrezo.pelrezo.view.activity.CertifyActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeActivity_;
import com.pelrezo.pelrezo.view.activity.InviteActivity_;
import com.pelrezo.pelrezo.view.activity.SettingActivity_;
import com.pelrezo.pelrezo.view.activity.TaskCenterActivity_;
import com.pelrezo.pelrezo.view.activity.ValentinesDayActivity_;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.Json;
import backend.Store;

/** The task centre, daily missions, reward popups, lucky wheel, the event, invitations, the Mine tab. */
public class TaskJobsTest extends MineTabTestBase {

    /**
     * Creates a second account while holding the store lock and returns what profiled gives back.
     * The tests use these accounts as the other side of calls, gifts and invitations.
     */
    private static Account member(String phone, int sex, String nickname) {
        synchronized (store()) {
            return profiled(store().createAccount(phone, sex, nickname));
        }
    }

    /** A video call between the two that lasted the minutes given, ended now. */
    private static void videoCall(Account caller, Account callee, int minutes) {
        synchronized (store()) {
            Store.CallLog c = new Store.CallLog();
            c.room = store().nextId();
            c.caller = caller.id;
            c.callee = callee.id;
            c.media = "video";
            c.ended = store().now();
            // The start time is counted back from the end. For example, 12 minutes gives 12 *
            // 60_000L = 720000 ms before now, and the long literal keeps the product in long
            // arithmetic.
            c.started = c.ended - minutes * 60_000L;
            store().calls.add(c);
        }
    }

    private static void rose(Account from, Account to) {
        synchronized (store()) {
            // Records a 10-coin gift payment. The Mine tab tests read it as 10 coins spent by the
            // sender and 5.00 of income for the receiver.
            store().pay(from, to, 10, "gift", "玫瑰");
        }
    }

    /** The task row of the task centre that names the task. */
    private static View taskRow(Activity a, String name) {
        View t = findText(a.getWindow().getDecorView(), name);
        assertNotNull("no task " + name + ": " + texts(a), t);
        // The parent of the text view holding the task name is its row, so tv_complete and
        // tv_reward_price are looked up within that row only.
        return (View) t.getParent();
    }

    @Test
    public void theTaskCentreListsNoviceAndDailyTasksAndPaysADoneTaskOnce() {
        Account me = signIn("13800018001", 2, "Eve");
        // Certification comes first, because the next test shows that a woman without it is
        // stopped before the centre opens.
        passRealPerson(me);
        openMineTab();
        idle(1100);
        tap(mine, R.id.rl_mission);
        ActivityController<? extends Activity> centre = next();
        Activity tc = centre.get();
        assertTrue(tc instanceof TaskCenterActivity_);
        waitFor(() -> texts(tc).contains("自我介绍"));
        // Novice tasks run for three days from sign-up, so just after sign-up the countdown reads
        // 71 hours and some minutes.
        assertTrue(text(tc, R.id.tv_remaining_time), text(tc, R.id.tv_remaining_time).startsWith("倒计时：71时"));
        assertEquals("去完成", text(taskRow(tc, "自我介绍"), R.id.tv_complete));
        assertEquals("+5水晶", text(taskRow(tc, "自我介绍"), R.id.tv_reward_price));
        // The video-call task counts call minutes towards 30, and none have been logged yet.
        assertEquals("0/30分钟", text(taskRow(tc, "视频通话"), R.id.tv_reward_price));

        tap(tc, "写一段自我介绍");
        ActivityController<? extends Activity> autographScreen = next();
        Activity autograph = autographScreen.get();
        assertTrue(autograph instanceof AutographActivity_);
        type(autograph, R.id.et_autograph, "喜欢旅行和摄影");
        tap(autograph, R.id.tv_submit);
        waitFor(autograph::isFinishing);
        // The autograph screen is torn down before the centre is resumed, so the centre reloads
        // its rows with the finished task.
        autographScreen.pause().stop().destroy();
        comeBack(centre);
        waitFor(() -> "已完成".equals(text(taskRow(tc, "自我介绍"), R.id.tv_complete)));
        // The reward notice (IM) shows its text, as a top message or a popup.
        String notice = "完成任务「自我介绍」，获得5水晶";
        // String.valueOf turns a missing toast into the text null, so the check falls through to
        // the screen texts instead of throwing.
        waitFor(() -> String.valueOf(lastToast()).contains(notice) || texts(tc).contains(notice));
        comeBack(centre);
        idle(500);
        synchronized (store()) {
            // Exactly one reward entry for the task shows that finishing it and returning to the
            // centre twice paid it only once.
            List<Store.Entry> paid = store().entries(me, e -> "reward".equals(e.kind) && "自我介绍".equals(e.remark));
            assertEquals(1, paid.size());
            assertEquals(5, paid.get(0).crystals, 0.001);
        }
    }

    @Test
    public void aWomanOpensTheTaskCentreOnlyAsACertifiedRealPerson() {
        signIn("13800018002", 2, "Fen");
        openMineTab();
        idle(1100);
        tap(mine, R.id.rl_mission);
        waitFor(() -> texts(main).contains("完成认证后可正常使用更多功能"));
        // No intent was started: the centre stays closed and only the certification hint appears.
        assertNull(nextIntent());
    }

    @Test
    public void noviceTasksEndThreeDaysAfterSignUp() {
        Account me = signIn("13800018003", 2, "Gia");
        passRealPerson(me);
        synchronized (store()) {
            // Moves the store clock on by three days and one minute, just past the novice window
            // measured from sign-up.
            store().advance(3 * Store.DAY + 60_000L);
        }
        openMineTab();
        idle(1100);
        tap(mine, R.id.rl_mission);
        Activity tc = next().get();
        waitFor(() -> texts(tc).contains("视频通话"));
        assertFalse(texts(tc).contains("自我介绍"));
        assertFalse(shown(tc, R.id.ll_newbie_Task));
        assertFalse(shown(tc, R.id.tv_remaining_time));
    }

    @Test
    public void theDailyMissionsPopupShowsTheDayAndPaysCoins() {
        Account me = signIn("13800018004", 2, "Hana");
        synchronized (store()) {
            // One like is recorded before the app starts, so the greeting mission counts one of
            // three done: tv_total shows 3 and tv_incompleted shows 2.
            store().did(me, "like");
        }
        main = (androidx.fragment.app.FragmentActivity) startSignedIn();
        idle(500);
        // Nothing in the app opens it: PopupServiceImpl.showDailyTaskPopup is its only way in.
        PopupServiceImpl_.getInstance_(app).showDailyTaskPopup();
        waitFor(() -> texts(main).contains("和3位新朋友打招呼"));
        assertEquals("3", text(main, R.id.tv_total));
        assertEquals("2", text(main, R.id.tv_incompleted));
        assertTrue(texts(main).contains("可领取10金币"));
        assertTrue(texts(main).contains("已完成"));
        synchronized (store()) {
            // The balance is 35: the 30 sign-up coins that the red-packet test shows, plus 5 more.
            // The coins the popup offers to claim are not included yet.
            assertEquals(30 + 5, store().diamonds(me), 0.001);
        }
        tap(main, "去完成");
        idle(500);
        // Tapping the mission's go button should switch to the messages tab. The wait ends once
        // MsgFriFragment reports itself visible, and returns false while no such fragment is
        // attached.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MsgFriFragment) return f.getUserVisibleHint();
            }
            return false;
        });
        // The popup has closed on the way out.
        assertFalse(texts(main).contains("和3位新朋友打招呼"));
    }

    @Test
    public void theSignUpRewardOpensAsARedPacket() {
        signIn("13800018005", 1, "Ian");
        main = (androidx.fragment.app.FragmentActivity) startSignedIn();
        // The server sent the sign-up notice when the account was made, before the app connected.
        waitFor(() -> texts(main).contains("新用户注册奖励30金币"));
        assertTrue(texts(main).contains("新用户注册"));
        tap(main, R.id.btn_open);
        idle(1500);
        assertEquals("30", text(main, R.id.tv_open_title));
        assertEquals("金币", text(main, R.id.tv_open_text));
        assertEquals("已存入账户", text(main, R.id.tv_open_tishi));
        View close = main.findViewById(R.id.btn_back_close);
        tap(main, R.id.btn_back_close);
        waitFor(() -> !close.isShown());
    }

    /** What the lucky wheel's page does on a turn: asks the server to draw. */
    private static JsonObject draw(String pageUrl) throws Exception {
        Uri page = Uri.parse(pageUrl);
        // The endpoint sits on the same scheme and host as the wheel page, and the page's token
        // query parameter is sent back as the token header.
        HttpURLConnection c = (HttpURLConnection) new URL(page.getScheme() + "://" + page.getEncodedAuthority() + "/api/turntableDraw").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", page.getQueryParameter("token"));
        c.setDoOutput(true);
        // Opening and closing the output stream sends the POST with an empty body before the
        // answer is read.
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The chat with the other member, as the message list opens it. */
    private Activity chatWith(Account other) {
        // main is the shared field that the other helpers read, so it is set before the
        // conversation is started from it.
        main = (androidx.fragment.app.FragmentActivity) startSignedIn();
        idle(300);
        IMServiceImpl_.getInstance_(app).startConversation(main, other.id);
        Activity chat = next().get();
        idle(500);
        return chat;
    }

    /** The wheel from the chat's wheel button: its page, and the page's Client bridge. */
    private WebView openWheel(Activity chat) throws Exception {
        tap(chat, R.id.iv_turntable);
        WebView web = chat.getWindow().getDecorView().findViewById(R.id.webview);
        assertNotNull(web);
        // The URL the web view loaded is fetched again over HTTP to check that the page states the
        // 20-coin price per turn.
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(get(url).contains("每次20金币"));
        return web;
    }

    @Test
    public void aTurnOfTheLuckyWheelCostsTwentyCoinsAndShowsThePrize() throws Exception {
        Account me = signIn("13800018006", 1, "Jon");
        Account her = member("13800018106", 2, "Kim");
        WebView web = openWheel(chatWith(her));
        Activity chat = (Activity) web.getContext();

        // The test plays the page's part: it draws first, then passes the data array as JSON text
        // to the Client bridge's showWinReward, as the page's script would.
        JsonObject answer = draw(Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(0, answer.get("code").getAsInt());
        String prize = answer.getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString();
        ((JavaScriptMethods) Shadows.shadowOf(web).getJavascriptInterface("Client")).showWinReward(answer.get("data").toString());
        idle(1000);
        waitFor(() -> texts(chat).contains("恭喜你抽中"));
        assertTrue(texts(chat).contains(prize));
        // Only coin prizes change the balance. A prize named 5金币 parses to 5, so the expected
        // balance is 30 - 20 + 5 = 15; any other prize counts as 0, giving 10.
        int won = prize.endsWith("金币") ? Integer.parseInt(prize.replace("金币", "")) : 0;
        synchronized (store()) {
            assertEquals(30 - 20 + won, store().diamonds(me), 0.001);
        }
    }

    @Test
    public void theWheelTurnsOnlyWithTwentyCoins() throws Exception {
        Account me = signIn("13800018007", 2, "Lou");
        Account him = member("13800018107", 1, "Max");
        synchronized (store()) {
            // A 15-coin spend leaves 30 - 15 = 15 coins, which is below the 20 coins a turn costs.
            store().entry(me, "spend", "test", -15, 0, null);
        }
        WebView web = openWheel(chatWith(him));
        Activity chat = (Activity) web.getContext();
        JsonObject answer = draw(Shadows.shadowOf(web).getLastLoadedUrl());
        // The server refuses with code 402, and the page's lackOfBalance call is again made by
        // hand. The balance stays at 15 because nothing was charged.
        assertEquals(402, answer.get("code").getAsInt());
        ((JavaScriptMethods) Shadows.shadowOf(web).getJavascriptInterface("Client")).lackOfBalance();
        waitFor(() -> texts(chat).contains("你的金币余额不足"));
        synchronized (store()) {
            assertEquals(15, store().diamonds(me), 0.001);
        }
    }

    @Test
    public void theValentinesEventShowsThePairsProgressRewardsRankingAndRules() {
        Account me = signIn("13800018008", 2, "Nia");
        Account him = member("13800018108", 1, "Oli");
        // Seeds a 12-minute video call and one rose from him, the figures the event screen reports
        // below.
        videoCall(him, me, 12);
        rose(him, me);
        Activity chat = chatWith(him);
        tap(chat, R.id.iv_valentines_day);
        Activity event = next().get();
        assertTrue(event instanceof ValentinesDayActivity_);
        // Twelve minutes meet level one's ten-minute goal, shown capped at 10/10, and the single
        // rose meets its one-gift goal. The same 12 minutes also count towards level two's 30.
        waitFor(() -> "已完成1次".equals(text(event, R.id.tv_level_1_total)));
        assertEquals("关卡1：初次心动", text(event, R.id.tv_level_1_name));
        assertEquals("10/10分钟", text(event, R.id.tv_numb));
        assertEquals("1/1", text(event, R.id.tv_gift_numb));
        assertEquals("未完成", text(event, R.id.tv_level_2_total));
        assertEquals("12/30分钟", text(event, R.id.tv_numb_2));
        assertEquals("1/3", text(event, R.id.tv_total));
        assertEquals("一见钟情", text(event, R.id.tv_grade_label));

        tap(event, R.id.tv_breakthrough_reward);
        waitFor(() -> texts(event).contains("Oli"));
        tap(event, R.id.tv_breakthrough_list);
        waitFor(() -> "11".equals(text(event, R.id.tv_current_integral)));

        tap(event, R.id.tv_rule);
        Activity rules = next().get();
        assertTrue(rules instanceof ActivityRuleActivity_);
        assertTrue(texts(rules).contains(getString(R.string.g_event_rules)));
    }

    @Test
    public void invitingFriendsShowsTheCodeLinkPosterAndWhatTheInvitedBrought() throws Exception {
        Account me = signIn("13800018009", 2, "Pia");
        Account friend = member("13800018109", 2, "Qin");
        Account payer = member("13800018209", 1, "Rex");
        synchronized (store()) {
            // Setting inviterId straight on the stored account makes the friend her invitee. The
            // 20-coin gift the friend then receives is what shows as the inviter's 1.00 of income.
            friend.inviterId = me.id;
            store().pay(payer, friend, 20, "gift", "玫瑰");
        }
        openMineTab();
        // The id row must show her invite code before the invite row is tapped, which means the
        // tab's profile has loaded.
        waitFor(() -> me.mjcode.equals(text(mine, R.id.tv_id)));
        idle(1100);
        tap(mine, R.id.rl_invite);
        Activity invite = next().get();
        assertTrue(invite instanceof InviteActivity_);
        waitFor(() -> "1".equals(text(invite, R.id.tv_total_invited)));
        assertEquals(me.mjcode, text(invite, R.id.tv_invite_code));
        assertEquals("1", text(invite, R.id.tv_today_invited));
        assertTrue(texts(invite).contains("Qin"));
        tap(invite, R.id.tv_tab_income);
        assertEquals("1.00", text(invite, R.id.tv_total_income));
        assertTrue(texts(invite).contains("+1.00"));

        tap(invite, R.id.bt_share_link);
        Intent chooser = nextIntent();
        // The chooser wraps the real share intent in EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link runs from the first http in the shared text to its end.
        String link = shared.substring(shared.indexOf("http"));
        assertTrue(shared.startsWith("邀请码：" + me.mjcode));
        assertTrue(get(link).contains("Pia邀请你加入"));

        // Registers Gallery under the media authority, so the poster saved through MediaStore
        // lands in its list.
        Robolectric.setupContentProvider(Gallery.class, "media");
        tap(invite, R.id.bt_share_poster);
        assertTrue(shown(invite, R.id.rl_view_1));
        idle(1100);
        assertEquals("海报保存成功", lastToast());
        // Index 0 is the first picture saved since the class loaded, because saved is static and
        // never cleared here.
        assertTrue(Gallery.saved.get(0).size() > 0);
    }

    /** The phone's gallery (MediaStore): keeps the pictures saved to it, whatever their MIME type says, and reads them back. */
    public static class Gallery extends ContentProvider {
        /**
         * Holds one buffer per insert, in insert order; an inserted row's id is its 1-based
         * position in this list.
         */
        static final List<ByteArrayOutputStream> saved = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            saved.add(picture);
            // The id is the list size after adding, so the first insert gets id 1.
            Uri address = ContentUris.withAppendedId(uri, saved.size());
            org.robolectric.shadows.ShadowContentResolver resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            // Writes through the returned address go into the buffer. Each read gets a fresh
            // stream over a copy of the bytes written so far.
            resolver.registerOutputStream(address, picture);
            resolver.registerInputStreamSupplier(address, () -> new java.io.ByteArrayInputStream(picture.toByteArray()));
            return address;
        }

        /**
         * Updates report one row changed without storing anything, so callers see success.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }

        /**
         * Queries find nothing and return null.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }

        /**
         * Every address reports JPEG, whatever bytes were saved.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    }

    @Test
    public void theMineTabShowsWalletFrameAndLeadsToItsScreens() {
        Account me = signIn("13800018010", 1, "Sam");
        Account her = member("13800018110", 2, "Tia");
        videoCall(me, her, 10);
        rose(me, her);
        openMineTab();
        waitFor(() -> "Sam".equals(text(mine, R.id.tv_nickname)));
        assertEquals(me.mjcode, text(mine, R.id.tv_id));
        // 20.00 is the 30 sign-up coins less the 10-coin rose; the call log written straight into
        // the store charged nothing.
        waitFor(() -> "20.00".equals(text(mine, R.id.tv_diamond_balance)));
        waitFor(() -> "0.00".equals(text(mine, R.id.tv_diamond_income)));
        waitFor(() -> mine.findViewById(R.id.iv_avatar_frame).isShown());
        // A man's Mine tab has no mission row, while the woman's test below shows it.
        assertFalse(mine.findViewById(R.id.rl_mission).isShown());

        tap(mine, R.id.rl_my_profit);
        // Without certification, the profit row shows a toast and starts the certification screen
        // instead.
        assertEquals("请进行真人认证", lastToast());
        assertEquals(CertifyActivity_.class.getName(), screenOf(nextIntent()));
        tap(mine, R.id.rl_diamond_balance);
        assertEquals(ChargeActivity_.class.getName(), screenOf(nextIntent()));
        tap(mine, R.id.rl_set);
        assertEquals(SettingActivity_.class.getName(), screenOf(nextIntent()));
    }

    @Test
    public void aWomansMineTabShowsHerIncomeAndOpenTasks() {
        Account me = signIn("13800018011", 2, "Uma");
        Account him = member("13800018111", 1, "Vic");
        rose(him, me);
        openMineTab();
        // Her income shows 5.00 from the one 10-coin rose he sent.
        waitFor(() -> "5.00".equals(text(mine, R.id.tv_diamond_income)));
        assertTrue(mine.findViewById(R.id.rl_mission).isShown());
        waitFor(() -> mine.findViewById(R.id.ll_auto_vertical_scroll).isShown());
        assertTrue(mine.findViewById(R.id.iv_task_red_pack).isShown());
    }
}

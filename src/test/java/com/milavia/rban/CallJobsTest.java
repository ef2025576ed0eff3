/*
 * Drives the app's call flows under Robolectric against the server on this machine. Each call test
 * signs Tom in, creates Amy on the server, sets Tom's coin balance, opens a call from her page or
 * the chat, and plays her side with relay. Assertions read the server's Store.CallLog (paid,
 * ended, started, free), Tom's coins, started screens and visible texts. Billing minutes need two
 * clocks moved together: store().advance for the server and later for the main looper, which runs
 * the presenter's minute check. Two more tests list the call log, and two check the beauty
 * settings.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import com.pelrezo.base.mvp.ActivityCollector;
import com.pelrezo.pelrezo.presenter.SingleCallPresenter;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivity_;

import io.rong.calllib.RongCallCommon;

import backend.Account;
import backend.Store;

/**
 * The call jobs, from the app's start. The callee's phone is not in this process: what it signals
 * (ring, accept, hang up, busy) is sent through the IM relay of the server with her IM token, as
 * her CallLib would.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CallJobsTest extends AppTestBase {

    /** See MomentJobsTest: the IM relay is pointed at this machine as the setting is. */

    private Account tom, amy;

    /**
     * Trace with 300 coins: accepting bills minute one (paid 1, 300 − 100 = 200); moving both
     * clocks a minute bills minute two (paid 2, 100); the hang-up ends the call without a third
     * charge.
     */
    @Test
    public void videoCallFromHerPageIsBilledPerMinute() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        Activity call = callFromHerPage();
        Store.CallLog c = waitForCall();
        assertEquals("video", c.media);
        assertTrue(texts(call).contains("Amy"));
        relay(amy, tom, c.room, "ringing", 0);
        // The ringing signal must reach the screen's state text before the call is accepted.
        waitFor(() -> texts(call).contains("对方已收到邀请…"));
        relay(amy, tom, c.room, "accept", 0);
        waitFor(() -> c.paid == 1);
        assertEquals(300 - 100, store().diamonds(tom), 0);
        // The talk timer shows up just after connect, starting from zero.
        assertTrue(texts(call).contains("00:00"));

        // A minute on, the screen checks the call with the server, which bills the next minute.
        store().advance(61_000);
        // later moves the main looper by SingleCallPresenter.MINUTE so the presenter's periodic
        // check runs; the server clock was moved above so that the check finds a minute due.
        later(SingleCallPresenter.MINUTE);
        waitFor(() -> c.paid == 2);
        assertEquals(300 - 200, store().diamonds(tom), 0);

        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitFor(() -> c.ended != 0);
        waitFor(call::isFinishing);
        assertEquals(2, c.paid);
        assertEquals(300 - 200, store().diamonds(tom), 0);
    }

    @Test
    public void voiceCallFromTheChatIsBilledAtHerVoicePrice() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        Activity page = herPage();
        // The first tap makes the server record that Tom wrote to Amy; after the pause, a second
        // tap on the same view starts the chat screen.
        page.findViewById(R.id.ll_sms_contact).performClick();
        waitFor(() -> store().wrote(tom.id, amy.id));
        idle(1100);
        page.findViewById(R.id.ll_sms_contact).performClick();
        idle(500);
        Activity chat = startedActivity();
        idle(1000);
        chat.findViewById(R.id.rl_voice).performClick();
        // Peeking leaves the intent in place for startedActivity to take next.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Activity call = startedActivity();
        Store.CallLog c = waitForCall();
        assertEquals("audio", c.media);
        relay(amy, tom, c.room, "accept", 0);
        waitFor(() -> c.paid == 1);
        // The voice price is 60 here, so one minute leaves 300 − 60 = 240.
        assertEquals(300 - 60, store().diamonds(tom), 0);
        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitFor(() -> c.ended != 0);
    }

    /**
     * With 99 coins, one short of the 100 a video minute costs above, a payment popup appears
     * instead of a call, no screen starts, and the server logs no call from Tom.
     */
    @Test
    public void tooFewCoinsForAMinuteOffersTheRechargeInsteadOfCalling() {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 99);
        Activity page = herPage();
        page.findViewById(R.id.iv_video_contact).performClick();
        waitFor(() -> texts(page).contains("微信支付"));
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
        assertTrue(store().calls.stream().noneMatch(c -> c.caller.equals(tom.id)));
    }

    @Test
    public void aVideoCallToSomeoneWhoSwitchedVideoCallsOffIsRefusedAndHungUp() {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        // With her video setting off, the call screen toasts the refusal and closes. The server
        // then holds a log that ended without ever starting, and Tom's 300 coins are untouched.
        amy.settings.addProperty("is_receive_video", false);
        Activity call = callFromHerPage();
        waitFor(() -> "对方已关闭视频通话".equals(MomentJobsTest.toast()));
        waitFor(call::isFinishing);
        waitFor(() -> store().calls.stream().anyMatch(c -> c.caller.equals(tom.id) && c.ended != 0 && c.started == 0));
        assertEquals(300, store().diamonds(tom), 0);
    }

    @Test
    public void coinsRunningOutWarnThenEndTheCall() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        // With 150 coins, minute one leaves 50, which cannot pay the next 100. The recharge popup
        // shows first; after another minute the call ends with paid 1 and 50 coins left.
        grant(tom, 150);
        Activity call = callFromHerPage();
        Store.CallLog c = waitForCall();
        relay(amy, tom, c.room, "accept", 0);
        waitFor(() -> c.paid == 1);
        // 50 coins will not pay the next minute: the server counts down, the screen offers the recharge.
        waitFor(() -> texts(call).contains("去充值"));

        store().advance(61_000);
        later(SingleCallPresenter.MINUTE);
        waitFor(() -> c.ended != 0);
        waitFor(call::isFinishing);
        assertEquals(1, c.paid);
        assertEquals(50, store().diamonds(tom), 0);
    }

    @Test
    public void aFreeVideoCardPaysTheFirstMinute() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        // One free video card pays minute one: the log is marked free, the card count drops to 0
        // and the 300 coins stay.
        tom.videoCards = 1;
        Activity call = callFromHerPage();
        Store.CallLog c = waitForCall();
        relay(amy, tom, c.room, "accept", 0);
        waitFor(() -> c.paid == 1);
        assertTrue(c.free);
        assertEquals(0, tom.videoCards);
        assertEquals(300, store().diamonds(tom), 0);
        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitFor(() -> c.ended != 0);
    }

    @Test
    public void aBusyCalleeShowsTheBusyScreenAndLeavesHerAMissedCall() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        Activity call = callFromHerPage();
        Store.CallLog c = waitForCall();
        // Her phone is in another call: it answers the invitation busy.
        relay(amy, tom, c.room, "hangup", RongCallCommon.CallDisconnectedReason.BUSY_LINE.getValue());
        waitFor(call::isFinishing);
        Activity busy = startedActivity();
        assertTrue(busy instanceof BusyVideoActivity_);
        waitFor(() -> texts(busy).contains("Amy") && texts(busy).contains("100金币/分钟"));
        assertEquals(0, c.paid);
        // The size taken here makes calls.get(calls) the log created by hanging up on the busy
        // screen, which must not have started, must leave Amy an App:CallMissedMessage and must
        // not charge Tom.
        int calls = store().calls.size();

        busy.findViewById(R.id.iv_voip_call_hang_up).performClick();
        waitFor(busy::isFinishing);
        Store.CallLog missed = store().calls.get(calls);
        assertEquals(tom.id, missed.caller);
        assertEquals(amy.id, missed.callee);
        assertEquals(0, missed.started);
        assertTrue(store().messages.stream().anyMatch(m -> m.from.equals(tom.id) && m.target.equals(amy.id)
                && m.objectName.equals("App:CallMissedMessage")));
        assertEquals(300, store().diamonds(tom), 0);
    }

    @Test
    public void anUnansweredCallOffersToLeaveHerAMessageOnceADay() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        Activity page = herPage();
        // Two unanswered calls in a row. Round one shows the leave-message button without the
        // plain button, and a tap stores exactly one App:RemindMessage. Round two shows only
        // tv_know, because a message was already left that day.
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.iv_video_contact).performClick();
            idle(500);
            startedActivity();
            Store.CallLog c = waitForCall();
            // Nobody answers within a minute.
            later(60_000);
            waitFor(() -> c.ended != 0);
            // The call screen has finished by now, so the tips are looked for on whatever screen
            // ActivityCollector holds last.
            Activity top = ActivityCollector.INSTANCE.getLastActivity();
            waitFor(() -> texts(top).contains("Amy目前不在线，无法接听通话。点击留言系统会在对方上线时提醒TA")
                    || texts(top).contains("Amy目前不在线，无法接听通话，请耐心等待对方上线或稍后尝试。"));
            idle(200);
            // The newest popup is the last one on the screen.
            View decor = top.getWindow().getDecorView();
            if (i == 0) {
                assertFalse(last(decor, R.id.tv_know).isShown());
                last(decor, R.id.tv_leaving_message).performClick();
                waitFor(() -> "留言成功".equals(MomentJobsTest.toast()));
                assertEquals(1, store().messages.stream().filter(m -> m.from.equals(tom.id) && m.target.equals(amy.id)
                        && m.objectName.equals("App:RemindMessage")).count());
            } else {
                // Left one today: the tips only say so.
                assertFalse(last(decor, R.id.tv_leaving_message).isShown());
                assertTrue(last(decor, R.id.tv_know).isShown());
            }
            // Gives the popup and screen changes time to settle before the next round taps again.
            idle(1000);
        }
    }

    @Test
    public void ratingTheVideoCallAfterwards() throws Exception {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        grant(tom, 300);
        Activity under = herPage();
        under.findViewById(R.id.iv_video_contact).performClick();
        idle(500);
        Activity call = startedActivity();
        Store.CallLog c = waitForCall();
        relay(amy, tom, c.room, "accept", 0);
        waitFor(() -> c.paid == 1);
        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        waitFor(() -> c.ended != 0);
        // The rating asks on the screen beneath the call.
        waitFor(() -> texts(under).contains("本次视频你对她满意吗？"));
        assertTrue(texts(under).contains("Amy"));
        under.getWindow().getDecorView().findViewById(R.id.iv_right_btn).performClick();
        waitFor(() -> !store().evaluations.isEmpty());
        assertEquals(c.room, store().evaluations.get(0).get("room").getAsString());
        assertEquals(amy.id, store().evaluations.get(0).get("target").getAsString());
        assertEquals("2", store().evaluations.get(0).get("satisfaction").getAsString());
    }

    @Test
    public void theCallLogListsAllCallsAndTheMissedOnes() {
        tom = signIn(MomentJobsTest.phone(), 1, "Tom");
        amy = member(2, "Amy");
        Account lily = member(2, "Lily");
        // Two logs are written straight into the server's store: Tom's talk with Amy, 65,000 ms
        // long and 200 s ago, and Lily's call to Tom that ended a second ago with no start time
        // set.
        synchronized (store()) {
            Store.CallLog talked = new Store.CallLog(), missed = new Store.CallLog();
            talked.room = "r1";
            talked.caller = tom.id;
            talked.callee = amy.id;
            talked.media = "video";
            talked.started = store().now() - 200_000;
            talked.ended = talked.started + 65_000;
            missed.room = "r2";
            missed.caller = lily.id;
            missed.callee = tom.id;
            missed.media = "audio";
            missed.ended = store().now() - 1000;
            store().calls.add(talked);
            store().calls.add(missed);
        }
        Activity main = startSignedIn();
        MomentJobsTest.tap(main, "消息");
        MomentJobsTest.tap(main, "通话");
        // Newest first: her missed call, then the talk with Amy.
        RecyclerView all = callLog(main, com.pelrezo.pelrezo.view.fragment.CallLogFragment.class);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        idle(100);
        assertEquals("Lily", name(all, 0));
        assertEquals("未接通", ((android.widget.TextView) all.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("Amy", name(all, 1));
        // 65,000 ms is 1 min 5 s, shown as 01:05.
        assertEquals("通话时长 01:05", ((android.widget.TextView) all.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_duration)).getText().toString());

        MomentJobsTest.tap(main, "未接来电");
        RecyclerView missed = callLog(main, com.pelrezo.pelrezo.view.fragment.CallLogMissedFragment.class);
        waitFor(() -> missed.getAdapter() != null && missed.getAdapter().getItemCount() == 1);
        idle(100);
        assertEquals("Lily", name(missed, 0));
    }

    /**
     * Reads the nickname of a row that is already laid out; it does not scroll, so the callers
     * idle first.
     */
    private static String name(RecyclerView rv, int position) {
        return ((android.widget.TextView) rv.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_nickname)).getText().toString();
    }

    /** The list of the call log page of the given class, among the main screen's fragments. */
    private static RecyclerView callLog(Activity main, Class<?> page) {
        // Breadth-first over the main screen's fragments: pop takes from the head and addAll
        // appends children at the tail. It looks into child fragments only of added fragments and
        // returns the first match that has a view.
        java.util.ArrayDeque<androidx.fragment.app.Fragment> todo = new java.util.ArrayDeque<>(
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            androidx.fragment.app.Fragment f = todo.pop();
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_call_log);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void theBeautyScreenSaysTheUnlicensedBeautyIsUnavailable() {
        signIn(MomentJobsTest.phone(), 2, "Eve");
        Activity settings = settings();
        MomentJobsTest.tap(settings, "美颜设置");
        // The user allows the camera and storage the screen asks for.
        String[] asked = org.robolectric.Shadows.shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission asked for is answered as granted.
        int[] granted = new int[asked.length];
        settings.onRequestPermissionsResult(org.robolectric.Shadows.shadowOf(settings).getLastRequestedPermission().requestCode, asked, granted);
        Activity beauty = startedActivity();
        assertTrue(beauty instanceof com.pelrezo.pelrezo.view.activity.faceunity.FaceBeautyActivity);
        // The face SDK was not initialised, so the beauty screen must show its unavailable text.
        assertFalse(com.pelrezo.base.mvp.BaseApplication.isAlreadyInitFace());
        assertTrue(texts(beauty).contains(beauty.getString(R.string.face_beauty_unavailable)));
    }

    @Test
    public void menGetNoBeautySettingsWhileTheServerTurnsThemOff() {
        signIn(MomentJobsTest.phone(), 1, "Tom");
        Activity settings = settings();
        assertFalse(texts(settings).contains("美颜设置"));
        assertFalse(texts(settings).contains("美颜"));
    }

    /** The settings screen, from the Mine tab, once the server's settings came. */
    private Activity settings() {
        // Opens the Mine tab, then the settings screen, and idles a second so that the server's
        // settings can reach the screen.
        Activity main = startSignedIn();
        MomentJobsTest.tap(main, "我的");
        MomentJobsTest.tap(main, "设置");
        Activity settings = startedActivity();
        idle(1000);
        return settings;
    }

    /** The last view of the id in the tree (popups shown later come later). */
    private static View last(View v, int id) {
        // Walks the whole tree depth-first and keeps overwriting with each later match, so it
        // returns the last view with the id in tree order, or null.
        View found = v.getId() == id ? v : null;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = last(((android.view.ViewGroup) v).getChildAt(i), id);
            if (f != null) found = f;
        }
        return found;
    }

    /** Her page, opened from her moment on the plaza. */
    private Activity herPage() {
        Store.Moment m;
        synchronized (store()) {
            m = new Store.Moment();
            m.id = store().nextId();
            m.userId = amy.id;
            m.content = "call me";
            m.status = 0;
            // The tap below goes to row 0 of the plaza feed, so this moment must be the first row
            // there.
            m.at = store().now() + 1000;
            store().moments.add(m);
        }
        Activity main = startSignedIn();
        MomentJobsTest.tap(main, "广场");
        RecyclerView rv = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.pelrezo.pelrezo.view.fragment.PlazaFragment) rv = f.getView().findViewById(R.id.rv_moment);
        }
        RecyclerView feed = rv;
        // Waits until the adapter has rows and row 0 is laid out before tapping the avatar.
        waitFor(() -> feed.getAdapter().getItemCount() > 0 && feed.getLayoutManager().findViewByPosition(0) != null);
        feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_avatar).performClick();
        Activity page = startedActivity();
        idle(1000);
        return page;
    }

    /** Tom calls Amy by video from her page; the call screen. */
    private Activity callFromHerPage() {
        herPage().findViewById(R.id.iv_video_contact).performClick();
        idle(500);
        return startedActivity();
    }

    private Store.CallLog waitForCall() {
        // The first log of Tom's that has not ended; the test's call is assumed to be the only one
        // open.
        waitFor(() -> store().calls.stream().anyMatch(c -> c.caller.equals(tom.id) && c.ended == 0));
        return store().calls.stream().filter(c -> c.caller.equals(tom.id) && c.ended == 0).findFirst().get();
    }

    private Account member(int sex, String nickname) {
        synchronized (store()) {
            return store().createAccount(MomentJobsTest.phone(), sex, nickname);
        }
    }

    private void grant(Account a, int coins) {
        synchronized (store()) {
            // Grants the difference, so the balance ends exactly at coins. For example, 0 becomes
            // 300 with +300, and a higher balance is lowered by a negative grant.
            store().grant(a, coins - store().diamonds(a), "test");
        }
    }

    /** Sends a call signal as `from`'s phone does, through the IM relay. */
    private static void relay(Account from, Account to, String callId, String action, int reason) throws Exception {
        // The signal's mediaType is fixed at 2 and the conversation type at 1, whatever the call.
        // The token makes the server send as `from`, and any status other than 200 fails the test.
        com.google.gson.JsonObject signal = new com.google.gson.JsonObject(), body = new com.google.gson.JsonObject();
        signal.addProperty("callId", callId);
        signal.addProperty("action", action);
        signal.addProperty("mediaType", 2);
        signal.addProperty("reason", reason);
        body.addProperty("token", from.imToken);
        body.addProperty("targetId", to.id);
        body.addProperty("conversationType", 1);
        body.addProperty("objectName", "RC:VCSignal");
        body.addProperty("content", signal.toString());
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/im/send").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /** Moves the app's clock (and the main looper's) on without waiting for real. */
    private static void later(long millis) {
        // Moves only the main looper; the server's clock moves separately, through
        // store().advance.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}

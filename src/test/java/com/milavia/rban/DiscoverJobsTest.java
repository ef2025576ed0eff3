package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity_;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragment;
import com.pelrezo.pelrezo.view.fragment.NearbyFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.Account;
import backend.Store;

/**
 * Home and discovery (issue 11): the home feed, the people lists, the person page, the like and
 * guard lists, the marriage board, the couple stories and the fun screens, from the app's start.
 * A phone-sized screen, so the lists lay out rows.
 */
@Config(qualifiers = "w411dp-h891dp")
public class DiscoverJobsTest extends AppTestBase {

    @Test
    public void homeShowsTheBannersTheDaysGiftsAndOpensTheBoards() {
        Account giver = member("13800000001", 1, "小王");
        Account her = sample("晴天小雨");
        store().pay(giver, her, 10, "gift", "玫瑰");
        Activity main = startSignedIn();
        waitFor(() -> texts(main).contains("送给 晴天小雨 玫瑰 x1"));
        assertTrue(texts(main).contains("小王"));
        com.youth.banner.Banner<?, ?> banner = main.findViewById(com.pelrezo.pelrezo.R.id.banner);
        assertEquals(2, banner.getRealCount());

        tap(main, "征婚");
        assertTrue(startedActivity() instanceof ZhengHunActivity_);
    }

    @Test
    public void recommendedWomenAreGreetedFromTheListAndThenChattedWith() {
        Account me = member("13800000002", 1, "小李");
        Activity main = startSignedIn();
        waitText(main, "晴天小雨");
        Account first = sample(feedNames(main).get(0));
        tap(main, "打招呼");
        waitFor(() -> store().hasChat(me.id, first.id));
        assertEquals("{\"content\":\"你好，很高兴认识你\"}", lastMessage(me, first).content);
        waitFor(() -> texts(main).contains("私聊"));
        tap(main, "私聊");
        assertEquals("com.pelrezo.pelrezo.view.activity.ConversationActivity_", nextScreen());
    }

    @Test
    public void aWhiteListedWomanAlsoSeesTheHighQualityMenTab() throws Exception {
        java.lang.reflect.Field next = Store.class.getDeclaredField("nextUser");
        next.setAccessible(true);
        next.setLong(store(), 100102); // a user id of the app's white list (WhiteNameHelper)
        member("13800000003", 2, "小芳");
        Activity main = startSignedIn();
        waitFor(() -> texts(main).contains("优质"));
        tap(main, "优质");
        FragmentActivity home = (FragmentActivity) main;
        waitFor(() -> textsOf(home, ExcellentFragment.class).contains("远方的风"));
        List<String> shown = names(textsOf(home, ExcellentFragment.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("山海少年", "远方的风")));
        assertFalse(shown.contains("阿杰"));
    }

    @Test
    public void nearbyListsTheOtherSexByDistanceFromTheUsersCity() {
        Account me = member("13800000004", 1, "小赵");
        me.city = "杭州";
        FragmentActivity main = (FragmentActivity) startSignedIn();
        waitText(main, "晴天小雨");
        showNearby(main);
        waitFor(() -> textsOf(main, NearbyFragment.class).contains("柠檬不酸"));
        assertEquals(List.of("晴天小雨", "柠檬不酸"), names(textsOf(main, NearbyFragment.class)).subList(0, 2));
    }

    @Test
    public void randomMatchAsksAManToChargeThenMatchesAnOnlineWomanAndCallsHer() {
        Account me = member("13800000005", 1, "小孙");
        Activity main = startSignedIn();
        Activity match = route(main, "ui/im/random");
        waitFor(() -> texts(match).contains("余额不足，请充值后再匹配"));
        assertNotNull(findView(match, com.pelrezo.pelrezo.view.popup.PayPopup.class));

        store().grant(me, 100, "test");
        tap(match, "Refresh");
        waitFor(() -> texts(match).contains("匹配成功"));
        String name = ((TextView) match.findViewById(com.pelrezo.pelrezo.R.id.tv_username)).getText().toString();
        Account her = byName(name);
        assertTrue(name, her.sex == 2 && store().online(her));
        tap(match, "接受邀请");
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent call = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(her.id, call.getStringExtra("targetId"));
    }

    // ---- helpers

    /** A member with a photo (as the sign-up's profile step leaves one), signed in through the app. */
    private Account member(String phone, int sex, String nickname) {
        Account a = signIn(phone, sex, nickname);
        a.avatar = sample(sex == 1 ? "阿杰" : "晴天小雨").avatar;
        return a;
    }

    /** The texts a fragment of the screen shows. */
    private static List<String> textsOf(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = fragment(a.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), f);
        return visibleTexts(f.requireView());
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The nearby list in the home page's container, as HomeFragment switches to it. */
    private void showNearby(FragmentActivity main) {
        Fragment nearby = (Fragment) ((AppContext) app).getRouterService().routeToPath(main, "ui/nearby/list");
        main.getSupportFragmentManager().beginTransaction().replace(com.pelrezo.pelrezo.R.id.fl_home_container, nearby).commitNow();
        idle(100);
    }

    /** A screen without an entry in the app's UI, opened by its route path through the app's router. */
    private Activity route(Activity from, String path) {
        ((AppContext) app).getRouterService().routeToPath(from, path);
        return startedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T findView(Activity a, Class<T> type) {
        return (T) findView(a.getWindow().getDecorView(), type);
    }

    private static View findView(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Account sample(String nickname) {
        for (Account a : store().accounts.values()) if (a.sample && nickname.equals(a.nickname)) return a;
        throw new AssertionError("no sample user " + nickname);
    }

    private static Account byName(String nickname) {
        for (Account a : store().accounts.values()) if (nickname.equals(a.nickname)) return a;
        throw new AssertionError("no user " + nickname);
    }

    /** Waits until the screen shows the text; tells what it shows when it does not. */
    static void waitText(Activity a, String text) {
        try {
            waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(a));
        }
    }

    private static Store.Msg lastMessage(Account from, Account to) {
        Store.Msg last = null;
        for (Store.Msg m : store().messages) if (m.from.equals(from.id) && m.target.equals(to.id)) last = m;
        return last;
    }

    /** The nicknames the recommended list shows, in order. */
    private static List<String> feedNames(Activity a) {
        return names(texts(a));
    }

    private static List<String> names(List<String> texts) {
        List<String> names = new java.util.ArrayList<>();
        for (String t : texts) for (Account s : store().accounts.values()) if (s.sample && t.equals(s.nickname)) names.add(t);
        return names;
    }

    private String nextScreen() {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", i);
        return i.getComponent().getClassName();
    }

    private static long lastTap;

    /** Taps the shown text as a finger does: the nearest view that handles clicks takes it (taps a second apart). */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + visibleTexts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) idle(wait);
        lastTap = System.currentTimeMillis();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

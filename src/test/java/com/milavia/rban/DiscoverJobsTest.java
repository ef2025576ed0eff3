/*
 * Robolectric tests that start the app signed in on a phone-sized screen and drive the home feed,
 * the people lists, the person pages, the like and guard lists, the marriage board, the stories
 * and the greeting flows against the in-process Store. Each test seeds Store state directly,
 * through sample accounts looked up by nickname, likes, visits, payments and greetings, then
 * drives the UI and asserts on the shown texts, the started activities, the toasts or the Store's
 * records. The helpers find fragments through nested fragment managers, collect visible texts,
 * filter them down to sample nicknames, and tap a text by clicking the nearest ancestor that has a
 * click listener, with taps spaced at least 1100 ms apart. After each test, every non-sample
 * account that has a phone is marked cancelled, so later tests' lists hold only the samples.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.view.activity.zhenghun.ZhengHunActivity_;
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment;
import com.pelrezo.pelrezo.view.fragment.ExcellentFragment;
import com.pelrezo.pelrezo.view.fragment.ILikeFragment;
import com.pelrezo.pelrezo.view.fragment.LikeMeFragment;
import com.pelrezo.pelrezo.view.fragment.LookedMeFragment;
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment;
import com.pelrezo.pelrezo.view.fragment.NearbyFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Account;
import backend.Store;

/**
 * Home and discovery: the home feed, the people lists, the person page, the like and
 * guard lists, the marriage board, the couple stories and the fun screens, from the app's start.
 * A phone-sized screen, so the lists lay out rows.
 */
@Config(qualifiers = "w411dp-h891dp")
public class DiscoverJobsTest extends AppTestBase {

    @Test
    public void homeShowsTheBannersTheDaysGiftsAndOpensTheBoards() {
        Account giver = member("13800000001", 1, "小王");
        Account her = sample("晴天小雨");
        // pay(from, to, amount, kind, name): ten coins' worth of a gift, which the home's gift
        // line then shows.
        store().pay(giver, her, 10, "gift", "玫瑰");
        Activity main = startSignedIn();
        waitFor(() -> texts(main).contains("送给 晴天小雨 玫瑰 x1"));
        assertTrue(texts(main).contains("小王"));
        com.youth.banner.Banner<?, ?> banner = main.findViewById(com.pelrezo.pelrezo.R.id.banner);
        // The banner holds two real pages, whatever loop copies its pager adds.
        assertEquals(2, banner.getRealCount());

        // A banner opens its page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The current page's view may not be laid out yet, so the test waits before clicking it.
        waitFor(() -> pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()) != null);
        pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick();
        String link = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("url");
        // Either of the two links is accepted, so the check holds whichever banner is current.
        assertTrue(link, List.of(store().baseUrl + "/invitation", store().baseUrl + "/user-protocol").contains(link));

        tap(main, "征婚");
        assertTrue(startedActivity() instanceof ZhengHunActivity_);
    }

    @Test
    public void recommendedWomenAreGreetedFromTheListAndThenChattedWith() {
        Account me = member("13800000002", 1, "小李");
        Activity main = startSignedIn();
        waitText(main, "晴天小雨");
        // No gift sent today: the home's empty gift line stays past its flip interval, in a window
        // shown as Android shows it (Robolectric leaves the app's window hidden, where nothing flips).
        main.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle(3500);
        // The first sample nickname in the feed, in text order, is the person the first greet
        // button belongs to.
        Account first = sample(feedNames(main).get(0));
        tap(main, "打招呼");
        waitFor(() -> store().hasChat(me.id, first.id));
        // The greeting is stored as JSON with the fixed default text.
        assertEquals("{\"content\":\"你好，很高兴认识你\"}", lastMessage(me, first).content);
        // After greeting, the row offers a private chat instead.
        waitFor(() -> texts(main).contains("私聊"));
        tap(main, "私聊");
        assertEquals("com.pelrezo.pelrezo.view.activity.ConversationActivity_", nextScreen());
    }

    @Test
    public void aWhiteListedWomanAlsoSeesTheHighQualityMenTab() throws Exception {
        // Store keeps its user id counter in a private long field, so reflection and setAccessible
        // are needed before setting it.
        java.lang.reflect.Field next = Store.class.getDeclaredField("nextUser");
        next.setAccessible(true);
        next.setLong(store(), 100102); // a user id of the app's white list (WhiteNameHelper)
        member("13800000003", 2, "小芳");
        Activity main = startSignedIn();
        // Women get the points board's icon on the home.
        waitFor(() -> main.findViewById(com.pelrezo.pelrezo.R.id.iv_rank_list).isShown());
        main.findViewById(com.pelrezo.pelrezo.R.id.iv_rank_list).performClick();
        assertEquals(store().baseUrl + "/integral", org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        waitFor(() -> texts(main).contains("优质"));
        tap(main, "优质");
        FragmentActivity home = (FragmentActivity) main;
        // Waits for the high-quality tab to fill before reading its names.
        waitFor(() -> textsOf(home, ExcellentFragment.class).contains("远方的风"));
        List<String> shown = names(textsOf(home, ExcellentFragment.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("山海少年", "远方的风")));
        // The high-quality tab lists the men it names and leaves out this sample man.
        assertFalse(shown.contains("阿杰"));
    }

    @Test
    public void nearbyListsTheOtherSexByDistanceFromTheUsersCity() {
        Account me = member("13800000004", 1, "小赵");
        // The city is set on the Store account directly, before the app starts and reads it.
        me.city = "杭州";
        FragmentActivity main = (FragmentActivity) startSignedIn();
        waitText(main, "晴天小雨");
        showNearby(main);
        waitFor(() -> textsOf(main, NearbyFragment.class).contains("柠檬不酸"));
        // Only the first two rows are checked, in order: the nearest sample comes first.
        assertEquals(List.of("晴天小雨", "柠檬不酸"), names(textsOf(main, NearbyFragment.class)).subList(0, 2));
    }

    @Test
    public void randomMatchAsksAManToChargeThenMatchesAnOnlineWomanAndCallsHer() {
        Account me = member("13800000005", 1, "小孙");
        Activity main = startSignedIn();
        Activity match = route(main, "ui/im/random");
        // A man with no coins is stopped before matching and offered the pay popup.
        waitFor(() -> texts(match).contains("余额不足，请充值后再匹配"));
        assertNotNull(findView(match, com.pelrezo.pelrezo.view.popup.PayPopup.class));

        // 100 coins are enough for a retry to go on to matching.
        store().grant(me, 100, "test");
        tap(match, "重新匹配");
        waitText(match, "接受邀请");
        assertTrue(texts(match).contains("匹配成功"));
        String name = ((TextView) match.findViewById(com.pelrezo.pelrezo.R.id.tv_username)).getText().toString();
        Account her = byName(name);
        // The matched user is found by the name the screen shows and must be an online woman.
        assertTrue(name, her.sex == 2 && store().online(her));
        tap(match, "接受邀请");
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent call = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        // Accepting starts the call screen for her id.
        assertEquals(her.id, call.getStringExtra("targetId"));
    }

    @Test
    public void theOnlineListShowsWhoIsOnAndAVideoCallFromItAsksAManToCharge() {
        member("13800000006", 1, "小周");
        Activity main = startSignedIn();
        Activity online = route(main, "ui/online");
        waitText(online, "晴天小雨");
        List<String> shown = names(texts(online));
        assertTrue(shown.toString(), shown.containsAll(List.of("晴天小雨", "一颗橙子")));
        // A sample who is not online is not listed.
        assertFalse(shown.contains("柠檬不酸"));
        tap(online, "视频");
        // A video call from the list hits the same charge prompt for a man without coins.
        waitFor(() -> findView(online, com.pelrezo.pelrezo.view.popup.PayPopup.class) != null);
    }

    @Test
    public void aPersonsPageFromTheListCountsTheVisitTakesALikeAndARemarkName() {
        Account me = member("13800000007", 1, "小钱");
        Account her = sample("晴天小雨");
        Activity page = pageFromTheFeed(her);
        // Opening the page records a visit from the user to her.
        assertTrue(store().visits.stream().anyMatch(v -> v.from.equals(me.id) && v.to.equals(her.id)));
        TextView likes = page.findViewById(com.pelrezo.pelrezo.R.id.tv_like);
        // The like count is read before liking, so the test checks for exactly one more.
        int before = Integer.parseInt(likes.getText().toString());
        page.findViewById(com.pelrezo.pelrezo.R.id.iv_like).performClick();
        waitFor(() -> likes.getText().toString().equals(String.valueOf(before + 1)));
        assertTrue(store().likes(me.id, her.id));

        RecyclerView album = page.findViewById(com.pelrezo.pelrezo.R.id.rv_album);
        waitFor(() -> album.getChildCount() > 0);
        album.getChildAt(0).findViewById(com.pelrezo.pelrezo.R.id.iv_album).performClick();
        assertEquals(com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity.class.getName(), nextScreen());

        tap(page, "设置备注");
        ((android.widget.EditText) page.getWindow().getDecorView().findViewById(com.pelrezo.pelrezo.R.id.et_invitation_code)).setText("小雨同学");
        tap(page, "确定");
        waitText(page, "备注：小雨同学");
        // Remarks are keyed "from>to".
        assertEquals("小雨同学", store().remarks.get(me.id + ">" + her.id));
    }

    @Test
    public void aMansPageListsHisCityAmongHisDetails() {
        member("13800000044", 2, "小美");
        Account him = sample("阿杰");
        Activity page = pageFromTheFeed(him);
        waitText(page, him.city);
    }

    @Test
    public void herPagesMenuSendsAFriendRequestAndBlocksAndUnblocksHer() {
        Account me = member("13800000042", 1, "小周");
        Account her = sample("晴天小雨");
        Activity page = pageFromTheFeed(her);
        page.findViewById(com.pelrezo.pelrezo.R.id.iv_operation).performClick();
        // The add-friend entry sits in the menu that iv_operation opens.
        tap(page, "加好友");
        ((TextView) page.getWindow().getDecorView().findViewById(com.pelrezo.pelrezo.R.id.et_content)).setText("我是小周");
        tap(page, "确定");
        waitFor(() -> "好友申请已发送".equals(toastText()));
        assertTrue(store().friendRequests.stream().anyMatch(r -> me.id.equals(r.get("from").getAsString()) && her.id.equals(r.get("to").getAsString())));
        // A friend request also writes a message from the user to her.
        waitFor(() -> store().wrote(me.id, her.id));

        page.findViewById(com.pelrezo.pelrezo.R.id.iv_operation).performClick();
        tap(page, "拉黑");
        // Each menu action is opened afresh, because the menu closes after a choice.
        waitFor(() -> "已拉黑".equals(toastText()));
        assertTrue(store().blocks(me.id, her.id));
        page.findViewById(com.pelrezo.pelrezo.R.id.iv_operation).performClick();
        tap(page, "移出黑名单");
        waitFor(() -> "已移出黑名单".equals(toastText()));
        assertFalse(store().blocks(me.id, her.id));
    }

    @Test
    public void aWomanWhoLikedTheUserIsListedUnderLikesMeAndGreetedFromThere() {
        Account me = member("13800000008", 1, "小吴");
        Account her = sample("柠檬不酸");
        // A like is stored as "from>to", so this is her liking the user.
        store().likes.add(her.id + ">" + me.id);
        greetsTheOnlyRow(me, her, "喜欢我的", LikeMeFragment.class);
    }

    @Test
    public void whomTheUserLikesAreListedUnderILikeAndTheOnesWhoLikeHimBackUnderMutual() {
        Account me = member("13800000043", 1, "小吕");
        Account liked = sample("一颗橙子"), mutual = sample("南风知我意");
        store().likes.add(me.id + ">" + liked.id);
        store().likes.add(me.id + ">" + mutual.id);
        // The reverse like makes this one mutual.
        store().likes.add(mutual.id + ">" + me.id);
        FragmentActivity main = (FragmentActivity) startSignedIn();
        tap(main.findViewById(com.pelrezo.pelrezo.R.id.ll_main_tab), "我的");
        // The Mine tab counts the two he likes and the one who likes him.
        waitFor(() -> "1".equals(((TextView) main.findViewById(com.pelrezo.pelrezo.R.id.tv_like_me_value)).getText().toString()));
        assertEquals("2", ((TextView) main.findViewById(com.pelrezo.pelrezo.R.id.tv_i_like_value)).getText().toString());
        tap(main, "我喜欢的");
        FragmentActivity likes = (FragmentActivity) startedActivity();
        waitFor(() -> textsOf(likes, BothLikeFragment.class).contains("南风知我意"));
        // The mutual tab shows only the person who likes him back.
        assertEquals(List.of("南风知我意"), names(textsOf(likes, BothLikeFragment.class)));
        RecyclerView rows = fragment(likes.getSupportFragmentManager(), ILikeFragment.class).requireView().findViewById(com.pelrezo.pelrezo.R.id.rv_like);
        // The I-like list holds both liked people; the rows are read one by one because their
        // order is not fixed.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) shown.addAll(names(visibleTexts(row(rows, i))));
        assertTrue(shown.toString(), shown.containsAll(List.of("一颗橙子", "南风知我意")));
        // The greet button is tapped in the row whose names include the liked-only person, found
        // by its index in the collected names.
        tap(row(rows, shown.indexOf("一颗橙子")), "搭讪");
        waitFor(() -> store().hasChat(me.id, liked.id));
        // Greeting one row does not start a chat with anyone else.
        assertFalse(store().hasChat(me.id, mutual.id));
    }

    @Test
    public void whoeverOpenedTheUsersPageIsListedUnderLookedAtMeAndGreetedFromThere() {
        Account me = member("13800000040", 1, "小韩");
        Account her = sample("柠檬不酸");
        // visit(from, to): she opened the user's page.
        store().visit(her, me);
        greetsTheOnlyRow(me, her, "谁看过我", LookedMeFragment.class);
    }

    /** Her page, opened from her row in the home feed. */
    private Activity pageFromTheFeed(Account her) {
        Activity main = startSignedIn();
        waitText(main, her.nickname);
        tap(main, her.nickname);
        Activity page = startedActivity();
        // The ID line appears once her profile has loaded.
        waitText(page, "ID：" + her.id);
        return page;
    }

    /** From the Mine tab's entry, the tab lists only her; greeting her there starts a chat and the row stops offering it. */
    private void greetsTheOnlyRow(Account me, Account her, String entry, Class<? extends Fragment> tab) {
        FragmentActivity main = (FragmentActivity) startSignedIn();
        tap(main.findViewById(com.pelrezo.pelrezo.R.id.ll_main_tab), "我的");
        tap(main, entry);
        FragmentActivity list = (FragmentActivity) startedActivity();
        waitFor(() -> textsOf(list, tab).contains(her.nickname));
        assertEquals(List.of(her.nickname), names(textsOf(list, tab)));
        tap(fragment(list.getSupportFragmentManager(), tab).requireView(), "搭讪");
        waitFor(() -> store().hasChat(me.id, her.id));
        // Once greeted, the row no longer shows the greet button.
        waitFor(() -> !textsOf(list, tab).contains("搭讪"));
    }

    @Test
    public void theGuardListRanksWhoSpentTheMostOnTheUser() {
        Account me = member("13800000009", 1, "小冯");
        Account a = sample("一颗橙子"), b = sample("南风知我意"), c = sample("晴天小雨"), d = sample("柠檬不酸");
        // Each giver gets coins first so that each payment below can go through.
        for (Account giver : List.of(a, b, c, d)) store().grant(giver, 100, "test");
        store().pay(a, me, 20, "gift", "玫瑰");
        store().pay(b, me, 50, "gift", "跑车");
        store().pay(c, me, 10, "gift", "玫瑰");
        store().pay(d, me, 5, "gift", "玫瑰");
        Activity main = startSignedIn();
        tap(main.findViewById(com.pelrezo.pelrezo.R.id.ll_main_tab), "我的");
        tap(main, "守护榜");
        Activity guard = startedActivity();
        waitText(guard, "南风知我意");
        // Ranked by amount spent on the user: 50, 20, 10, 5.
        assertEquals(List.of("南风知我意", "一颗橙子", "晴天小雨", "柠檬不酸"), names(texts(guard)));
        assertTrue(texts(guard).containsAll(List.of("50", "20", "10", "5")));
        // The first three show a medal; the fourth shows its place.
        View fourth = row(guard.findViewById(com.pelrezo.pelrezo.R.id.rv_guard_list), 3);
        // tv_serial holds the place number.
        assertEquals("4", ((TextView) fourth.findViewById(com.pelrezo.pelrezo.R.id.tv_serial)).getText().toString());
    }

    @Test
    public void aMarriageSeekingWithAPhotoIsPublishedAndShowsOnTheBoard() throws Exception {
        Account me = member("13800000010", 1, "小郑");
        java.io.File gallery = new java.io.File(app.getFilesDir(), "gallery");
        gallery.mkdirs();
        // The gallery gets the user's avatar bytes as an image file for the photo picker to hand
        // back.
        java.nio.file.Files.write(new java.io.File(gallery, "me.png").toPath(), store().objects.get(me.avatar).bytes);
        Activity main = startSignedIn();
        tap(main, "征婚");
        Activity board = startedActivity();
        tap(board, "发布征婚");
        Activity publish = startedActivity();
        ((TextView) publish.findViewById(com.pelrezo.pelrezo.R.id.et_moment)).setText("寻找有缘人");
        tap(publish, "发布");
        // Publishing with only a title stops at the first missing condition, the age.
        assertEquals("请选择年龄条件", ShadowToast.getTextOfLatestToast());
        // Each condition row opens a picker dialog, confirmed with whatever it preselects.
        for (int id : new int[] {com.pelrezo.pelrezo.R.id.tv_age, com.pelrezo.pelrezo.R.id.tv_height, com.pelrezo.pelrezo.R.id.tv_location,
                com.pelrezo.pelrezo.R.id.tv_schooling, com.pelrezo.pelrezo.R.id.tv_residential_city}) {
            publish.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        ((TextView) publish.findViewById(com.pelrezo.pelrezo.R.id.et_brief_introduction)).setText("爱笑爱运动，希望找个踏实的人");
        RecyclerView photos = publish.findViewById(com.pelrezo.pelrezo.R.id.rv_moment);
        // The first photo cell adds a picture; the list count rises to 2 once the pick has joined
        // it.
        photos.getChildAt(0).findViewById(com.pelrezo.pelrezo.R.id.iv_thumbnail).performClick();
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        tap(publish, "发布");
        waitFor(() -> !store().seekings.isEmpty());
        com.google.gson.JsonObject s = store().seekings.get(0);
        assertEquals(me.id, s.get("user_id").getAsString());
        assertEquals("寻找有缘人", s.get("title").getAsString());
        // The published record carries its images, so the photo was uploaded with it.
        assertFalse(s.get("images").getAsString().isEmpty());

        // The board is closed and opened again so that it loads the new entry.
        board.finish();
        tap(main, "征婚");
        Activity again = startedActivity();
        waitText(again, "寻找有缘人");
        tap(again, "消息通知");
        // Publishing also sends the user a notice about the 7-day validity.
        waitText(startedActivity(), "发布成功，有效期7天");
    }

    @Test
    public void aCoupleStoryFromTheHomeTileIsLikedOnce() {
        Account me = member("13800000011", 1, "小陈");
        Activity main = startSignedIn();
        tap(main, "脱单故事");
        Activity stories = startedActivity();
        waitText(stories, "点赞");
        tap(stories, "点赞");
        waitFor(() -> "点赞成功".equals(toastText()));
        // Story likes are keyed "storyId>userId"; the user has exactly one so far.
        assertEquals(1, store().storyLikes.stream().filter(k -> k.endsWith(">" + me.id)).count());
        tap(stories, "点赞");
        // A second like on the same story is refused.
        waitFor(() -> "已经点过赞了".equals(toastText()));

        // Another story's page shows its text and takes a like too.
        RecyclerView list = stories.findViewById(com.pelrezo.pelrezo.R.id.rv_story);
        // The second row opens another story than the one already liked.
        list.getChildAt(1).performClick();
        Activity detail = startedActivity();
        com.google.gson.JsonObject second = store().stories.stream()
                .filter(o -> o.get("id").getAsString().equals(detail.getIntent().getStringExtra("id"))).findFirst().get();
        assertTrue(texts(detail).contains(second.get("story_info").getAsString()));
        detail.findViewById(com.pelrezo.pelrezo.R.id.linear_zans).performClick();
        waitFor(() -> store().storyLikes.contains(second.get("id").getAsString() + ">" + me.id));
        // A like on a different story counts, which brings the user to two.
        assertEquals(2, store().storyLikes.stream().filter(k -> k.endsWith(">" + me.id)).count());
    }

    @Test
    public void theBestPartnerAndFreeGoldCoinScreensOpenFromTheirTiles() {
        member("13800000012", 1, "小褚");
        Activity main = startSignedIn();
        tap(main, "最佳伴侣");
        Activity partner = startedActivity();
        // Confirming the picker's preset date fills the birthday row.
        partner.findViewById(com.pelrezo.pelrezo.R.id.rela_birthday).performClick(); // the birthday row, empty until a date is picked
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(texts(partner).contains("1991-11-11"));

        tap(main, "免费金币");
        Activity coins = startedActivity();
        assertTrue(texts(coins).contains("每日签到"));
        tap(coins, "领取");
        // Claiming the daily reward shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCertifiedWomanGreetsABatchOfNewMenWithHerDefaultGreeting() {
        Account me = certifiedWoman("13800000013", "小杨");
        // A greeting record the app lists for her: her own text, marked as default and with status
        // 1.
        com.google.gson.JsonObject greeting = new com.google.gson.JsonObject();
        greeting.addProperty("id", store().nextId());
        greeting.addProperty("user_id", me.id);
        greeting.addProperty("txt", "晚上好，交个朋友吧");
        greeting.addProperty("is_default", true);
        greeting.addProperty("status", 1);
        store().greetings.add(greeting);
        FragmentActivity main = (FragmentActivity) startSignedIn();
        tap(main.findViewById(com.pelrezo.pelrezo.R.id.ll_main_tab), "消息");
        // The batch greeting starts from the message tab's friend fragment.
        tap(fragment(main.getSupportFragmentManager(), MsgFriFragment.class).requireView(), "打招呼");
        waitText(main, "晚上好，交个朋友吧");
        tap(findView(main, com.pelrezo.pelrezo.view.popup.GreetPopup.class), "打招呼");
        Account him = sample("山海少年");
        waitFor(() -> store().wrote(me.id, him.id));
        assertEquals("{\"content\":\"晚上好，交个朋友吧\"}", lastMessage(me, him).content);
        // Every message she sent went to a man.
        assertTrue(store().messages.stream().filter(m -> m.from.equals(me.id)).allMatch(m -> store().account(m.target).sex == 1));
    }

    @Test
    public void aGreetingToAWomanWhoHasSinceBlockedTheUserShowsHerRefusal() {
        Account me = member("13800000014", 1, "小蒋");
        Activity main = startSignedIn();
        waitText(main, "晴天小雨");
        Account first = sample(feedNames(main).get(0));
        // The blacklist is keyed "blocker>blocked", so she has blocked the user.
        store().blacklist.add(first.id + ">" + me.id);
        tap(main, "打招呼");
        waitFor(() -> "对方已将你拉黑".equals(toastText()));
        // The refused greeting leaves no chat behind.
        assertFalse(store().hasChat(me.id, first.id));
    }

    @Test
    public void aWomanWithoutAGreetingIsSentToRecordOneBeforeGreeting() {
        Account me = certifiedWoman("13800000015", "小沈");
        Activity main = startSignedIn();
        waitText(main, "山海少年");
        tap(main, "打招呼");
        waitFor(() -> "请设置招呼语".equals(toastText()));
        String next = nextScreen();
        // She is sent to the greeting setup screen, checked only by part of its class name.
        assertTrue(next, next.contains("Greeting"));
        // No message goes out before a greeting exists.
        assertTrue(store().messages.stream().noneMatch(m -> m.from.equals(me.id)));
    }

    @Test
    public void nearbyAsksAUserWithoutACityToFillItInFirst() {
        // A member's account has no city unless a test sets one.
        member("13800000016", 1, "小韩");
        FragmentActivity main = (FragmentActivity) startSignedIn();
        waitText(main, "晴天小雨");
        showNearby(main);
        waitFor(() -> "请先填写所在城市".equals(toastText()));
    }

    @Test
    public void aPersonsPageNamesHerTopGuardAndHerGuardListTellsTheUserHisPlace() {
        Account me = member("13800000017", 1, "小秦");
        Activity main = startSignedIn();
        waitText(main, "晴天小雨");
        Account her = sample(feedNames(main).get(0));
        store().grant(me, 100, "test");
        // The user becomes her only and top guard, with 30 coins.
        store().pay(me, her, 30, "gift", "玫瑰");
        tap(main, her.nickname);
        Activity page = startedActivity();
        waitText(page, "守护榜：小秦 守护TA 30金币");
        tap(page, "守护榜：小秦 守护TA 30金币");
        Activity guards = startedActivity();
        waitText(guards, "你是TA的第1位守护");
        // The guard list places the user first and shows his name and amount.
        assertTrue(texts(guards).containsAll(List.of("小秦", "30")));
    }

    @Test
    public void hersShortVideoPlaysFromHerPageAndTakesALike() {
        Account me = member("13800000018", 1, "小许");
        Activity main = startSignedIn();
        waitText(main, "晴天小雨");
        Account her = sample(feedNames(main).get(0));
        Store.Moment video = new Store.Moment();
        synchronized (store()) {
            video.id = store().nextId();
            video.userId = her.id;
            // The moment reuses her avatar key for both the cover and the video, so the blob
            // exists in the Store.
            video.images = video.video = her.avatar;
            store().shortVideos.add(video);
        }
        tap(main, her.nickname);
        FragmentActivity page = (FragmentActivity) startedActivity();
        tap(page, "视频");
        RecyclerView videos = fragment(page.getSupportFragmentManager(), com.pelrezo.pelrezo.view.fragment.PersonVideoFragment.class)
                .requireView().findViewById(com.pelrezo.pelrezo.R.id.rv_short_video);
        waitFor(() -> videos.getChildCount() > 0);
        videos.getChildAt(0).findViewById(com.pelrezo.pelrezo.R.id.iv_album).performClick();
        Activity play = startedActivity();
        tap(play, "点赞");
        // The like is added straight onto this Moment object in the Store.
        waitFor(() -> video.likes.contains(me.id));
    }

    // ---- helpers

    /** The text of the last toast (the app's ToastUtils shows its own view). */
    private static String toastText() {
        // Returns null when no toast was shown.
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        // Toasts with a custom view report no text, so the fall-back reads the first non-empty
        // text in the toast's view.
        if (s != null && !s.isEmpty()) return s;
        List<String> out = new java.util.ArrayList<>();
        allTexts(t.getView(), out);
        return out.isEmpty() ? null : out.get(0);
    }

    private static void allTexts(View v, List<String> out) {
        // Pre-order, depth first: a TextView's own text comes before any children's texts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allTexts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The members a test made leave the server (cancelled), so the next test's lists hold the sample users only. */
    @After
    public void cancelTheTestsMembers() {
        synchronized (store()) {
            // Accounts without a phone and the sample users stay as they are.
            for (Account a : store().accounts.values()) if (!a.sample && a.phone != null) a.cancelled = true;
        }
    }

    /** A woman who passed the real-person check, signed in through the app's password sign-in. */
    private Account certifiedWoman(String phone, String nickname) {
        Account a;
        synchronized (store()) {
            a = store().createAccount(phone, 2, nickname);
            // A known password, so the app's password sign-in below can use it.
            a.password = "secret";
            a.avatar = sample("晴天小雨").avatar;
            Store.Submission passed = new Store.Submission();
            // State 1 marks the real-person check as passed.
            passed.state = 1;
            a.certify.put("real_people", passed);
        }
        com.pelrezo.pelrezo.service.LoginServiceImpl_ login = com.pelrezo.pelrezo.service.LoginServiceImpl_.getInstance_(app);
        login.loginWithPwd(phone, "secret");
        // Waits until the app's login service reports the real-person status, so the tests start
        // from a certified session.
        waitFor(login::isRealPeople);
        return a;
    }

    /** A member with a photo (as the sign-up's profile step leaves one), signed in through the app. */
    private Account member(String phone, int sex, String nickname) {
        Account a = signIn(phone, sex, nickname);
        // Men get the picture of the sample man, women the picture of the sample woman.
        a.avatar = sample(sex == 1 ? "阿杰" : "晴天小雨").avatar;
        return a;
    }

    /** The texts a fragment of the screen shows. */
    private static List<String> textsOf(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = fragment(a.getSupportFragmentManager(), type);
        // Fails with the fragment's class name when no such fragment is found.
        assertNotNull(type.getSimpleName(), f);
        return visibleTexts(f.requireView());
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        // Depth first: a fragment matches before anything nested under it, and the first match
        // wins.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            // Only added fragments are searched further, since getChildFragmentManager throws for
            // a fragment that is not attached.
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The nearby list in the home page's container, as HomeFragment switches to it. */
    private void showNearby(FragmentActivity main) {
        // The router returns the nearby list as a fragment instead of starting a screen.
        Fragment nearby = (Fragment) ((AppContext) app).getRouterService().routeToPath(main, "ui/nearby/list");
        // commitNow attaches the fragment synchronously, before the idle lets it load.
        main.getSupportFragmentManager().beginTransaction().replace(com.pelrezo.pelrezo.R.id.fl_home_container, nearby).commitNow();
        idle(100);
    }

    /** A screen without an entry in the app's UI, opened by its route path through the app's router. */
    private Activity route(Activity from, String path) {
        ((AppContext) app).getRouterService().routeToPath(from, path);
        // The router starts an activity; this returns it.
        return startedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T findView(Activity a, Class<T> type) {
        // The cast is unchecked, but only a view for which type.isInstance holds is returned.
        return (T) findView(a.getWindow().getDecorView(), type);
    }

    private static View findView(View v, Class<?> type) {
        // Returns the first instance in depth-first order, or null when none exists.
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
        // Only the seeded sample accounts are searched, so a test's own member never matches; a
        // missing nickname fails at once with its name.
        for (Account a : store().accounts.values()) if (a.sample && nickname.equals(a.nickname)) return a;
        throw new AssertionError("no sample user " + nickname);
    }

    private static Account byName(String nickname) {
        // Searches all accounts, and returns the first one in the map's iteration order when
        // nicknames repeat.
        for (Account a : store().accounts.values()) if (nickname.equals(a.nickname)) return a;
        throw new AssertionError("no user " + nickname);
    }

    /** Waits until the screen shows the text; tells what it shows when it does not. */
    static void waitText(Activity a, String text) {
        try {
            waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            // The new error lists what the screen showed, which makes a failed wait easier to
            // read.
            throw new AssertionError("no " + text + " in " + texts(a));
        }
    }

    private static Store.Msg lastMessage(Account from, Account to) {
        Store.Msg last = null;
        // Keeps the last match in the Store's list order; returns null when the pair has no
        // message.
        for (Store.Msg m : store().messages) if (m.from.equals(from.id) && m.target.equals(to.id)) last = m;
        return last;
    }

    /** The nicknames the recommended list shows, in order. */
    private static List<String> feedNames(Activity a) {
        return names(texts(a));
    }

    /**
     * Keeps the texts that equal a sample's nickname, in text order; a text that matches two
     * samples is added twice, and non-sample names drop out.
     */
    private static List<String> names(List<String> texts) {
        List<String> names = new java.util.ArrayList<>();
        for (String t : texts) for (Account s : store().accounts.values()) if (s.sample && t.equals(s.nickname)) names.add(t);
        return names;
    }

    private String nextScreen() {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        // Fails when no activity was started since the last read.
        assertNotNull("no screen was started", i);
        return i.getComponent().getClassName();
    }

    /**
     * The time of the last tap; the field is static, so it is shared across tests too.
     */
    private static long lastTap;

    /** Taps the shown text as a finger does: the nearest view that handles clicks takes it (taps a second apart). */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        // Stops with the texts that are shown when nothing shows the text.
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + visibleTexts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Idles for whatever is left of 1100 ms since the last tap: a tap 300 ms ago means 800 ms
        // of idling first.
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) idle(wait);
        lastTap = System.currentTimeMillis();
        v.performClick();
        // Runs the work the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }
}

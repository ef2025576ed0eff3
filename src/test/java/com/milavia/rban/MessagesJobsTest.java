/*
 * Drives the app from its main screen through these flows: the message tab, private chat, close
 * friends, contacts and friend requests, system messages, pushed notices and the exit popup. Each
 * test seeds the backend Store directly and checks it again after the UI has acted. Accounts get
 * distinct phone numbers from phone(), and screens are reached through messageTab, chatWith or
 * newFriends. The helpers act the way a user would: they find shown TextViews by their exact text
 * and click the nearest ancestor that listens. Screens the app starts are taken from Robolectric's
 * started-activity queue by open. Every store read or write holds the store's lock, and results
 * that arrive later are awaited with waitFor.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.ConversationActivity_;
import com.pelrezo.pelrezo.view.activity.NewFriendActivity_;
import com.pelrezo.pelrezo.view.activity.ReportActivity_;
import com.pelrezo.pelrezo.view.activity.SystemMessageActivity_;
import com.pelrezo.pelrezo.view.popup.ExitPopup;
import com.pelrezo.pelrezo.view.popup.GiftPopup;
import com.pelrezo.pelrezo.view.popup.PayPopup;
import com.pelrezo.pelrezo.view.popup.RedPacketPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.Store;

/** The message jobs and the IM join, from the app's start, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
public class MessagesJobsTest extends AppTestBase {
    /**
     * Static so it keeps counting across test instances. JUnit makes a new instance for each test,
     * so an instance field would restart at 0 and hand out the same numbers again.
     */
    private static int phones;

    // ---- the message tab

    @Test
    public void aTextSentThroughTheRelayArrivesInTheMessageListWithItsUnreadCount() throws Exception {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity main = messageTab();
        // Both texts go through the HTTP relay with her IM token. The list must show the newer
        // text and an unread count of 2.
        relaySend(her, me, "在吗");
        relaySend(her, me, "想认识你");
        shows(main, "想认识你");
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Lily") && shown.contains("2"));
        assertEquals(2, ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());

        tap(main, "Lily");
        Activity chat = open(ConversationActivity_.class);
        shows(chat, "在吗", "想认识你");
        // Opening the chat should mark her messages read in the store. The check polls under the
        // store's lock until every message from her is read.
        waitFor(() -> { synchronized (store()) { return store().messages.stream().filter(m -> m.from.equals(her.id)).allMatch(m -> m.read); } });
    }

    @Test
    public void ignoringAllUnreadClearsTheCountsButKeepsTheChats() {
        Account her = woman("Lucy");
        Account me = signIn(phone(), 1, "Tom");
        Activity main = messageTab();
        say(her, me, "晚上好");
        shows(main, "晚上好");
        // The ignore icon asks for confirmation first. After confirming, her messages become read
        // while the chat row and its text stay in the list.
        main.findViewById(R.id.iv_empty_message).performClick();
        shows(main, "是否忽略所有未读消息?");
        clickText(main, "确定");
        waitFor(() -> { synchronized (store()) { return store().messages.stream().filter(m -> m.from.equals(her.id)).allMatch(m -> m.read); } });
        assertTrue(texts(main).contains("晚上好"));
    }

    @Test
    public void theRocketSpeedsAManUpOnTheServer() {
        Account me = signIn(phone(), 1, "Tom");
        Activity main = messageTab();
        View rocket = main.findViewById(R.id.iv_rocket);
        // The rocket bar appears only after the tab has loaded, so the test waits for it before
        // clicking.
        waitFor(() -> main.findViewById(R.id.ll_rocket).isShown());
        rocket.performClick();
        shows(main, "我要加速");
        clickText(main, "我要加速");
        waitFor(() -> toasted("加速成功"));
        synchronized (store()) {
            // After speeding up, the store keeps the rocket state as the number 2 in his settings.
            assertEquals(2, me.settings.get("rocket").getAsInt());
        }
        assertTrue(main.findViewById(R.id.tv_accelerating).isShown());
    }

    @Test
    public void aManWhoHasPaidKeepsTheRocketOnForGood() {
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            // A recharge entry makes him a paying user, and the rocket setting starts at 2. The
            // permanent option then raises it to 3.
            store().entry(me, "recharge", "alipay", 60, 0, null);
            me.settings.addProperty("rocket", 2);
        }
        Activity main = messageTab();
        waitFor(() -> main.findViewById(R.id.tv_accelerating).isShown());
        main.findViewById(R.id.iv_rocket).performClick();
        shows(main, "你已获得永久加速缘分特权");
        clickText(main, "永久加速\n(本日免费)");
        waitFor(() -> toasted("你已永久开启加速缘分特权，系统将持续为你匹配有缘人。"));
        synchronized (store()) {
            assertEquals(3, me.settings.get("rocket").getAsInt());
        }
    }

    @Test
    public void aWomanWithoutAGreetingIsAskedToRecordOne() {
        Account me;
        synchronized (store()) {
            // She is built directly in the store with a passed real-person submission (state 1)
            // and a password. She then signs in through the app's own password login.
            me = store().createAccount(phone(), 2, "Mia");
            Store.Submission passed = new Store.Submission();
            passed.state = 1;
            me.certify.put("real_people", passed);
            me.password = "secret";
            store().messages.removeIf(m -> m.target.equals(me.id)); // no sign-up red packet over the tab
        }
        com.pelrezo.pelrezo.service.LoginServiceImpl_ login = com.pelrezo.pelrezo.service.LoginServiceImpl_.getInstance_(app);
        login.loginWithPwd(me.phone, "secret");
        // Password login completes later, so the tab is opened only once isLoggedIn reports true.
        waitFor(login::isLoggedIn);
        Activity main = messageTab();
        // With no greeting recorded, the random-greeting button must bring up the prompt to set
        // one.
        tap(main.findViewById(R.id.iv_greet_random));
        shows(main, "您未设置招呼语");
    }

    @Test
    public void aLongPressDeletesAChatFromTheList() {
        Account her = woman("Lucy");
        Account me = signIn(phone(), 1, "Tom");
        say(her, me, "晚上好");
        Activity main = messageTab();
        shows(main, "Lucy");
        assertFalse(texts(main).contains("暂无会话"));
        // longPress climbs from the name to the nearest long-clickable ancestor, so the chat row's
        // menu opens. Deleting the chat leaves the empty-list text.
        longPress(main, "Lucy");
        clickText(main, "删除该聊天");
        shows(main, "暂无会话");
    }

    @Test
    public void aLongPressPinsAChatAboveNewerOnes() {
        Account lily = woman("Lily"), rose = woman("Rose");
        Account me = signIn(phone(), 1, "Tom");
        say(lily, me, "早");
        // The pause separates the two sends, so Rose's message is the newer one and is listed
        // first, as the next assertion requires. Pinning Lily must then move her above Rose.
        idle(20);
        say(rose, me, "晚");
        Activity main = messageTab();
        shows(main, "Lily", "Rose");
        assertTrue(texts(main).indexOf("Rose") < texts(main).indexOf("Lily"));
        longPress(main, "Lily");
        clickText(main, "置顶该聊天");
        waitFor(() -> texts(main).indexOf("Lily") < texts(main).indexOf("Rose"));
    }

    // ---- close friends

    @Test
    public void closeFriendsListThoseWhoWroteBothWaysAndInteractionsTheUnanswered() {
        Account lily = woman("Lily"), rose = woman("Rose");
        Account me = signIn(phone(), 1, "Tom");
        // Lily and he wrote to each other, while Rose only wrote to him. The close-friends tab
        // must show the 2.0 intimacy row, and both names must appear.
        say(lily, me, "你好");
        say(me, lily, "你好呀");
        say(rose, me, "哈喽");
        Activity main = messageTab();
        tap(main, "密友");
        shows(main, "亲密度 2.0");
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Lily") && shown.contains("Rose"));

        tap(main, "亲密度 2.0");
        Activity chat = open(ConversationActivity_.class);
        // Tapping the intimacy row opens the chat. Its targetId extra must be Lily's id.
        assertEquals(lily.id, chat.getIntent().getStringExtra("targetId"));
    }

    // ---- the private chat

    @Test
    public void aTextAManSendsPaysHerMessagePriceAndShowsInTheChat() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity chat = chatWith(her, me);
        send(chat, "你好呀");
        // The send reaches the store later, so the test waits for exactly one stored message
        // before checking its text and his balance.
        waitFor(() -> sent(me, her).size() == 1);
        synchronized (store()) {
            assertEquals("你好呀", text(sent(me, her).get(0)));
            // One text costs 10 from the sign-up reward. The delta allows for the balance being
            // compared as a floating-point value.
            assertEquals(Store.REGISTER_REWARD - 10, store().diamonds(me), 0.001);
        }
        shows(chat, "你好呀");
    }

    @Test
    public void aFreeMessageCardPaysBeforeCoins() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            // With one free message card, the send uses up the card and leaves the balance at the
            // full sign-up reward.
            me.msgCards = 1;
        }
        Activity chat = chatWith(her, me);
        send(chat, "第一条");
        waitFor(() -> sent(me, her).size() == 1);
        synchronized (store()) {
            assertEquals(0, me.msgCards);
            assertEquals(Store.REGISTER_REWARD, store().diamonds(me), 0.001);
        }
    }

    @Test
    public void aTextTheBalanceCannotPayIsRefusedAndOpensThePayPopup() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            // The grant brings the balance down to 5, below the 10 a text costs in the test above.
            // The send must be refused with a toast, open the pay popup and store nothing.
            store().grant(me, -Store.REGISTER_REWARD + 5, "test");
        }
        Activity chat = chatWith(her, me);
        send(chat, "你好呀");
        waitFor(() -> toasted("余额不足，请充值"));
        waitFor(() -> showing(chat, PayPopup.class));
        assertTrue(sent(me, her).isEmpty());
    }

    @Test
    public void aBlacklistedSenderIsToldSoAndNothingArrives() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        say(her, me, "你好");
        synchronized (store()) {
            // Blacklist entries are stored as blockerId>blockedId strings, so this entry says she
            // blocked him. The chat shows the blocked notice as soon as it opens, and his send is
            // refused.
            store().blacklist.add(her.id + ">" + me.id);
        }
        Activity chat = chatWith(her, me);
        shows(chat, "对方已将你拉黑，消息无法送达");
        send(chat, "在吗");
        waitFor(() -> toasted("对方已将你拉黑"));
        assertTrue(sent(me, her).isEmpty());
    }

    @Test
    public void theMoreMenuBlacklistsAndFreesThePartner() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity chat = chatWith(her, me);
        more(chat, "拉黑");
        waitFor(() -> toasted("已拉黑"));
        synchronized (store()) {
            // After the block, blocks(me, her) must be true; after the unblock it must be false
            // again.
            assertTrue(store().blocks(me.id, her.id));
        }
        more(chat, "取消拉黑");
        waitFor(() -> toasted("已取消拉黑"));
        synchronized (store()) {
            assertFalse(store().blocks(me.id, her.id));
        }
    }

    @Test
    public void theMoreMenuAsksHerToBeAFriendAndOpensTheReport() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity chat = chatWith(her, me);
        more(chat, "加为好友");
        waitFor(() -> toasted("好友申请已发送"));
        synchronized (store()) {
            // Friend requests are JSON objects with from and to ids. One from him to her must
            // exist.
            assertTrue(store().friendRequests.stream().anyMatch(r -> me.id.equals(r.get("from").getAsString()) && her.id.equals(r.get("to").getAsString())));
        }
        more(chat, "举报");
        assertEquals(her.id, open(ReportActivity_.class).getIntent().getStringExtra("targetId"));
    }

    @Test
    public void theChatShowsHerDataCardTipsAndIntimacy() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            her.city = "杭州";
            // The city is set and marked visible, so the data card gets its city row next to the
            // invite tip and the intimacy.
            her.cityVisible = true;
        }
        Activity chat = chatWith(her, me);
        shows(chat, "杭州", "邀请好友", "亲密度 1.0");
        chat.findViewById(R.id.ll_data_card).performClick();
        assertEquals(her.id, open(com.pelrezo.pelrezo.view.activity.PersonalDetailActivity_.class).getIntent().getStringExtra("targetId"));
    }

    @Test
    public void aPartnerWhoSharesNoCityGetsADataCardWithoutTheCityRow() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            her.age = 25;
        }
        Activity chat = chatWith(her, me);
        // The age text is matched with its surrounding spaces because all compares whole texts
        // exactly. Her city was never made visible, so the city row must stay hidden.
        shows(chat, " 25岁 ");
        waitFor(() -> !chat.findViewById(R.id.ll_city).isShown());
        assertFalse(chat.findViewById(R.id.ll_real_people).isShown());
    }

    @Test
    public void theAlbumStripShowsOnlyHerApprovedPhotos() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            // Two photos are approved (status 2) and one has status 0. The strip's adapter must
            // count only the two approved ones.
            for (int status : new int[] {2, 2, 0}) {
                Store.Photo p = new Store.Photo();
                p.id = store().nextId();
                p.key = "album/" + p.id + ".jpg";
                p.status = status;
                her.album.add(p);
            }
        }
        Activity chat = chatWith(her, me);
        waitFor(() -> chat.findViewById(R.id.ll_photo).isShown());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) chat.findViewById(R.id.rv_album)).getAdapter().getItemCount());
    }

    @Test
    public void aPictureFromTheGalleryIsSentAsAnImageMessage() throws Exception {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        // An 8x8 PNG is written under files/gallery for the picture button to pick. The stored
        // message must be an image message whose imageUri contains the server's /im/files/ path,
        // and it costs the same 10 as a text.
        File gallery = new File(app.getFilesDir(), "gallery");
        gallery.mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(new File(gallery, "photo.png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity chat = chatWith(her, me);
        tap(chat, "图片");
        waitFor(() -> sent(me, her).size() == 1);
        synchronized (store()) {
            Store.Msg m = sent(me, her).get(0);
            assertEquals("RC:ImgMsg", m.objectName);
            assertTrue(m.content, com.google.gson.JsonParser.parseString(m.content).getAsJsonObject().get("imageUri").getAsString().contains("/im/files/"));
            assertEquals(Store.REGISTER_REWARD - 10, store().diamonds(me), 0.001);
        }
    }

    @Test
    public void theGiftButtonOpensTheGiftPopup() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity chat = chatWith(her, me);
        tap(chat, "礼物");
        waitFor(() -> showing(chat, GiftPopup.class));
    }

    @Test
    public void aCallTheBalanceCannotPayOpensThePayPopup() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        Activity chat = chatWith(her, me);
        // His balance is only the sign-up reward here. Starting a voice call must show the
        // low-balance toast and open the pay popup.
        tap(chat, "语音");
        waitFor(() -> toasted("余额不足，请充值"));
        waitFor(() -> showing(chat, PayPopup.class));
    }

    // ---- contacts and friend requests

    @Test
    public void anAcceptedFriendRequestMakesAContactAndTellsTheSender() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        // A pending request (status 0) from her is seeded before the new-friends screen opens.
        request(her, me);
        Activity requests = newFriends();
        shows(requests, "Lily");
        clickText(requests, "同意");
        waitFor(() -> { synchronized (store()) { return store().friends(me.id, her.id); } });
        // systemText joins every system message sent to her, so the acceptance notice naming him
        // is found wherever it sits among them.
        assertTrue(systemText(her).contains("Tom 同意了你的好友申请"));
    }

    @Test
    public void aRefusedFriendRequestMakesNoContact() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        request(her, me);
        Activity requests = newFriends();
        shows(requests, "Lily");
        clickText(requests, "拒绝");
        waitFor(() -> systemText(her).contains("Tom 拒绝了你的好友申请"));
        synchronized (store()) {
            assertFalse(store().friends(me.id, her.id));
        }
    }

    @Test
    public void theContactListShowsFriends() {
        Account her = woman("Lily");
        Account me = signIn(phone(), 1, "Tom");
        synchronized (store()) {
            // Friend pairs are stored as one string with the smaller id first and the two ids
            // joined by |. The pair must be written in that order for the lookup to match.
            store().friends.add(me.id.compareTo(her.id) < 0 ? me.id + "|" + her.id : her.id + "|" + me.id);
        }
        Activity main = startSignedIn();
        contacts(main);
        shows(main, "Lily");
    }

    // ---- system messages

    @Test
    public void systemMessagesShowTheServersNoticesAndAreMarkedRead() {
        Account me = signIn(phone(), 1, "Tom");
        Activity main = messageTab();
        synchronized (store()) {
            store().sendText(Store.SYSTEM_ID, me.id, "你的资料审核通过了");
            store().sendText(Store.SYSTEM_ID, me.id, "你的头像审核通过了");
        }
        // Two system texts must raise the system unread badge to 2 before the system-message
        // screen opens.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_system_unread)).getText().toString().equals("2"));
        tap(main, "系统消息");
        Activity system = open(SystemMessageActivity_.class);
        shows(system, "你的资料审核通过了");
        shows(system, "你的头像审核通过了");
        waitFor(() -> { synchronized (store()) { return store().messages.stream().filter(m -> m.target.equals(me.id)).allMatch(m -> m.read); } });
        system.finish();
        // Reading them marks every message to him read, and after the screen closes the badge on
        // the main screen must hide.
        waitFor(() -> !main.findViewById(R.id.tv_system_unread).isShown());
    }

    // ---- notices the server pushes

    @Test
    public void aRechargeRewardNoticeShowsTheAwardPopup() {
        Account me = signIn(phone(), 1, "Tom");
        Activity main = startSignedIn();
        // The notice is pushed only after the main screen has idled for a while. The popup it
        // triggers must show the notice's text.
        idle(1500);
        notice(me, "App:RechargeRewardDiamondNotify", "{\"notifyContent\":\"充值奖励50金币\",\"diamondCount\":50}");
        shows(main, "充值奖励50金币");
        assertTrue(showing(main, RedPacketPopup.class));
    }

    @Test
    public void aTaskRewardNoticeShowsTheTaskPopup() {
        Account me = signIn(phone(), 1, "Tom");
        Activity main = startSignedIn();
        idle(1500);
        notice(me, "App:TaskRedBagNotify", "{\"taskId\":\"friendCircle\",\"diamondCount\":10,\"content\":\"完成任务「发布动态」，获得10水晶\"}");
        shows(main, "完成任务「发布动态」，获得10水晶");
        assertTrue(texts(main).contains("任务奖励"));
    }

    @Test
    public void aRechargeResultNoticeShowsAtTheTop() {
        Account me = signIn(phone(), 1, "Tom");
        startSignedIn();
        idle(1500);
        notice(me, "App:RechargeNotify", "{\"orderId\":\"7\",\"diamondCount\":60,\"content\":\"60金币已到账\"}");
        waitFor(() -> toasted("充值成功：60金币已到账"));
    }

    @Test
    public void aLowBalanceNoticeShowsItsPopup() {
        Account me = signIn(phone(), 1, "Tom");
        Activity main = startSignedIn();
        idle(1500);
        notice(me, "App:RemainNotEnoughNotify", "{\"content\":\"余额不足1分钟，请及时充值\"}");
        shows(main, "余额不足1分钟，请及时充值");
    }

    // ---- leaving the app

    @Test
    public void backOnTheMainScreenOffersAnOnlineWomanToChatWith() {
        Account her = woman("Nina");
        synchronized (store()) {
            // keepOnline makes her the online woman that the exit popup offers.
            her.keepOnline = true;
        }
        signIn(phone(), 1, "Tom");
        Activity main = startSignedIn();
        main.onBackPressed();
        waitFor(() -> showing(main, ExitPopup.class) && texts(main).contains("Nina"));
        assertTrue(texts(main).contains("小姐姐正在线等你，不去聊聊吗？"));
        clickText(main, "去看看");
        assertEquals(her.id, open(ConversationActivity_.class).getIntent().getStringExtra("targetId"));
        // Choosing to chat opens her conversation, and the main screen must not be finishing.
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingFromTheExitPopupClosesTheApp() {
        signIn(phone(), 1, "Tom");
        Activity main = startSignedIn();
        main.onBackPressed();
        waitFor(() -> showing(main, ExitPopup.class));
        clickText(main, "残忍离开");
        // Choosing to leave from the exit popup must finish the main screen.
        assertTrue(main.isFinishing());
    }

    // ---- helpers

    /** Waits until the screen shows every one of the texts (says what it shows when it does not). */
    private static void shows(Activity a, String... wanted) {
        // Retries through waitFor. On timeout it rethrows with every shown text, so the failure
        // tells what the screen actually held.
        try {
            waitFor(() -> texts(a).containsAll(List.of(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("wanted " + List.of(wanted) + ", shown: " + texts(a));
        }
    }

    /** The text a private text message carries. */
    private static String text(Store.Msg m) {
        // A text message keeps its payload as a JSON string, with the text under its own content
        // key. A message without that key makes this throw.
        return com.google.gson.JsonParser.parseString(m.content).getAsJsonObject().get("content").getAsString();
    }

    private String phone() {
        // Builds eleven digits: a fixed seven-digit prefix plus the counter padded to four. For
        // example, counter 7 gives 13900000007.
        return String.format("1390000%04d", ++phones);
    }

    private Account woman(String nickname) {
        synchronized (store()) {
            // Women are made straight in the store with 2 as the second argument, without signing
            // in through the app.
            return store().createAccount(phone(), 2, nickname);
        }
    }

    private static void say(Account from, Account to, String text) {
        synchronized (store()) {
            store().sendText(from.id, to.id, text);
        }
    }

    private static void notice(Account to, String objectName, String content) {
        synchronized (store()) {
            // Notices are stored as messages from the system account with conversation type 1. The
            // objectName chooses which notice it is, and the JSON content carries what is shown.
            store().send(Store.SYSTEM_ID, to.id, 1, objectName, content);
        }
    }

    private static void request(Account from, Account to) {
        synchronized (store()) {
            JsonObject r = new JsonObject();
            // Each request gets a fresh id from the store and starts pending with status 0.
            r.addProperty("id", store().nextId());
            r.addProperty("from", from.id);
            r.addProperty("to", to.id);
            r.addProperty("status", 0);
            store().friendRequests.add(r);
        }
    }

    /**
     * Copies the matching messages out under the lock, in store order, so callers can inspect the
     * list after the lock is released. The Msg objects themselves are not copied.
     */
    private static List<Store.Msg> sent(Account from, Account to) {
        List<Store.Msg> out = new ArrayList<>();
        synchronized (store()) {
            for (Store.Msg m : store().messages) if (m.from.equals(from.id) && m.target.equals(to.id)) out.add(m);
        }
        return out;
    }

    private static String systemText(Account to) {
        StringBuilder b = new StringBuilder();
        synchronized (store()) {
            // Concatenates the contents of every system message sent to this account, in store
            // order, with no separator.
            for (Store.Msg m : store().messages) if (m.from.equals(Store.SYSTEM_ID) && m.target.equals(to.id)) b.append(m.content);
        }
        return b.toString();
    }

    /** Sends a private text as the app's IM client does, through the relay with the sender's IM token. */
    private static void relaySend(Account from, Account to, String text) throws Exception {
        // Posts to the local /im/send route with the sender's IM token. Conversation type 1 with
        // the RC:TxtMsg object name makes a private text. A response code other than 200 fails the
        // test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        JsonObject body = new JsonObject();
        body.addProperty("token", from.imToken);
        body.addProperty("targetId", to.id);
        body.addProperty("conversationType", 1);
        body.addProperty("objectName", "RC:TxtMsg");
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        // The content field is itself a JSON string holding {content: text}, the same shape that
        // text() reads back.
        body.addProperty("content", content.toString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The main screen with its message tab chosen. */
    private Activity messageTab() {
        Activity main = startSignedIn();
        // The tab label may also appear elsewhere on the screen, so only views with the bottom-tab
        // id are tapped.
        for (View v : all(main.getWindow().getDecorView(), "消息")) {
            if (v.getId() == R.id.tv_tab_bottom) tap(v);
        }
        idle(500);
        return main;
    }

    /** The contact list as the route /ui/main/contact gives it, on the main screen. */
    private void contacts(Activity main) {
        // The contact fragment comes from the app's router by path. It is added over the whole
        // content area with commitNow, so it is in place before the idle.
        Fragment f = (Fragment) ((AppContext) app).getRouterService().routeToPath(main, "/ui/main/contact");
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle(200);
    }

    /** The friend requests, from the contact list's first row. */
    private Activity newFriends() {
        Activity main = startSignedIn();
        contacts(main);
        tap(main, "新朋友");
        return open(NewFriendActivity_.class);
    }

    /** The chat with her, opened from the message list (she wrote first). */
    private Activity chatWith(Account her, Account me) {
        // She writes first only if she has not already written. That puts her row in the message
        // list without adding a second greeting for tests that seeded one.
        if (sent(her, me).isEmpty()) say(her, me, "你好");
        Activity main = messageTab();
        shows(main, her.nickname);
        tap(main, her.nickname);
        Activity chat = open(ConversationActivity_.class);
        idle(500);
        return chat;
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_edit_text)).setText(text);
        clickText(chat, "发送");
        idle(200);
    }

    private static void more(Activity chat, String item) {
        // The more menu is clicked again until the item appears, because a single click may not
        // show it yet.
        waitFor(() -> {
            chat.findViewById(R.id.iv_more).performClick();
            idle(100);
            return texts(chat).contains(item);
        });
        tap(chat, item);
        idle(200);
    }

    /** The screen the app started last of that class, created and resumed. */
    private Activity open(Class<? extends Activity> type) {
        Intent found = null;
        // Drains every started intent from the queue and keeps the last one for this class.
        // Intents for other classes are discarded, so a later open call does not see them.
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " was started");
        // setup takes the activity through create, start and resume and makes it visible before it
        // is returned.
        return Robolectric.buildActivity(type, found).setup().get();
    }

    /** Taps the shown view that says the text, as a finger on its row or button would. */
    private static void tap(Activity a, String text) {
        List<View> found = all(a.getWindow().getDecorView(), text);
        // Fails with every shown text when nothing matches; otherwise it taps the first match in
        // depth-first order.
        if (found.isEmpty()) throw new AssertionError("no shown view says " + text + ": " + texts(a));
        tap(found.get(0));
    }

    private static void longPress(Activity a, String text) {
        View v = all(a.getWindow().getDecorView(), text).get(0);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        idle(200);
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    private static List<View> all(View v, String text) {
        List<View> out = new ArrayList<>();
        // Hidden views and their whole subtrees are skipped. A view must hold exactly the text,
        // not just contain it.
        if (!v.isShown()) return out;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), text));
        }
        return out;
    }

    private static boolean showing(Activity a, Class<?> type) {
        return has(a.getWindow().getDecorView(), type);
    }

    private static boolean has(View v, Class<?> type) {
        // A view counts only if it is an instance of the type and is shown. Any match in the
        // window's view tree makes showing true.
        if (type.isInstance(v) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), type)) return true;
        }
        return false;
    }

    /** Whether a toast (plain or with its own view) said the text. */
    private boolean toasted(String text) {
        // showedToast covers toasts made from text. Toasts with their own view are checked by
        // joining every TextView's text in them with newlines and searching the result.
        if (ShadowToast.showedToast(text)) return true;
        StringBuilder b = new StringBuilder();
        for (Toast t : Shadows.shadowOf(app).getShownToasts()) if (t.getView() != null) collectAll(t.getView(), b);
        return b.toString().contains(text);
    }

    private static void collectAll(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAll(((ViewGroup) v).getChildAt(i), b);
        }
    }
}

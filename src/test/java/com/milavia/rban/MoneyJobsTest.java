/*
 * Robolectric UI tests drive the app's money screens end to end against the in-process backend
 * Store: sending gifts in chat, recharging, coupons, message prices, income lists, crystal
 * exchange, withdrawals and bank cards. Each test signs in an account, seeds the Store under its
 * lock, and opens screens the way a user would. It then taps through them and checks both what the
 * screen shows and what the Store recorded. The tap helpers wait out the screens' wall-clock
 * double-tap guards before each tap, and they record the last screen so a timed-out wait can
 * report what it showed. Payment providers are never reached, so orders stay unpaid unless a test
 * marks them paid itself.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.ChargeActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeDetailActivity_;
import com.pelrezo.pelrezo.view.activity.ChargeSettingActivity_;
import com.pelrezo.pelrezo.view.activity.CouponActivity_;
import com.pelrezo.pelrezo.view.activity.ExpendDetailActivity_;
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Account;
import backend.Store;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** Gifts and purchases, income and payout. Payments stay unpaid. */
@Config(qualifiers = "h2000dp") // a tall screen, so the lists below the placeholder headers get room
public class MoneyJobsTest extends AppTestBase {

    // ---- gifts and purchases

    @Test
    public void aGiftSentInChatSpendsCoinsPaysTheReceiverAndShowsInTheChat() {
        // Bob starts with 30 coins, as the refusal test shows. Ten roses at one coin each leave
        // him 20, and half of that spend, 5 crystals, is frozen for Amy.
        Account bob = signIn("13800150001", 1, "Bob");
        Account amy = member("13800150002", 2, "Amy");
        Activity gifts = giftPopupInChat(amy);
        tapText(gifts, "玫瑰");
        // The ten-count button sets the quantity before sending, which the played popup's count
        // text confirms.
        tap(gifts, R.id.tv_ten);
        // The play popup shows the count sent and closes once its animation has played.
        List<View> played = new ArrayList<>();
        ((ViewGroup) gifts.getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // Only GiftPlayPopup children added directly to the decor view are recorded, so the
            // popup is caught even after it has removed itself.
            public void onChildViewAdded(View parent, View child) { if (child instanceof GiftPlayPopup) played.add(child); }
            public void onChildViewRemoved(View parent, View child) {}
        });
        // The listener must be in place before this tap, or the popup could come and go unseen.
        tap(gifts, R.id.bt_send);
        // The chat tells the gift sent.
        waitShows(gifts, "送出 玫瑰 x10");
        assertEquals(1, played.size());
        assertEquals("10", text(played.get(0).findViewById(R.id.tv_gift_num)));
        // A null parent proves the popup was removed again after its animation.
        assertNull(played.get(0).getParent());
        assertEquals(20, diamonds(bob), 0);
        assertEquals(5, frozen(amy), 0);
        Store.Entry spend = spends(bob).get(0);
        assertEquals(10, spend.count);
        assertEquals("玫瑰", spend.ref);
        // The popup's balance refreshes to the 20 coins left.
        waitShows(gifts, "20.00");
    }

    @Test
    public void aGiftAboveTheBalanceIsRefusedAndOffersARecharge() {
        Account bob = signIn("13800150011", 1, "Bob");
        Account amy = member("13800150012", 2, "Amy");
        Activity gifts = giftPopupInChat(amy);
        tap(gifts, R.id.bt_send);
        // Sending with no gift chosen is refused before anything reaches the Store.
        assertEquals("请选择礼物", toast());
        tapText(gifts, "香水");
        tap(gifts, R.id.bt_send);
        // Perfume costs more than Bob's 30 coins, so the app refuses the send and asks him to
        // recharge.
        await(() -> "余额不足，请充值".equals(toast()));
        // The short idle lets any late request land before the Store is checked to be untouched.
        idle(300);
        assertTrue(spends(bob).isEmpty());
        assertEquals(0, frozen(amy), 0);
        assertEquals(30, diamonds(bob), 0);
    }

    @Test
    public void aBackpackGiftCostsNoCoinsAndNoMoreThanTheBackpackHolds() {
        Account bob = signIn("13800150021", 1, "Bob");
        Account amy = member("13800150022", 2, "Amy");
        synchronized (store()) {
            // Three of gift "2" go into the backpack under the Store lock, before any screen reads
            // them.
            bob.backpack.put("2", 3);
        }
        Activity gifts = giftPopupInChat(amy);
        tap(gifts, R.id.tv_knapsack);
        waitShows(gifts, "3个");
        tapText(gifts, "棒棒糖");
        // Asking for five when only three are held is refused before the send.
        tap(gifts, R.id.tv_five);
        tap(gifts, R.id.bt_send);
        assertEquals("数量不足", toast());
        // Tapping the gift again resets the count to one.
        tapText(gifts, "棒棒糖");
        tap(gifts, R.id.bt_send);
        // One backpack gift spent leaves two; coins stay at 30 and Amy gets 2.5 frozen crystals.
        await(() -> bob.backpack.get("2") == 2);
        idle(300);
        assertEquals(30, diamonds(bob), 0);
        assertEquals(2.5, frozen(amy), 0);
    }

    @Test
    public void rechargingMakesAnOrderThatStaysUnpaid() {
        Account bob = signIn("13800150031", 1, "Bob");
        Activity charge = chargeScreen();
        tap(charge, R.id.ll_alipay);
        // Payment is refused until the recharge agreement box is ticked.
        assertEquals("请同意并勾选充值协议", toast());
        tap(charge, R.id.cb_agree);
        tap(charge, R.id.ll_alipay);
        await(() -> !orders(bob).isEmpty());
        Store.Entry order = orders(bob).get(0);
        assertEquals("unpaid", order.status);
        // The first goods item is 600 cents, which the records test lists as 6 yuan for 60 coins.
        assertEquals(600, order.cents);
        assertEquals("alipay", order.type);
        // No Alipay here: the app offers to install it; the balance stays.
        waitShows(charge, "是否下载并安装支付宝?");
        assertEquals(30, diamonds(bob), 0);
        assertTrue(texts(charge).contains("30.00"));
    }

    @Test
    public void theDayLimitRefusesAnOrderWithTheRiskNotice() {
        Account bob = signIn("13800150041", 1, "Bob");
        synchronized (store()) {
            for (int i = 0; i < 4; i++) {
                // Four unpaid orders of 64800 cents each are seeded for today, already past the
                // daily order count the screen checks.
                Store.Entry e = store().entry(bob, "recharge", "alipay", 6480, 0, null);
                e.status = "unpaid";
                e.cents = 64800;
            }
        }
        Activity charge = chargeScreen();
        // Three orders a day make the goods carry the protection reminder.
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        tap(charge, R.id.cb_agree);
        tap(charge, R.id.ll_alipay);
        // The wait ends only when the dialog shows its certification row, no new order exists and
        // no install prompt has appeared.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.linear_renzheng) != null
                && orders(bob).size() == 4 && !texts(charge).contains("是否下载并安装支付宝?"));
        idle(500);
        // After a further idle the order count is still four, so the limit blocked the order.
        assertEquals(4, orders(bob).size());
    }

    @Test
    public void aPaidRechargeIsToldInChatAndCounts() {
        Account bob = signIn("13800150051", 1, "Bob");
        Activity charge = chargeScreen();
        tap(charge, R.id.cb_agree);
        tap(charge, R.id.ll_alipay);
        await(() -> !orders(bob).isEmpty());
        Store.Entry order = orders(bob).get(0);
        // Only the test pays: the payment's callback marks the order paid and the server tells it.
        synchronized (store()) {
            // Marking the order done and sending the server's recharge notice copies what a real
            // payment callback would trigger.
            order.status = "done";
            store().send(Store.SYSTEM_ID, bob.id, 1, "App:RechargeNotify",
                    "{\"orderId\":\"" + order.id + "\",\"diamondCount\":60,\"content\":\"你已成功充值60金币\"}");
        }
        try {
            await(() -> "充值成功：你已成功充值60金币".equals(toast()));
        } catch (AssertionError e) {
            // On timeout the failure adds the IM connection status and the Store's message count,
            // since the toast depends on the notice arriving over IM.
            throw new AssertionError(e.getMessage() + " IM " + io.rong.imlib.RongIMClient.getInstance().getCurrentConnectionStatus()
                    + " msgs " + store().messages.size());
        }
        // 30 starting coins plus the 60 recharged make 90.
        assertEquals(90, diamonds(bob), 0);
    }

    @Test
    public void rechargeAndRewardRecordsListTheOrdersAndRewards() {
        Account bob = signIn("13800150061", 1, "Bob");
        Activity charge = chargeScreen();
        tap(charge, R.id.cb_agree);
        tap(charge, R.id.ll_alipay);
        await(() -> !orders(bob).isEmpty());
        Activity records = open(charge, R.id.tv_title_right);
        assertTrue(records instanceof ChargeDetailActivity_);
        waitShows(records, "待支付");
        List<String> shown = texts(records);
        // The records list the new unpaid 6-yuan order for 60 coins and a 30-coin reward entry;
        // the failure message shows everything on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("奖励记录", "收到奖励", "+30.00金币", "6元", "+60.0金币")));
    }

    @Test
    public void aFrozenSpendOpensItsAppealForAReasonAndImages() {
        Account bob = signIn("13800150071", 1, "Bob");
        Account amy = member("13800150072", 2, "Amy");
        synchronized (store()) {
            // The spend entry the Store returns is changed under the lock before any screen reads
            // it.
            Store.Entry spend = store().pay(bob, amy, 10, "gift", "玫瑰");
            spend.remark = "1";
            spend.count = 10;
        }
        Activity records = open(chargeScreen(), R.id.tv_title_right);
        clickText(records, "消费记录");
        waitShows(records, "玫瑰");
        tapText(records, "玫瑰");
        // The row's own popup offers the gift detail, which opens the expense detail screen.
        tapText(records, "礼物详情");
        Activity detail = startedActivity();
        assertTrue(detail instanceof ExpendDetailActivity_);
        assertTrue(texts(detail).containsAll(List.of("消费详情", "玫瑰", "Amy", "冻结")));
        tap(detail, R.id.tv_redeem);
        assertTrue(texts(detail).contains("赎回原因"));
        ((EditText) shown(detail, R.id.et_content)).setText("误送");
        // One picture is written into the app's files/gallery directory from Bob's avatar bytes,
        // and the appeal later carries exactly one image.
        java.io.File gallery = new java.io.File(app.getFilesDir(), "gallery");
        gallery.mkdirs();
        try {
            java.nio.file.Files.write(new java.io.File(gallery, "proof.png").toPath(), store().objects.get(bob.avatar).bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        tap(detail, R.id.iv_thumbnail);
        tap(detail, R.id.btn_confim);
        await(() -> "已提交申诉".equals(toast()));
        synchronized (store()) {
            // The appeal is the last report the Store received.
            com.google.gson.JsonObject appeal = store().reports.get(store().reports.size() - 1);
            assertEquals("误送", appeal.get("content").getAsString());
            assertEquals(1, appeal.getAsJsonArray("images").size());
        }
    }

    @Test
    public void couponsListTheFreeCardsWithTheirRules() {
        Account bob = signIn("13800150081", 1, "Bob");
        synchronized (store()) {
            bob.msgCards = 3;
            bob.videoCards = 1;
        }
        Activity coupons = open(mineTab(), R.id.rl_coupon);
        assertTrue(coupons instanceof CouponActivity_);
        waitShows(coupons, "免费消息卡");
        assertTrue(texts(coupons).containsAll(List.of("免费视频卡", "剩余 3 条")));
        // Index 1 picks the second rule link in view order.
        View rule = shownAll(coupons, R.id.tv_rule).get(1);
        // performClick below bypasses tap, so the double-tap guard is waited out here first.
        pause(coupons);
        rule.performClick();
        idle(200);
        assertTrue(texts(coupons).contains("使用规则"));
        // The texts are joined because the rule text may be split across several views.
        assertTrue(String.join("", texts(coupons)).contains("每日只可以对单个女用户使用3条"));
    }

    @Test
    public void settingOnesMessagePriceKeepsIt() {
        Account amy = signIn("13800150091", 2, "Amy");
        Activity prices = open(mineTab(), R.id.rl_income_setting);
        assertTrue(prices instanceof ChargeSettingActivity_);
        // The message price starts at 10 coins per message.
        waitShows(prices, "10金币/条");
        tap(prices, R.id.tv_message_charge);
        tapText(prices, "30金币/条");
        waitShows(prices, "对方每给你发一条消息需支付30金币");
        // The chosen 30-coin price is stored on the account under "msg".
        assertEquals(30, (int) amy.prices.get("msg"));
    }


    // ---- income and payout

    @Test
    public void theIncomeOverviewShowsSettledAndTodaysCrystals() {
        earner("13800160001");
        Activity income = incomeScreen();
        // From earner: 50 settled crystals from the old gift, and 10 frozen today (5 from the
        // message, 5 from the roses).
        waitShows(income, "50.00");
        assertTrue(texts(income).contains("10.00"));
    }

    @Test
    public void incomeDetailsListPendingAndSettledIncome() {
        earner("13800160011");
        Activity income = incomeScreen();
        // The pending list is routed to directly with type 2 and its title, since nothing on
        // screen leads there.
        Activity pending = route(income, "ui/income/list/detail", java.util.Map.of("type", 2, "title", "冻结收益"));
        // Two pending 5-crystal rows from Bob are expected: the message and the roses.
        await(() -> texts(pending).stream().filter(t -> t.startsWith("Bob  +5.00水晶")).count() == 2);
        assertTrue(texts(pending).contains("冻结收益"));

        Activity settled = route(income, "ui/income/list/detail/settled", java.util.Map.of());
        // The settled row is labelled with the day four days back, the day earner moved the old
        // gift to.
        String day = Store.day(store().now() - 4 * Store.DAY);
        waitShows(settled, day + "结算  +50.00水晶");
        tapText(settled, day + "结算  +50.00水晶");
        // Tapping the settled day lists the 50-crystal gift income inside it.
        await(() -> texts(settled).stream().anyMatch(t -> t.startsWith("Bob  +50.00水晶")));
    }

    @Test
    public void earningDetailFiltersByTypeAndDate() {
        earner("13800160021");
        Activity earnings = open(incomeScreen(), R.id.ll_settlement_details);
        waitShows(earnings, "50.0水晶");
        assertTrue(texts(earnings).containsAll(List.of("玫瑰", "送礼人：Bob", "私信收益", "对方昵称：Bob", "已结算", "未结算")));
        tap(earnings, R.id.ll_tab_type);
        tapText(earnings, "私信收益");
        // Filtering to message income hides the gift rows and keeps the message row.
        await(() -> !texts(earnings).contains("送礼人：Bob"));
        assertTrue(texts(earnings).contains("对方昵称：Bob"));
        tap(earnings, R.id.ll_tab_type);
        tapText(earnings, "全部");
        tap(earnings, R.id.ll_tab_date);
        tapText(earnings, "今日");
        // The "today" filter drops the four-day-old 50-crystal gift but keeps both of today's
        // entries.
        await(() -> !texts(earnings).contains("50.0水晶"));
        assertTrue(texts(earnings).containsAll(List.of("送礼人：Bob", "对方昵称：Bob")));
    }

    @Test
    public void settledCrystalsAreExchangedIntoCoinsAndListed() {
        Account amy = earner("13800160031");
        Activity exchange = open(incomeScreen(), R.id.ll_exchange);
        waitShows(exchange, "50.00");
        tap(exchange, R.id.tv_exchange);
        ((EditText) shown(exchange, R.id.et_exchange_num)).setText("80");
        tap(exchange, R.id.tv_confirm);
        // Asking for 80 of the 50 settled crystals is refused.
        assertEquals("水晶余额不足", toast());
        ((EditText) shown(exchange, R.id.et_exchange_num)).setText("20");
        tap(exchange, R.id.tv_confirm);
        await(() -> "兑换成功".equals(toast()));
        // Exchanging 20 leaves 30 crystals and raises Amy's coins to 50, which implies she started
        // with 30.
        waitShows(exchange, "30.00");
        assertEquals(50, diamonds(amy), 0);
        Activity history = open(exchange, R.id.tv_exchange_list);
        // The history lists both sides of the exchange: 20 crystals out and 20 coins in.
        waitShows(history, "-20.00");
        assertTrue(texts(history).contains("+20.00"));
    }

    @Test
    public void withdrawingToAlipayWaitsForPayout() {
        Account amy = earner("13800160041");
        payoutReady(amy);
        Activity withdrawal = open(incomeScreen(), R.id.tv_withdrawal);
        waitShows(withdrawal, "可提现水晶：50.00");
        ((EditText) shown(withdrawal, R.id.et_content)).setText("55");
        tap(withdrawal, R.id.tv_define);
        // 55 is more than the 50 crystals available for withdrawal.
        assertEquals("可提现水晶不足", toast());
        ((EditText) shown(withdrawal, R.id.et_content)).setText("15");
        ((EditText) shown(withdrawal, R.id.et_alipay_number)).setText("amy@example.com");
        ((EditText) shown(withdrawal, R.id.et_alipay_name)).setText("艾米");
        tap(withdrawal, R.id.tv_define);
        // 15 crystals show as ¥1.50, ten crystals to the yuan.
        assertTrue(texts(withdrawal).containsAll(List.of("15.00水晶", "\uffe51.50", "此信息仅供参考，具体金额以实际到账为准")));
        tap(withdrawal, R.id.tv_complete);
        await(() -> "提现申请已提交".equals(toast()));
        Store.Entry w = withdrawals(amy).get(0);
        assertEquals("pending", w.status);
        // 150 cents is the ¥1.50 shown; the remark joins the provider name with the account typed
        // in.
        assertEquals(150, w.cents);
        assertEquals("支付宝 amy@example.com", w.remark);
        synchronized (store()) {
            // 50 settled minus the 15 withdrawn leaves 35.
            assertEquals(35, store().crystals(amy), 0);
        }
    }

    @Test
    public void aBankWithdrawalUnderAThousandPaysTheFee() {
        Account amy = earner("13800160051");
        payoutReady(amy);
        Activity withdrawal = open(incomeScreen(), R.id.tv_withdrawal);
        waitShows(withdrawal, "可提现水晶：50.00");
        tap(withdrawal, R.id.ll_union_pay);
        ((EditText) shown(withdrawal, R.id.et_content)).setText("20");
        tap(withdrawal, R.id.tv_define);
        // 20 crystals make ¥2.00, and a bank payout under a thousand takes a ¥0.50 fee, which
        // leaves 150 cents.
        assertTrue(texts(withdrawal).containsAll(List.of("\uffe52.00", "-\uffe50.50")));
        tap(withdrawal, R.id.tv_complete);
        await(() -> !withdrawals(amy).isEmpty());
        assertEquals(150, withdrawals(amy).get(0).cents);
        // The remark names the bank and the last four digits of the card bound by payoutReady.
        assertEquals("工商银行 尾号4567", withdrawals(amy).get(0).remark);
    }

    @Test
    public void disputedIncomeCannotBeWithdrawn() {
        Account amy = earner("13800160061");
        payoutReady(amy);
        synchronized (store()) {
            // Marking the first income entry disputed is enough to block withdrawal.
            store().entries(amy, e -> "income".equals(e.kind)).get(0).status = "disputed";
        }
        Activity income = incomeScreen();
        // The idle lets the income screen load before the tap.
        idle(500);
        tap(income, R.id.tv_withdrawal);
        // The notice shows on the income screen itself, and no withdrawal is recorded.
        assertTrue(texts(income).contains("你的收益存在争议，\n暂不能提现，请联系小秘书。"));
        assertTrue(withdrawals(amy).isEmpty());
    }

    @Test
    public void aBankCardIsBoundAndChanged() {
        Account amy = signIn("13800160071", 2, "Amy");
        synchronized (store()) {
            certified(amy, "real_people", "id_card");
        }
        Activity main = mineTab();
        Activity card = open(open(main, R.id.rl_certify), R.id.tv_bankcard);
        tap(card, R.id.tv_bind_bankcard);
        // Binding with an empty card number is refused.
        assertEquals("请输入银行卡号码", toast());
        fillCard(card, "6222 0202 0000 1234");
        await(() -> "绑定成功".equals(toast()));
        // The spaces typed into the number are stripped before it is stored.
        assertEquals("6222020200001234", amy.cards.get(0).get("number").getAsString());

        Activity again = open(open(main, R.id.rl_certify), R.id.tv_bankcard);
        waitShows(again, "6222020200001234");
        tap(again, R.id.tv_replace_bankcard);
        fillCard(again, "123");
        // A three-digit number fails the format check.
        await(() -> "银行卡号格式不正确".equals(toast()));
        fillCard(again, "6222020200009999");
        await(() -> "更换成功".equals(toast()));
        // Replacing the card adds it at the end of the account's cards, so the last entry is
        // checked.
        assertEquals("6222020200009999", amy.cards.get(amy.cards.size() - 1).get("number").getAsString());
    }

    // ---- helpers

    /** The app's own preferences (SPStaticUtils keeps one instance for the whole run) start empty. */
    @org.junit.Before
    public void clearAppPreferences() {
        // Without this, a setting saved by one test would carry into the next.
        com.blankj.utilcode.util.SPStaticUtils.clear();
    }

    /**
     * A woman signed in who earned from Bob: a gift of 100 coins four days ago (50 crystals, settled),
     * today a message (5, frozen) and ten roses (5, frozen); real person certified.
     */
    private Account earner(String phone) {
        Account amy = signIn(phone, 2, "Amy");
        synchronized (store()) {
            // Bob's phone is Amy's with the last digit replaced by 9, so the two always differ;
            // 13800160001 gives 13800160009.
            Account bob = member("1" + phone.substring(1, 10) + "9", 1, "Bob");
            // Bob's 1000 granted coins cover all three payments.
            store().grant(bob, 1000, "test");
            // A 100-coin gift gives Amy 50 crystals.
            Store.Entry old = store().pay(bob, amy, 100, "gift", "玫瑰");
            // The gift and each entry whose ref is the gift's id are moved four days back, which
            // puts that income in the settled state the income screens report.
            for (Store.Entry e : store().entries) if (e == old || old.id.equals(e.ref)) e.at -= 4 * Store.DAY;
            store().pay(bob, amy, 10, "msg", null);
            store().pay(bob, amy, 10, "gift", "玫瑰");
            // The real-person certification must exist before the status reload below waits on it.
            certified(amy, "real_people");
        }
        // Reloading happens outside the lock, so the app can read the Store while the wait runs.
        certifyStatusReloaded();
        return amy;
    }

    /** Certified for payouts (identity card, Alipay) with a bank card bound. */
    private static void payoutReady(Account a) {
        synchronized (store()) {
            certified(a, "id_card", "alipay", "bank_card");
            // The bound card's number ends in 4567, which the bank withdrawal's remark shows.
            a.cards.add(com.google.gson.JsonParser.parseString("{\"id\":\"c1\",\"number\":\"6222020200004567\",\"name\":\"工商银行\","
                    + "\"username\":\"艾米\",\"phone\":\"13900000000\"}").getAsJsonObject());
        }
    }

    /** The app reloads the certification state, as its certification screens do once one passes. */
    private void certifyStatusReloaded() {
        com.pelrezo.pelrezo.service.LoginServiceImpl_ login = com.pelrezo.pelrezo.service.LoginServiceImpl_.getInstance_(app);
        login.getCertifyStatus();
        // The wait relies on the account already holding a passed real_people submission, or it
        // times out.
        waitFor(login::isRealPeople);
    }

    private static void certified(Account a, String... kinds) {
        // Each kind gets a new submission with state 1, which the payout and income screens here
        // treat as certified.
        for (String kind : kinds) {
            Store.Submission sub = new Store.Submission();
            sub.state = 1;
            a.certify.put(kind, sub);
        }
    }

    /** The income overview from "我的收益" on the "我的" tab. */
    private Activity incomeScreen() {
        Activity income = open(mineTab(), R.id.rl_my_profit);
        assertTrue(income instanceof com.pelrezo.pelrezo.view.activity.IncomeInfoActivity_);
        return income;
    }

    /** Opens a screen nothing on screen leads to by its route, as the app routes. */
    private Activity route(Activity from, String path, java.util.Map<String, Object> params) {
        ((AppContext) app).getRouterService().routeToPath(from, path, params);
        // The routed screen is taken as the next activity started, then given time to load.
        Activity next = startedActivity();
        idle(300);
        return next;
    }

    private static void fillCard(Activity card, String number) {
        ((EditText) shown(card, R.id.et_number_value)).setText(number);
        ((EditText) shown(card, R.id.et_bank_value)).setText("工商银行");
        ((EditText) shown(card, R.id.et_username_value)).setText("艾米");
        ((EditText) shown(card, R.id.et_phone_value)).setText("13900000000");
        // The same button both binds and replaces, once the four fields are filled.
        tap(card, R.id.tv_bind_bankcard);
    }

    private static List<Store.Entry> withdrawals(Account a) {
        synchronized (store()) {
            // The lock is held for the filtered read, as in every helper here that touches the
            // Store.
            return store().entries(a, e -> "withdraw".equals(e.kind));
        }
    }

    private Account member(String phone, int sex, String nickname) {
        synchronized (store()) {
            // Created members get the same avatar and city as signed-in ones, so they render in
            // lists and chats.
            return withAvatar(store().createAccount(phone, sex, nickname));
        }
    }

    /** Members show in the home lists and chats with the picture and city info entry asked them for. */
    @Override
    protected Account signIn(String phone, int sex, String nickname) {
        // The base sign-in runs outside the lock and only the avatar change is made under it.
        Account a = super.signIn(phone, sex, nickname);
        synchronized (store()) {
            return withAvatar(a);
        }
    }

    private static Account withAvatar(Account a) {
        // Each account shares the system account's avatar object key; the appeal test reads its
        // bytes through that key.
        a.avatar = store().account(Store.SYSTEM_ID).avatar;
        a.city = "北京";
        return a;
    }

    /** The main screen's "我的" tab. */
    private Activity mineTab() {
        // Idles before and after the tab click let the main screen and then the tab finish
        // loading.
        Activity main = startSignedIn();
        idle(500);
        clickText(main, "我的");
        idle(500);
        return main;
    }

    /** The recharge screen from the balance on the "我的" tab, its goods loaded. */
    private Activity chargeScreen() {
        Activity charge = open(mineTab(), R.id.rl_diamond_balance);
        assertTrue(charge instanceof ChargeActivity_);
        // "60" showing means the goods list has loaded.
        waitShows(charge, "60");
        return charge;
    }

    /** The chat with the person (opened as the app opens chats), its gift popup up and loaded. */
    private Activity giftPopupInChat(Account to) {
        Activity main = startSignedIn();
        // The chat is opened through RongIM, as the app opens chats, and the new activity is taken
        // as the chat screen.
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, to.id, null);
        Activity chat = startedActivity();
        idle(500);
        tap(chat, R.id.rl_gift);
        // A rose showing means the gift grid has loaded.
        waitShows(chat, "玫瑰");
        return chat;
    }


    /** The screen last tapped, for what a wait that times out tells. */
    private static Activity lastScreen;

    private static void await(java.util.function.BooleanSupplier condition) {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            List<String> toasts = new ArrayList<>();
            // On timeout every toast shown so far is listed, using "?" for toasts with no view,
            // together with the last tapped screen's texts and the latest toast.
            for (android.widget.Toast t : org.robolectric.Shadows.shadowOf((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts())
                toasts.add(t.getView() == null ? "?" : text(t.getView()));
            throw new AssertionError("timed out; shown: " + (lastScreen == null ? null : texts(lastScreen)) + ", toasts " + toasts + " " + toast());
        }
    }

    /** Waits until the screen shows the texts; tells what it shows when it does not. */
    private static void waitShows(Activity a, String... wanted) {
        try {
            waitFor(() -> texts(a).containsAll(List.of(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("no " + List.of(wanted) + " in " + texts(a) + ", toast " + toast());
        }
    }

    /** The text of the last toast (ToastUtils shows its own text view in a Toast). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Toasts with no custom view fall back to the shadow's recorded text.
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return text(t.getView());
    }

    /** The first text in the view (a toast's view is never attached, so never "shown"). */
    private static String text(View v) {
        // A TextView counts before its children are searched, so buttons and edit fields report
        // their own text.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                // The search is depth-first, and the first non-null text wins; a tree with no
                // TextView gives null.
                if (t != null) return t;
            }
        }
        return null;
    }

    private static double diamonds(Account a) {
        synchronized (store()) {
            return store().diamonds(a);
        }
    }

    private static double frozen(Account a) {
        synchronized (store()) {
            return store().frozenCrystals(a);
        }
    }

    private static List<Store.Entry> spends(Account a) {
        synchronized (store()) {
            return store().entries(a, e -> "spend".equals(e.kind));
        }
    }

    private static List<Store.Entry> orders(Account a) {
        synchronized (store()) {
            return store().entries(a, e -> "recharge".equals(e.kind));
        }
    }

    /** Taps the view (past the screens' double-tap guard) and opens the screen it starts. */
    private Activity open(Activity from, int id) {
        tap(from, id);
        Activity next = startedActivity();
        idle(300);
        return next;
    }

    private static long lastTap;

    /** Waits out the screens' double-tap guards (they read the wall clock) since the last tap. */
    private static void pause(Activity a) {
        lastScreen = a;
        // The guards read System.currentTimeMillis, so real time is waited until 1100 ms have
        // passed since the last tap.
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) idle(wait);
        // Idling the main looper 1100 ms as well moves the app's looper-based delays past the
        // guard window.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        lastTap = System.currentTimeMillis();
    }

    /** A finger's tap on the shown view of that id (the topmost one, popups included). */
    private static void tap(Activity a, int id) {
        pause(a);
        // The last matching shown view is taken, which puts popups added later ahead of the screen
        // beneath them.
        shown(a, id).performClick();
        idle(200);
    }

    /** Taps what shows the text: a list row, a grid cell or the clickable view around it. */
    private static void tapText(Activity a, String text) {
        pause(a);
        View v = null;
        // NO_ID - 1 collects every shown view; the last view whose text matches exactly wins, for
        // the same topmost reason as in tap.
        for (View t : shownAll(a, View.NO_ID - 1)) if (t instanceof TextView && text.contentEquals(((TextView) t).getText())) v = t;
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + texts(a));
        while (v != null) {
            // A row inside a list or grid gets an item click with its position and id, as a finger
            // on that row would give.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            // Text with no listener of its own passes the tap up to the nearest clickable
            // ancestor.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // v is null here only when no ancestor was clickable or in an AdapterView.
        if (v == null) throw new AssertionError(text + " is not tappable");
        idle(200);
    }

    private static View shown(Activity a, int id) {
        List<View> all = shownAll(a, id);
        // The failure names the id's resource entry and lists the screen's texts.
        if (all.isEmpty()) throw new AssertionError("no shown " + a.getResources().getResourceEntryName(id) + ": " + texts(a));
        return all.get(all.size() - 1);
    }

    /** The shown views of the id in view order (NO_ID - 1: all of them). */
    private static List<View> shownAll(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // A hidden view's whole subtree is skipped, because isShown is false for the children of
        // an invisible view as well.
        if (!v.isShown()) return;
        // Collection is pre-order, so parents come before their children and later-added windows
        // come last.
        if (id == View.NO_ID - 1 || v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}

// Stand-in for the app's web backend: income (crystals) of the people who receive gifts, messages
// and calls. Store.pay writes it; it is frozen for Store.FREEZE_DAYS, then settled (withdrawable or
// exchangeable). Rows (bean DeptBean) carry the giver's id, nickname and avatar.
// Payout: settled crystals are exchanged into coins (1:1) or withdrawn to Alipay or the bound bank
// card at Store.CRYSTAL_TO_RMB; a withdrawal waits as "pending" (no money moves here).
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class IncomeApi {
    static final Set<String> CHAT = Set.of("msg", "voice", "video");
    static final int BANK = 1, ALIPAY = 2, MIN_WITHDRAW = 10, BANK_FEE = 50, BANK_FEE_UNDER = 100_000;
    /** Earning kinds (name, value: the income type, or the ledger kind for bonus and exchange) and periods in days. */
    static final String[][] EARNING_TYPES = {{"全部", "ALL"}, {"收到礼物", "gift"}, {"私信收益", "msg"}, {"语音收益", "voice"},
            {"视频收益", "video"}, {"邀请奖励", "bonus"}, {"兑换金币", "exchange"}};
    static final String[][] EARNING_DATES = {{"今日", "1"}, {"近7天", "7"}, {"近30天", "30"}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private IncomeApi() {}

    static void register() {
        Api.on("requestWithdraw", req -> {
            Account a = ProfileApi.own(req, req.arg("userId"));
            Store s = req.store;
            double today = 0, withdrawn = 0, bonus = 0, chat = 0, gift = 0;
            boolean disputed = false;
            for (Store.Entry e : s.entries(a, e -> true)) {
                if (e.crystals > 0 && Store.day(e.at).equals(s.today())) today += e.crystals;
                if ("withdraw".equals(e.kind) && "pending".equals(e.status)) withdrawn -= e.crystals;
                if ("bonus".equals(e.kind)) bonus += e.crystals;
                if ("income".equals(e.kind) && CHAT.contains(e.type)) chat += e.crystals;
                if ("income".equals(e.kind) && "gift".equals(e.type)) gift += e.crystals;
                disputed |= "disputed".equals(e.status);
            }
            double crystals = s.crystals(a);
            return Json.obj("crystalCount", crystals, "freezeCrystalCount", s.frozenCrystals(a), "todayCrystalCount", today,
                    "withdrawalBalance", crystals, "withdrawn", withdrawn, "commissionBonus", bonus, "chatIncome", chat,
                    "giftIncome", gift, "isWithdrawRestriction", disputed ? 1 : 0);
        });
        Api.on("requestGiftDept", req -> rows(req, e -> "income".equals(e.kind) && "gift".equals(e.type)));
        Api.on("requestChatDept", req -> rows(req, e -> "income".equals(e.kind) && CHAT.contains(e.type)));
        Api.on("requestFreezeDept", req -> rows(req, e -> req.store.frozen(e)));
        Api.on("requestBonus", req -> rows(req, e -> "bonus".equals(e.kind)));
        Api.on("requestNotFreezeDept", req -> {
            String day = req.need("day");
            return rows(req, e -> e.crystals > 0 && !req.store.frozen(e) && Store.day(e.at).equals(day));
        });
        Api.on("requestTotalNotFreezeDept", req -> {
            Account a = req.member();
            Map<String, Double> days = new LinkedHashMap<>();
            for (Store.Entry e : req.store.entries(a, e -> e.crystals > 0 && !req.store.frozen(e))) days.merge(Store.day(e.at), e.crystals, Double::sum);
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, sum) -> list.add(Json.obj("createdAt", day, "updatedAt", day, "diamonds", sum)));
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("getCardInformation", req -> {
            Account a = req.member();
            JsonObject card = a.cards.isEmpty() ? null : a.cards.get(a.cards.size() - 1);
            return Json.obj("name", card == null ? text(a.alipayName) : Json.str(card, "username"), "cardNo", card == null ? "" : Json.str(card, "number"),
                    "alipayAccount", text(a.alipayAccount), "phone", card == null ? text(a.phone) : Json.str(card, "phone"),
                    "idCardVerify", Views.state(a, "id_card") == 1, "hasBindBankcard", card != null);
        });
        Api.on("requestTwoMonthDiamond", req -> {
            Account a = req.member();
            long before = req.store.now() - 60 * Store.DAY;
            double sum = 0;
            for (Store.Entry e : req.store.entries(a, e -> "withdraw".equals(e.kind) && !"refused".equals(e.status) && e.at < before)) sum -= e.crystals;
            return sum;
        });
        Api.on("getEarningType", req -> {
            req.member();
            return Json.obj("types", options(EARNING_TYPES), "dates", options(EARNING_DATES));
        });
        Api.on("getEarningList", req -> {
            Account a = req.member();
            Store s = req.store;
            String type = req.arg("type") == null || req.arg("type").isEmpty() ? "ALL" : req.arg("type");
            String from = Store.day(s.now() - (Math.max(1, req.num("date", 7)) - 1) * Store.DAY);
            Map<String, List<Store.Entry>> days = new LinkedHashMap<>();
            for (Store.Entry e : s.entries(a, e -> earning(e, type) && Store.day(e.at).compareTo(from) >= 0)) {
                days.computeIfAbsent(Store.day(e.at), d -> new ArrayList<>()).add(e);
            }
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, rows) -> {
                double done = 0, frozen = 0;
                for (Store.Entry e : rows) if (e.crystals > 0) if (s.frozen(e)) frozen += e.crystals; else done += e.crystals;
                list.add(Json.obj("total", true, "date", day, "totalCrystals", round(done + frozen), "doneCrystals", round(done), "freezeCrystals", round(frozen)));
                for (Store.Entry e : rows) {
                    Account other = s.accounts.get(e.otherId);
                    Store.Entry spend = s.entries.stream().filter(x -> x.id.equals(e.ref)).findFirst().orElse(null);
                    list.add(Json.obj("total", false, "date", day, "type", label(e), "giftName", spend == null ? null : spend.ref,
                            "nickName", other == null ? null : other.nickname, "status", s.frozen(e) ? "freeze" : "done",
                            "createdAt", TIME.format(Instant.ofEpochMilli(e.at)), "crystals", round(e.crystals)));
                }
            });
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("exchangeCrystal", req -> {
            Account a = req.member();
            double amount = amount(req);
            if (amount > req.store.crystals(a)) throw new ApiError(ApiError.BALANCE, "水晶余额不足");
            req.store.entry(a, "exchange", "crystal", amount, -amount, null).remark = "水晶兑换金币";
            return true;
        });
        Api.on("getExchangeCrystalList", req -> {
            Account a = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Entry e : req.store.entries(a, e -> "exchange".equals(e.kind))) {
                list.add(Json.obj("time", TIME.format(Instant.ofEpochMilli(e.at)), "crystals", String.format("-%.2f", -e.crystals),
                        "diamonds", String.format("+%.2f", e.diamonds)));
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("withdraw", req -> {
            Account a = req.member();
            Store s = req.store;
            int channel = req.num("channel", 0);
            if (channel != BANK && channel != ALIPAY) throw ApiError.bad("提现方式不正确");
            double amount = amount(req);
            if (amount < MIN_WITHDRAW) throw ApiError.bad("单笔提现不能少于" + MIN_WITHDRAW + "水晶");
            if (Views.state(a, "id_card") != 1) throw ApiError.forbidden("应相关法律法规要求，提现需先完成身份证认证");
            if (!s.entries(a, e -> "disputed".equals(e.status)).isEmpty()) throw ApiError.forbidden("你的收益存在争议，暂不能提现，请联系小秘书。");
            if (amount > s.crystals(a)) throw new ApiError(ApiError.BALANCE, "可提现水晶不足");
            int cents = (int) Math.round(amount * Store.CRYSTAL_TO_RMB * 100);
            String remark;
            if (channel == ALIPAY) {
                String account = req.arg("account") == null || req.arg("account").isBlank() ? a.alipayAccount : req.arg("account").trim();
                String name = req.arg("name") == null || req.arg("name").isBlank() ? a.alipayName : req.arg("name").trim();
                if (account == null) throw ApiError.empty("支付宝账号");
                if (name == null) throw ApiError.empty("真实姓名");
                a.alipayAccount = account;
                a.alipayName = name;
                remark = "支付宝 " + account;
            } else {
                if (a.cards.isEmpty()) throw ApiError.forbidden("请先绑定银行卡");
                JsonObject card = a.cards.get(a.cards.size() - 1);
                if (!Json.str(card, "number").equals(req.need("cardNo"))) throw ApiError.bad("银行卡与绑定的不一致");
                if (cents < BANK_FEE_UNDER) cents -= BANK_FEE;
                remark = Json.str(card, "name") + " 尾号" + Json.str(card, "number").substring(Json.str(card, "number").length() - 4);
            }
            if (cents <= 0) throw ApiError.bad("提现金额过低");
            Store.Entry e = s.entry(a, "withdraw", channel == ALIPAY ? "alipay" : "bank", 0, -amount, null);
            e.status = "pending";
            e.cents = cents;
            e.remark = remark;
            return WalletApi.charge(e);
        });
        Api.on("getBankCard", req -> {
            Account a = req.member();
            return a.cards.isEmpty() ? null : a.cards.get(a.cards.size() - 1);
        });
        Api.on("getBankCardList", req -> {
            List<JsonObject> list = new ArrayList<>(req.member().cards);
            java.util.Collections.reverse(list);
            return list;
        });
        Api.on("bindBankCard", req -> {
            Account a = req.member();
            if (!a.cards.isEmpty()) throw ApiError.conflict("已绑定银行卡，请使用更换");
            return bind(req, a);
        });
        Api.on("updateBankCard", req -> {
            Account a = req.member();
            if (a.cards.isEmpty() || !Json.str(a.cards.get(a.cards.size() - 1), "id").equals(req.need("id"))) throw ApiError.notFound("银行卡");
            return bind(req, a);
        });
    }

    /** Binds the card of the request (bean BankCard) as the one in use; a bank card counts as certified. */
    static JsonObject bind(Req req, Account a) {
        String number = req.need("number").replace(" ", "");
        if (!number.matches("\\d{16,19}")) throw ApiError.bad("银行卡号格式不正确");
        String phone = req.need("phone");
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        JsonObject card = Json.obj("id", req.store.nextId(), "number", number, "name", req.need("name"), "username", req.need("username"),
                "phone", phone, "idCard", req.arg("idCard"), "branch", req.arg("branch"), "province", req.arg("province"), "city", req.arg("city"));
        a.cards.add(card);
        Store.Submission sub = new Store.Submission();
        sub.state = 1;
        sub.at = req.store.now();
        a.certify.put("bank_card", sub);
        return card;
    }

    /** A crystal amount (at most two decimals) greater than 0. */
    static double amount(Req req) {
        String v = req.need("amount");
        if (!v.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(v) <= 0) throw ApiError.bad("请输入正确的水晶数量");
        return Double.parseDouble(v);
    }

    static boolean earning(Store.Entry e, String type) {
        boolean kind = "income".equals(e.kind) || "bonus".equals(e.kind) || "exchange".equals(e.kind);
        return kind && e.crystals != 0 && ("ALL".equals(type) || type.equals(e.kind) || "income".equals(e.kind) && type.equals(e.type));
    }

    static String label(Store.Entry e) {
        if (!"income".equals(e.kind)) return "bonus".equals(e.kind) ? "邀请奖励" : "兑换金币";
        for (String[] t : EARNING_TYPES) if (t[1].equals(e.type)) return t[0];
        return e.type;
    }

    static List<JsonObject> options(String[][] table) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] o : table) list.add(Json.obj("name", o[0], "value", o[1]));
        return list;
    }

    /** A text field as the app reads it: "" for none. */
    static String text(String v) { return v == null ? "" : v; }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** A page of the user's income rows that match, newest first. */
    static JsonObject rows(Req req, Predicate<Store.Entry> filter) {
        Account a = req.member();
        Store s = req.store;
        List<JsonObject> list = new ArrayList<>();
        for (Store.Entry e : s.entries(a, filter)) {
            Account giver = s.accounts.get(e.otherId);
            list.add(Json.obj("id", e.id, "type", e.type, "kind", e.kind, "crystals", e.crystals, "status", s.frozen(e) ? "frozen" : "settled",
                    "giver_id", e.otherId, "giver_nickname", giver == null ? null : giver.nickname,
                    "giver_avatar", giver == null ? null : giver.avatar, "createdAt", e.at));
        }
        return Store.pageOf(list, req.pageId(), req.pageSize());
    }
}

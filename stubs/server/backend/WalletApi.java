// Stand-in for the app's web backend: coins (diamonds): pay channels, recharge goods and orders, the
// wallet's records, gifts and the backpack, spending records and their appeals, coupons (free message
// and video cards) and the prices people set for their messages and calls.
// Payment can't complete here: a recharge order stays "unpaid" (the app reads "pending") and adds no
// coins. Gifts go through Store.pay (code 402 when the balance is too low); a gift sent goes into the
// chat as App:GiftCustomMessage, and App:GiftPlayNotify (toUserId = the receiver) plays it there.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class WalletApi {
    /** Gifts: id, name, price in coins, colour of the icon. */
    static final Object[][] GIFTS = {{"1", TaskApi.ROSE, 1, 0xE53935}, {"2", "棒棒糖", 5, 0xEC407A}, {"3", "爱心", 10, 0xD81B60},
            {"4", "香水", 52, 0x8E24AA}, {"5", "钻戒", 520, 0x1E88E5}, {"6", "跑车", 1314, 0x43A047}};
    static final List<String> COUNTS = List.of("1", "10", "66", "99", "188", "520", "1314");
    /** Recharge goods: id, coins, price in cents, first-recharge bonus in %, free message cards, free video cards. */
    static final Object[][] GOODS = {{"d60", 60, 600, 0, 0, 0}, {"d300", 300, 3000, 20, 0, 0}, {"d680", 680, 6800, 0, 5, 0},
            {"d1280", 1280, 12800, 0, 0, 2}, {"d3280", 3280, 32800, 0, 0, 0}, {"d6480", 6480, 64800, 0, 0, 0}};
    static final Set<String> PAY_TYPES = Set.of("wechat", "alipay", "origin_wechat", "origin_alipay");
    /** Money one person may order a day (cents); orders of a day after which the goods carry the reminder. */
    static final int DAY_LIMIT = 200_000, PROTECT_ORDERS = 3, COUPON_DAYS = 30;
    static final String LIMIT_MESSAGE = "根据《用户充值协议》，您的充值已达到今日最高限额，请谨慎交友，预防诈骗，一起维护健康文明社区环境，如有异常请及时举报。";
    /** The prices one may ask of others: per message, per minute of a voice or video call. */
    static final Map<String, List<Integer>> PRICE_OPTIONS = Map.of("msg", List.of(0, 10, 20, 30, 50),
            "voice", List.of(30, 60, 90, 120), "video", List.of(50, 100, 150, 200));
    static final Map<String, String> SPENDS = Map.of("msg", "私信", "voice", "语音通话", "video", "视频通话");

    private WalletApi() {}

    static void register() {
        Api.on("getPaymentDisplaySwitch", req -> Json.obj("ali", "Y", "wechat", "Y"));
        Api.on("requestChargeList", req -> {
            Account a = ProfileApi.own(req, req.arg("miniUid"));
            String type = req.arg("type");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Entry e : req.store.entries(a, e -> "withdraw".equals(type) ? "withdraw".equals(e.kind)
                    : "reward".equals(type) ? "reward".equals(e.kind) || "exchange".equals(e.kind) : "recharge".equals(e.kind) || "reward".equals(e.kind))) {
                list.add(charge(e));
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("requestDiamondGoods", req -> {
            Account a = req.member();
            Store s = req.store;
            boolean first = firstRecharge(s, a);
            boolean protect = s.entries(a, e -> "recharge".equals(e.kind) && Store.day(e.at).equals(s.today())).size() >= PROTECT_ORDERS;
            JsonArray list = new JsonArray();
            for (Object[] g : GOODS) {
                int bonus = first ? (Integer) g[3] : 0;
                list.add(Json.obj("id", g[0], "amount", g[1], "cost", g[2], "isNew", bonus > 0, "amount_discount_rate", bonus,
                        "cost_discount_rate", 0, "is_bonus_rewards", (Integer) g[4] + (Integer) g[5] > 0, "isProtect", protect,
                        "msgCardIds", Json.list(Collections.nCopies((Integer) g[4], "message_card")),
                        "videoCardIds", Json.list(Collections.nCopies((Integer) g[5], "video_card"))));
            }
            return list;
        });
        Api.on("createOrder", req -> {
            Account a = req.member();
            Store s = req.store;
            Object[] g = find(GOODS, req.need("productId"), "商品");
            String payType = req.need("payType");
            if (!PAY_TYPES.contains(payType)) throw ApiError.bad("不支持的支付方式");
            int today = 0;
            for (Store.Entry e : s.entries(a, e -> "recharge".equals(e.kind) && Store.day(e.at).equals(s.today()))) today += e.cents;
            if (today + (Integer) g[2] > DAY_LIMIT) throw ApiError.forbidden(LIMIT_MESSAGE);
            int coins = (Integer) g[1] * (100 + (firstRecharge(s, a) ? (Integer) g[3] : 0)) / 100;
            Store.Entry order = s.entry(a, "recharge", payType, coins, 0, null);
            order.status = "unpaid";
            order.cents = (Integer) g[2];
            order.ref = (String) g[0];
            // The reply carries only what the stub can make up: prepay_id is the stub's own order
            // id, and noncestr and timestamp are local values. It has no partner id, app id or
            // signature. The WeChat Pay app SDK expects a prepay_id issued by WeChat Pay and a
            // merchant-signed request, so this reply cannot start a real payment there.
            return Json.obj("appPayRequest", Json.obj("orderId", order.id, "productId", g[0], "amount", order.cents, "payType", payType,
                    "prepay_id", order.id, "package", "Sign=WXPay", "noncestr", s.token(), "timestamp", String.valueOf(s.now() / 1000)));
        });
        Api.on("getOrderStatus", req -> {
            Account a = req.member();
            String id = req.need("orderId");
            for (Store.Entry e : req.store.entries(a, e -> "recharge".equals(e.kind) && e.id.equals(id))) return charge(e);
            throw ApiError.notFound("订单");
        });
        Api.on("requestGift", req -> {
            req.member();
            JsonArray list = new JsonArray();
            for (Object[] g : GIFTS) list.add(gift(req.store, g, 0));
            return Json.obj("list", list, "counts", Json.list(COUNTS));
        });
        Api.on("requestKnapsack", req -> {
            Account a = req.member();
            JsonArray list = new JsonArray();
            for (Object[] g : GIFTS) {
                int n = a.backpack.getOrDefault((String) g[0], 0);
                if (n > 0) list.add(gift(req.store, g, n));
            }
            return list;
        });
        Api.on("sendGift", req -> {
            Account me = req.member();
            Store s = req.store;
            Account to = s.user(req.need("targetId"));
            if (to == me) throw ApiError.bad("不能给自己送礼物");
            Object[] g = find(GIFTS, req.need("giftId"), "礼物");
            int count = req.num("count", 0);
            if (count < 1) throw ApiError.bad("礼物数量不正确");
            Store.Entry spend;
            if ("backpack".equals(req.arg("content"))) {
                int have = me.backpack.getOrDefault((String) g[0], 0);
                if (have < count) throw ApiError.bad("背包礼物数量不足");
                me.backpack.put((String) g[0], have - count);
                spend = s.entry(me, "spend", "gift", 0, 0, to.id);
                spend.ref = (String) g[1];
                s.entry(to, "income", "gift", 0, (Integer) g[2] * count * Store.INCOME_SHARE, me.id).ref = spend.id;
            } else {
                spend = s.pay(me, to, (Integer) g[2] * count, "gift", (String) g[1]);
            }
            spend.remark = (String) g[0];
            spend.count = count;
            s.send(me.id, to.id, 1, "App:GiftCustomMessage", Json.obj("giftId", Integer.parseInt((String) g[0]), "giftIcon", s.url(icon(s, g)),
                    "giftName", g[1], "giftCount", count, "content", "送出" + g[1] + "×" + count).toString());
            s.send(me.id, to.id, 1, "App:GiftPlayNotify", Json.obj("giftId", Integer.parseInt((String) g[0]), "giftName", g[1],
                    "giftImage", s.url(icon(s, g)), "giftAe", s.url(animation(s, g)), "giftCount", count, "fromUserId", me.id,
                    "fromNickname", me.nickname, "toUserId", to.id, "content", "收到" + g[1] + "×" + count).toString());
            s.did(me, "gift");
            return Json.obj("diamondCount", s.diamonds(me));
        });
        Api.on("requestExpendList", req -> {
            Account a = req.member();
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            for (Store.Entry e : s.entries(a, e -> "spend".equals(e.kind))) {
                Account to = s.accounts.get(e.otherId);
                boolean gift = "gift".equals(e.type);
                list.add(Json.obj("id", e.id, "gift_id", gift ? e.remark : null, "gift_name", gift ? e.ref : SPENDS.get(e.type),
                        "gift_origin_name", e.type, "gift_total", gift ? String.valueOf(e.count) : null, "recipient_id", e.otherId,
                        "recipient_name", to == null ? null : to.nickname, "original_diamond_count", (int) -e.diamonds,
                        "status", frozen(s, e) ? "freeze" : "done", "createdAt", e.at));
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("submitRedeem", req -> {
            Account a = req.member();
            Store s = req.store;
            String id = req.need("expendId");
            Store.Entry spend = s.entries(a, e -> "spend".equals(e.kind) && e.id.equals(id)).stream().findFirst()
                    .orElseThrow(() -> ApiError.notFound("消费记录"));
            if (!frozen(s, spend)) throw ApiError.forbidden("已结算的消费不能申诉");
            if ("disputed".equals(spend.status)) throw ApiError.conflict("已提交过申诉");
            String content = req.need("content");
            JsonElement images = req.body.get("images");
            if (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0) throw ApiError.empty("images");
            for (JsonElement key : images.getAsJsonArray()) Oss.stored(s, key.getAsString(), "images");
            spend.status = "disputed";
            for (Store.Entry e : s.entries) if (spend.id.equals(e.ref) && "income".equals(e.kind)) e.status = "disputed";
            s.reports.add(Json.obj("kind", "redeem", "from", a.id, "target", spend.otherId, "expendId", spend.id,
                    "content", content, "images", images, "at", s.now()));
            return null;
        });
        Api.on("getCouponList", req -> {
            Account a = req.member();
            List<JsonObject> list = new ArrayList<>();
            long end = a.createdAt + COUPON_DAYS * Store.DAY;
            if (a.videoCards > 0) list.add(Json.obj("name", "免费视频卡", "type", "video", "message_count", a.videoCards, "effect_start", a.createdAt, "effect_end", end));
            if (a.msgCards > 0) list.add(Json.obj("name", "免费消息卡", "type", "msg", "message_count", a.msgCards, "effect_start", a.createdAt, "effect_end", end));
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("getChargeSetting", req -> chargeSetting(req.store, req.member()));
        Api.on("updateChargeSetting", req -> {
            Account a = req.member();
            List<Integer> options = PRICE_OPTIONS.get(req.need("type"));
            if (options == null) throw ApiError.bad("收费类型不正确");
            int price = req.num("price", -1);
            if (!options.contains(price)) throw ApiError.bad("价格不在可选范围内");
            a.prices.put(req.arg("type"), price);
            return chargeSetting(req.store, a);
        });
    }

    /** A ledger line as the app's charge records show it (bean ChargeBean); an unpaid order reads "pending". */
    static JsonObject charge(Store.Entry e) {
        return Json.obj("id", e.id, "type", e.kind, "status", "unpaid".equals(e.status) ? "pending" : e.status, "amount", e.cents,
                "diamond_count", e.diamonds, "crystal_count", Math.abs(e.crystals), "reference_type", e.type, "remark", e.remark, "createdAt", e.at);
    }

    static boolean firstRecharge(Store s, Account a) {
        return s.entries(a, e -> "recharge".equals(e.kind) && !"unpaid".equals(e.status)).isEmpty();
    }

    /** A spend is frozen (and may be appealed) while the income it paid is. */
    static boolean frozen(Store s, Store.Entry spend) { return s.now() < spend.at + Store.FREEZE_DAYS * Store.DAY; }

    static Object[] find(Object[][] table, String id, String what) {
        for (Object[] row : table) if (row[0].equals(id)) return row;
        throw ApiError.notFound(what);
    }

    /** A gift (bean GiftBean; icon and animation are object keys); total = how many the backpack holds. */
    static JsonObject gift(Store s, Object[] g, int total) {
        return Json.obj("gift_id", g[0], "asset_type", 0, "gift_name", g[1], "gift_img", icon(s, g), "gift_ae", animation(s, g),
                "diamond_count", g[2], "total", total, "hasSubscript", false, "active", true);
    }

    static String icon(Store s, Object[] g) { return Samples.image(s, "gift/" + g[0] + ".png", (Integer) g[3]); }

    /** The gift's animation: an .svga file (a zip holding an empty movie) stored once. */
    static String animation(Store s, Object[] g) {
        String key = "gift/" + g[0] + ".svga";
        if (!s.objects.containsKey(key)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("movie.spec"));
                zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":96,\"height\":96},\"fps\":20,\"frames\":20},\"images\":{},\"sprites\":[]}").getBytes());
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Store.Blob b = new Store.Blob();
            b.bytes = out.toByteArray();
            b.type = "application/octet-stream";
            b.owner = Store.SYSTEM_ID;
            s.objects.put(key, b);
        }
        return key;
    }

    /** The user's prices (bean Setting) with the choices offered. */
    static JsonObject chargeSetting(Store s, Account a) {
        return Json.obj("msg_price", s.price(a, "msg"), "voice_price", s.price(a, "voice"), "video_price", s.price(a, "video"),
                "msg_options", PRICE_OPTIONS.get("msg"), "voice_options", PRICE_OPTIONS.get("voice"), "video_options", PRICE_OPTIONS.get("video"));
    }
}

// Stand-in for the app's web backend: the server's settings for the app (bean SettingsResponse:
// page addresses on this server, pay channel names, rates, the system user), the user's privacy
// switches and the notices (popups) the server shows; the user's own switches (bean Setting:
// SWITCHES, all on for a new account), the black list and the reports users file. No
// invitationUrl: the app opens its own invite page then (InviteActivity) rather than a web page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SettingApi {
    /** The switches a user may set: new-message notices, and taking voice and video calls. */
    static final Set<String> SWITCHES = Set.of("is_receive_news", "is_receive_voice", "is_receive_video");

    private SettingApi() {}

    static void register() {
        Api.on("getSettings", req -> settings(req));
        Api.on("requestSettings", req -> settings(req));
        Api.on("getCitySwitch", req -> {
            Account a = req.member();
            if (req.hasBody) {
                int type = req.num("type", -1);
                if (type != 0 && type != 1) throw ApiError.bad("type应为0或1");
                a.cityVisible = type == 1;
            }
            return a.cityVisible ? 1 : 0;
        });
        Api.on("getSetting", req -> setting(req.member()));
        Api.on("updateSetting", req -> {
            Account a = req.member();
            if (req.body.size() == 0) throw ApiError.empty("设置");
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                if (!SWITCHES.contains(e.getKey())) throw ApiError.bad("未知的设置：" + e.getKey());
                JsonElement v = e.getValue();
                if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) throw ApiError.bad(e.getKey() + "应为true或false");
            }
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) a.settings.add(e.getKey(), e.getValue());
            return setting(a);
        });
        Api.on("addBlackList", req -> {
            Account a = req.member(), t = req.store.user(req.need("targetId"));
            if (t == a) throw ApiError.forbidden("不能拉黑自己");
            if (req.store.blacklist.add(a.id + ">" + t.id)) req.store.blockedAt.put(a.id + ">" + t.id, req.store.now());
            return true;
        });
        Api.on("removeBlackList", req -> {
            Account a = req.member();
            String key = a.id + ">" + req.need("targetId");
            if (!req.store.blacklist.remove(key)) throw ApiError.notFound("该拉黑记录");
            req.store.blockedAt.remove(key);
            return true;
        });
        Api.on("getBlackList", req -> {
            Account a = req.member();
            Store s = req.store;
            List<String> keys = new ArrayList<>();
            for (String k : s.blacklist) if (k.startsWith(a.id + ">") && s.account(k.substring(k.indexOf('>') + 1)) != null) keys.add(k);
            keys.sort((x, y) -> Long.compare(s.blockedAt.getOrDefault(y, 0L), s.blockedAt.getOrDefault(x, 0L)));
            JsonArray out = new JsonArray();
            for (String k : Store.page(keys, req.pageId(), req.pageSize())) {
                Account t = s.account(k.substring(k.indexOf('>') + 1));
                out.add(Json.obj("uid", t.id, "nickname", t.nickname, "avatar", t.avatar, "createdAt", s.blockedAt.getOrDefault(k, 0L)));
            }
            return out;
        });
        Api.on("report", req -> {
            Account a = req.member(), t = req.store.user(req.need("targetId"));
            if (t == a) throw ApiError.forbidden("不能举报自己");
            String content = req.need("content");
            JsonArray images = new JsonArray();
            String keys = req.arg("images");
            if (keys != null) for (String k : keys.split(",")) if (!k.trim().isEmpty()) images.add(Oss.stored(req.store, k.trim(), "images"));
            req.store.reports.add(Json.obj("id", req.store.nextId(), "from", a.id, "targetId", t.id, "content", content,
                    "type", req.arg("type"), "images", images, "contact", req.arg("contact"), "at", req.store.now()));
            return true;
        });
        Api.on("getPopups", req -> {
            req.account();
            return Json.list(req.store.popups);
        });
    }

    /** The user's switches (bean Setting). */
    static JsonObject setting(Account a) {
        JsonObject o = new JsonObject();
        for (String k : SWITCHES) o.addProperty(k, on(a, k));
        return o;
    }

    /** Whether the user's switch is on; a switch never set is on. */
    static boolean on(Account a, String k) {
        return !a.settings.has(k) || a.settings.get(k).getAsBoolean();
    }

    static JsonObject settings(Req req) {
        // Public for the screens before sign-in (no token); a token sent must be valid.
        if (req.token != null && !req.token.isEmpty()) req.account();
        Store s = req.store;
        Account sys = s.accounts.get(Store.SYSTEM_ID);
        String b = s.baseUrl;
        return Json.obj("aboutUsUrl", b + "/about-us", "earningsInstructionsUrl", b + "/earnings-instructions",
                "integralUrl", b + "/integral",
                "isEnableAlipayWithdraw", "Y", "isEnableBankcardWithdraw", "Y", "isEnableBeautyForMale", "N",
                "wxPay", "wechat", "aliPay", "alipay",
                "prootocolUrl", Json.obj("user", b + "/user-protocol", "policy", b + "/policy", "recharge", b + "/recharge-protocol"),
                "rate", Json.obj("withdrawalFee", 0, "rateOfCrystalToRMB", Store.CRYSTAL_TO_RMB),
                "systemUser", Json.obj("id", sys.id, "name", sys.nickname, "avatar", sys.avatar),
                "prices", Store.DEFAULT_PRICES);
    }
}

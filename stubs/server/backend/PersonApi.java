// Stand-in for the app's web backend: another person's page: visits (lookClient, read by the "looked
// at me" list), the profile rows, their moments and short videos, the remark name one gives them,
// their guards (who spent the most coins on them), their WeChat number and reports. The WeChat
// number (Account.wechat, once its review passed) shows to others once the intimacy between them
// (MessageApi.intimacy) reaches the owner's wechatIntimacy.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PersonApi {
    private PersonApi() {}

    static void register() {
        Api.on("lookClient", req -> {
            req.store.visit(req.member(), req.store.user(req.need("targetId")));
            return null;
        });
        Api.on("getUserProfile", req -> {
            req.account();
            Account a = req.store.user(req.need("targetId"));
            JsonObject o = a.profile.deepCopy();
            o.addProperty("sex", a.sex);
            o.addProperty("marital_status", a.maritalStatus);
            o.addProperty("age", String.valueOf(a.age(req.store.now())));
            if (a.cityVisible) o.addProperty("current_city", a.city);
            return o;
        });
        Api.on("getUserMoments", req -> {
            Account me = req.account(), a = req.store.user(req.need("targetId"));
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            for (int i = s.moments.size() - 1; i >= 0; i--) {
                Store.Moment m = s.moments.get(i);
                if (!m.userId.equals(a.id) || m.status != 1) continue;
                list.add(Json.obj("id", m.id, "user_id", a.id, "nickname", a.nickname, "avatar", a.avatar, "content", m.content,
                        "images", m.images, "video", m.video, "createdAt", m.at, "status", m.status, "has_liked", m.likes.contains(me.id),
                        "hasChat", s.hasChat(me.id, a.id), "real_people", Views.state(a, "real_people") == 1 ? 1 : 0));
            }
            return Store.page(list, req.pageId(), req.pageSize());
        });
        Api.on("getUserShortVideos", req -> {
            Account me = req.account(), a = req.store.user(req.need("targetId"));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Moment v : req.store.shortVideos) {
                if (!v.userId.equals(a.id)) continue;
                list.add(0, Json.obj("albumId", v.id, "url", v.images, "signUrl", req.store.url(v.images), "localPath", req.store.url(v.video),
                        "status", v.status, "hasBeenLike", v.likes.contains(me.id), "isVideo", true));
            }
            return list;
        });
        Api.on("setRemarksName", req -> {
            Account me = req.member(), a = req.store.user(req.need("targetId"));
            String name = req.arg("remarksName");
            if (name == null || name.trim().isEmpty()) req.store.remarks.remove(me.id + ">" + a.id);
            else if (name.trim().length() > 16) throw ApiError.bad("备注名不能超过16个字");
            else req.store.remarks.put(me.id + ">" + a.id, name.trim());
            return true;
        });
        Api.on("getRemarksName", req -> {
            Account me = req.member();
            return req.store.remarks.get(me.id + ">" + req.store.user(req.need("targetId")).id);
        });
        Api.on("getRemarkName", req -> {
            Account me = req.member();
            return req.store.remarks.containsKey(me.id + ">" + req.store.user(req.need("targetId")).id);
        });
        Api.on("getGuardList", req -> {
            req.account();
            Store s = req.store;
            Account a = s.user(req.need("targetId"));
            Map<String, Double> totals = new HashMap<>();
            for (Store.Entry e : s.entries) if ("spend".equals(e.kind) && a.id.equals(e.otherId)) totals.merge(e.userId, -e.diamonds, Double::sum);
            List<JsonObject> list = new ArrayList<>();
            totals.entrySet().stream().sorted((x, y) -> Double.compare(y.getValue(), x.getValue())).forEach(e -> {
                Account g = s.account(e.getKey());
                if (g != null) list.add(Json.obj("id", g.id, "nickname", g.nickname, "avatar", g.avatar, "total", e.getValue().intValue()));
            });
            return Store.page(list, 1, req.pageSize());
        });
        Api.on("getWechatStatus", req -> {
            Account me = req.member(), a = req.store.user(req.need("targetId"));
            double now = MessageApi.intimacy(req.store, me, a);
            boolean set = a.wechat != null && a.wechatStatus == 1, open = set && (me == a || now >= a.wechatIntimacy);
            return Json.obj("code", open ? a.wechat : "", "status", set ? open ? 1 : 2 : 0, "intimacy", a.wechatIntimacy,
                    "current", now, "gap", Math.max(0, a.wechatIntimacy - now));
        });
        Api.on("viewWechat", req -> {
            Account me = req.member(), a = req.store.user(req.need("targetId"));
            if (a.wechat == null || a.wechatStatus != 1) throw ApiError.notFound("对方的微信号");
            if (me != a && MessageApi.intimacy(req.store, me, a) < a.wechatIntimacy) throw ApiError.forbidden("亲密度达到" + a.wechatIntimacy + "才能查看微信");
            return a.wechat;
        });
        Api.on("remindWechat", req -> {
            Account me = req.member(), a = req.store.user(req.need("targetId"));
            if (a.wechat != null && a.wechatStatus == 1) throw ApiError.conflict("对方已设置微信号");
            req.store.sendText(Store.SYSTEM_ID, a.id, me.nickname + " 想看你的微信号，快去设置吧");
            return true;
        });
        Api.on("reportUser", req -> {
            Account me = req.member(), a = req.store.user(req.need("targetId"));
            JsonArray images = new JsonArray();
            String keys = req.arg("images");
            if (keys != null && !keys.isEmpty()) for (String k : keys.split(",")) images.add(Oss.stored(req.store, k, "images"));
            req.store.reports.add(Json.obj("from", me.id, "target", a.id, "type", req.need("type"), "content", req.need("content"),
                    "contact", req.arg("contact"), "images", images, "at", req.store.now()));
            return true;
        });
    }
}

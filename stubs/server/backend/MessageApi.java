// Stand-in for the app's web backend: chat partners and calls beside the IM relay. Close friends are
// people both sides wrote to; intimacy = messages between them + coins spent on each other / 10.
// A call (Store.calls) may be rated once by its caller after it ended.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MessageApi {
    private MessageApi() {}

    static void register() {
        Api.on("getCloseFriends", req -> {
            Account me = req.member();
            Store s = req.store;
            Set<String> partners = new LinkedHashSet<>();
            for (Store.Msg m : s.messages) if (m.from.equals(me.id) && Store.chat(m) && s.wrote(m.target, me.id)) partners.add(m.target);
            List<JsonObject> list = new ArrayList<>();
            for (String id : partners) {
                Account a = s.account(id);
                if (a == null || Store.SYSTEM_ID.equals(id)) continue;
                JsonObject o = TaskApi.label(s, a);
                o.addProperty("uid", a.id);
                o.addProperty("avatar", a.avatar);
                o.addProperty("intimacy", intimacy(s, me, a));
                if (req.num("showCompleteInfo", 0) == 1) {
                    JsonObject c = Views.client(s, a, me);
                    for (String k : c.keySet()) if (!o.has(k)) o.add(k, c.get(k));
                }
                list.add(o);
            }
            list.sort((x, y) -> Double.compare(y.get("intimacy").getAsDouble(), x.get("intimacy").getAsDouble()));
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("evaluationStatus", req -> {
            Account me = req.member();
            Account other = req.store.user(req.need("targetUid"));
            Store.CallLog c = call(req.store, req.need("rcRoom"), me, other);
            boolean show = c != null && c.started > 0 && c.ended > 0 && c.caller.equals(me.id) && rating(req.store, c.room, me) == null;
            return Json.obj("isShowDialog", show, "avatar", other.avatar, "nickname", other.nickname, "countDown", 10);
        });
        Api.on("evaluation", req -> {
            Account me = req.member();
            Account other = req.store.user(req.need("targetUid"));
            Store.CallLog c = call(req.store, req.need("rcRoom"), me, other);
            if (c == null || c.started == 0 || c.ended == 0) throw ApiError.notFound("通话");
            if (rating(req.store, c.room, me) != null) throw ApiError.conflict("已经评价过了");
            req.store.evaluations.add(Json.obj("room", c.room, "from", me.id, "target", other.id,
                    "satisfaction", req.need("satisfaction"), "at", req.store.now()));
            return true;
        });
        Api.on("getVideoStatus", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("userId"));
            if (to == me) throw ApiError.bad("不能和自己通话");
            if (req.store.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
            if (req.store.calls.stream().anyMatch(c -> c.ended == 0 && (to.id.equals(c.caller) || to.id.equals(c.callee)))) {
                throw ApiError.conflict("对方忙线中，请稍后再试");
            }
            if (me.sex == 1 && to.sex == 2 && me.videoCards == 0 && req.store.diamonds(me) < req.store.price(to, "video")) {
                throw new ApiError(ApiError.BALANCE, "余额不足，请充值");
            }
            return null;
        });
        Api.on("getRelation", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("userId"));
            Store s = req.store;
            return Json.obj("userId", to.id, "isLike", s.likes(me.id, to.id), "isLiked", s.likes(to.id, me.id), "isFriend", s.friends(me.id, to.id),
                    "isBlack", s.blocks(me.id, to.id), "isBlacked", s.blocks(to.id, me.id), "intimacy", intimacy(s, me, to));
        });
        Api.on("getOnlineRemindStatus", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("userId"));
            return Json.obj("targetId", to.id, "status", req.store.reminders.contains(me.id + ">" + to.id) ? 1 : 0);
        });
        Api.on("getConversationState", req -> {
            Account me = req.member();
            return Json.obj("msgCards", me.msgCards, "videoCards", me.videoCards, "diamonds", req.store.diamonds(me));
        });
    }

    static double intimacy(Store s, Account a, Account b) {
        double n = 0;
        for (Store.Msg m : s.messages) if (Store.chat(m) && (m.from.equals(a.id) && m.target.equals(b.id) || m.from.equals(b.id) && m.target.equals(a.id))) n++;
        for (Store.Entry e : s.entries) {
            if ("spend".equals(e.kind) && (e.userId.equals(a.id) && b.id.equals(e.otherId) || e.userId.equals(b.id) && a.id.equals(e.otherId))) n -= e.diamonds / 10;
        }
        return n;
    }

    static Store.CallLog call(Store s, String room, Account a, Account b) {
        for (Store.CallLog c : s.calls) {
            if (c.room.equals(room) && (c.caller.equals(a.id) && c.callee.equals(b.id) || c.caller.equals(b.id) && c.callee.equals(a.id))) return c;
        }
        return null;
    }

    static JsonObject rating(Store s, String room, Account from) {
        return s.evaluations.stream().filter(e -> room.equals(Json.str(e, "room")) && from.id.equals(Json.str(e, "from"))).findFirst().orElse(null);
    }
}

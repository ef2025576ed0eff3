// Stand-in for the app's web backend: chat partners and calls beside the IM relay. Close friends are
// people both sides wrote to (getCloseFriends type 2: people who wrote to me and got no answer yet);
// intimacy = messages between them + coins spent on each other / 10.
// A call (Store.calls) may be rated once by its caller after it ended.
// Contacts: a friend request (Store.friendRequests) agreed by its receiver makes both friends
// (Store.friends); each step is told to the other side by a system message (from Store.SYSTEM_ID),
// which the system message list shows. Black list: Store.blacklist "me>target".
// The message tab's "rocket" (more exposure for men) is the account setting "rocket": 1 off, 2 on,
// 3 always on, which needs a paid recharge.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MessageApi {
    private MessageApi() {}

    static void register() {
        registerContacts();
        Api.on("getCloseFriends", req -> {
            Account me = req.member();
            Store s = req.store;
            Set<String> partners = new LinkedHashSet<>();
            boolean unanswered = req.num("type", 1) == 2;
            for (Store.Msg m : s.messages) {
                if (unanswered ? m.target.equals(me.id) && Store.chat(m) && !s.wrote(me.id, m.from) : m.from.equals(me.id) && Store.chat(m) && s.wrote(m.target, me.id)) {
                    partners.add(unanswered ? m.from : m.target);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (String id : partners) {
                Account a = s.account(id);
                if (a == null || Store.SYSTEM_ID.equals(id)) continue;
                JsonObject o = TaskApi.label(s, a);
                o.addProperty("uid", a.id);
                o.addProperty("nickname", a.nickname);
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
            Account to = req.store.user(target(req));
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
            Account to = req.store.user(target(req));
            Store s = req.store;
            return Json.obj("userId", to.id, "isLike", s.likes(me.id, to.id), "isLiked", s.likes(to.id, me.id), "isFriend", s.friends(me.id, to.id),
                    "isBlack", s.blocks(me.id, to.id), "isBlacked", s.blocks(to.id, me.id), "intimacy", intimacy(s, me, to));
        });
        Api.on("getOnlineRemindStatus", req -> {
            Account me = req.member();
            Account to = req.store.user(target(req));
            return Json.obj("targetId", to.id, "status", req.store.reminders.contains(me.id + ">" + to.id) ? 1 : 0);
        });
        Api.on("getConversationState", req -> {
            Account me = req.member();
            return Json.obj("msgCards", me.msgCards, "videoCards", me.videoCards, "diamonds", req.store.diamonds(me));
        });
    }

    /** The other user of a call: WebApi names it targetId (userId accepted too). */
    static String target(Req req) {
        return req.has("targetId") ? req.need("targetId") : req.need("userId");
    }

    static void registerContacts() {
        Api.on("getContacts", req -> {
            Account me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (Account a : req.store.members(a -> req.store.friends(me.id, a.id))) {
                list.add(Json.obj("friend_id", a.id, "friend_nickname", a.nickname, "friend_avatar", a.avatar));
            }
            return list;
        });
        Api.on("getFriendRequests", req -> {
            Account me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (int i = req.store.friendRequests.size() - 1; i >= 0; i--) {
                JsonObject r = req.store.friendRequests.get(i);
                Account from = req.store.account(Json.str(r, "from"));
                if (!me.id.equals(Json.str(r, "to")) || from == null) continue;
                list.add(Json.obj("id", Json.str(r, "id"), "send_id", from.id, "sender_nickname", from.nickname,
                        "sender_avatar", from.avatar, "status", r.get("status").getAsInt()));
            }
            return Store.page(list, req.pageId(), req.pageSize());
        });
        Api.on("addFriend", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("targetId"));
            Store s = req.store;
            if (to == me) throw ApiError.bad("不能添加自己为好友");
            if (s.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
            if (s.friends(me.id, to.id)) throw ApiError.conflict("你们已经是好友了");
            if (s.friendRequests.stream().anyMatch(r -> me.id.equals(Json.str(r, "from")) && to.id.equals(Json.str(r, "to")) && r.get("status").getAsInt() == 0)) {
                throw ApiError.conflict("已发送好友申请，请等待对方同意");
            }
            s.friendRequests.add(Json.obj("id", s.nextId(), "from", me.id, "to", to.id, "status", 0, "at", s.now()));
            s.sendText(Store.SYSTEM_ID, to.id, me.nickname + " 请求添加你为好友");
            return true;
        });
        Api.on("handleFriendRequest", req -> {
            Account me = req.member();
            Store s = req.store;
            String id = req.need("applyId");
            JsonObject r = s.friendRequests.stream().filter(x -> id.equals(Json.str(x, "id")) || id.equals(Json.str(x, "from")) && me.id.equals(Json.str(x, "to")) && x.get("status").getAsInt() == 0)
                    .filter(x -> me.id.equals(Json.str(x, "to"))).findFirst().orElseThrow(() -> ApiError.notFound("好友申请"));
            if (r.get("status").getAsInt() != 0) throw ApiError.conflict("该申请已处理");
            boolean agree = req.num("agree", 0) == 1;
            r.addProperty("status", agree ? 1 : 2);
            String from = Json.str(r, "from");
            if (agree) s.friends.add(me.id.compareTo(from) < 0 ? me.id + "|" + from : from + "|" + me.id);
            s.sendText(Store.SYSTEM_ID, from, me.nickname + (agree ? " 同意了你的好友申请" : " 拒绝了你的好友申请"));
            return agree;
        });
        Api.on("deleteFriend", req -> {
            Account me = req.member();
            String other = req.need("friendId");
            if (!req.store.friends.remove(me.id.compareTo(other) < 0 ? me.id + "|" + other : other + "|" + me.id)) throw ApiError.notFound("好友");
            return true;
        });
        Api.on("getSystemMessages", req -> {
            Account me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (int i = req.store.messages.size() - 1; i >= 0; i--) {
                Store.Msg m = req.store.messages.get(i);
                if (!Store.SYSTEM_ID.equals(m.from) || !me.id.equals(m.target)) continue;
                JsonObject c = Json.parse(String.valueOf(m.content).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                list.add(Json.obj("id", m.id, "content", Json.str(c, "content"), "createdAt", m.sentTime, "read", m.read));
            }
            return list;
        });
        Api.on("readSystemMessages", req -> {
            Account me = req.member();
            int n = 0;
            for (Store.Msg m : req.store.messages) {
                if (Store.SYSTEM_ID.equals(m.from) && me.id.equals(m.target) && !m.read) {
                    m.read = true;
                    n++;
                }
            }
            return n;
        });
        Api.on("getIntimacy", req -> {
            Account me = req.member();
            return intimacy(req.store, me, req.store.user(req.need("targetId")));
        });
        Api.on("joinBlacklist", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("targetId"));
            if (to == me) throw ApiError.bad("不能拉黑自己");
            return req.store.blacklist.add(me.id + ">" + to.id);
        });
        Api.on("removeBlacklist", req -> {
            Account me = req.member();
            if (!req.store.blacklist.remove(me.id + ">" + req.need("targetId"))) throw ApiError.notFound("黑名单记录");
            return true;
        });
        Api.on("getChatCost", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("targetId"));
            Store s = req.store;
            boolean pays = me.sex == 1 && to.sex == 2;
            return Json.obj("remainDiamonds", (int) s.diamonds(me), "minChatCost", pays ? s.price(to, "msg") : 0,
                    "minVideoCost", pays ? s.price(to, "video") : 0, "minIntimacy", 0, "isblock", s.blocks(to.id, me.id),
                    "msgCards", me.msgCards, "videoCards", me.videoCards);
        });
        Api.on("getRocketStatus", req -> {
            Account me = req.member();
            if (me.sex != 1) return 0;
            return me.settings.has("rocket") ? me.settings.get("rocket").getAsInt() : 1;
        });
        Api.on("setRocketStatus", req -> {
            Account me = req.member();
            int status = req.num("status", 0);
            if (me.sex != 1) throw ApiError.forbidden("仅男士可加速缘分");
            if (status < 1 || status > 3) throw ApiError.bad("status不正确");
            if (status == 3 && !paid(req.store, me)) throw ApiError.forbidden("暂未获得永久加速特权");
            me.settings.addProperty("rocket", status);
            return status;
        });
        Api.on("isForeverSpeeding", req -> paid(req.store, req.member()));
        Api.on("greetingCount", req -> {
            Account me = req.member();
            return req.store.greetings.stream().filter(g -> me.id.equals(Json.str(g, "user_id"))).count();
        });
        Api.on("recentOnline", req -> {
            Account me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (Account a : req.store.members(a -> a != me && a.sex != me.sex && req.store.online(a))) list.add(Views.client(req.store, a, me));
            list.sort((x, y) -> Long.compare(req.store.account(y.get("id").getAsString()).lastActive, req.store.account(x.get("id").getAsString()).lastActive));
            return Store.page(list, 1, req.pageSize());
        });
        Api.on("exitRecommend", req -> {
            Account me = req.member();
            Store s = req.store;
            for (Account a : s.members(a -> a != me && a.sex != me.sex && !s.hasChat(me.id, a.id) && !s.blocks(a.id, me.id))) {
                if (s.online(a)) return Views.client(s, a, me);
            }
            return null;
        });
    }

    private static boolean paid(Store s, Account a) {
        return s.entries(a, e -> "recharge".equals(e.kind) && "done".equals(e.status)).size() > 0;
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

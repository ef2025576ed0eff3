// Stand-in for the app's web backend: meeting people: the users feed (getStrangers: members of the
// other sex, or everyone while one's sex is unset, neither side blacklisted, online first, then
// newest), likes, random match, banners, greetings, short-video interactions, the
// marriage-seeking board. strangerHi answers bean StrangerHiBean {result, msg}: 0 greeted (the
// greeting goes to the target as an IM text), 2 refused (msg says why), 3 a woman without a
// greeting of her own (Store.greetings) must record one first, 4 they already chat.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FeedApi {
    static final String DEFAULT_GREETING = "你好，很高兴认识你";

    private FeedApi() {}

    static void register() {
        Api.on("getStrangers", req -> {
            Account me = req.account();
            List<JsonObject> list = new ArrayList<>();
            for (Account a : Store.page(candidates(req.store, me), req.pageId(), req.pageSize())) list.add(Views.client(req.store, a, me));
            return list;
        });
        Api.on("randomMatch", req -> {
            Account me = req.member();
            List<Account> online = candidates(req.store, me);
            online.removeIf(a -> !req.store.online(a));
            if (online.isEmpty()) throw ApiError.notFound("在线的匹配对象");
            return List.of(Views.client(req.store, online.get((int) (Math.random() * online.size())), me));
        });
        Api.on("like", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("targetUid"));
            if (to == me) throw ApiError.bad("不能喜欢自己");
            if (!req.store.likes.add(me.id + ">" + to.id)) throw ApiError.conflict("已经喜欢过了");
            return null;
        });
        Api.on("getBanner", req -> {
            req.account();
            String b = req.store.baseUrl.substring(req.store.baseUrl.indexOf("://") + 3);
            return List.of(Json.obj("title", "邀请好友", "image", Samples.image(req.store, "banner/invite.png", 0xFF7043), "link", b + "/invitation"),
                    Json.obj("title", "文明交友", "image", Samples.image(req.store, "banner/rules.png", 0x26A69A), "link", b + "/user-protocol"));
        });
        Api.on("strangerHi", req -> {
            Account a = req.member();
            Account to = req.store.user(req.need("targetUid"));
            if (to == a) throw ApiError.bad("不能和自己打招呼");
            if (req.store.blocks(to.id, a.id)) return hi(2, "对方已将你拉黑");
            if (req.store.hasChat(a.id, to.id)) return hi(4, "");
            JsonObject greeting = req.store.greetings.stream().filter(g -> a.id.equals(Json.str(g, "user_id")))
                    .reduce((x, y) -> "true".equals(Json.str(y, "is_default")) ? y : x).orElse(null);
            if (greeting == null && a.sex == 2) return hi(3, "请设置招呼语");
            String text = greeting == null || Json.str(greeting, "txt") == null ? DEFAULT_GREETING : Json.str(greeting, "txt");
            req.store.sendText(a.id, to.id, text);
            req.store.did(a, "greet");
            return hi(0, "打招呼成功");
        });
        Api.on("videoInteraction", req -> {
            Account a = req.member();
            Store.Moment v = MomentApi.find(req.store.shortVideos, req.need("shortId"), "视频");
            int type = req.num("type", 0);
            if (type == 1) {
                return v.likes.add(a.id) ? Json.obj("success", true, "msg", "点赞成功") : Json.obj("success", false, "msg", "已经点过赞了");
            }
            if (type != 2) throw ApiError.bad("type不正确");
            String comment = req.need("comment");
            v.comments.add(Json.obj("id", req.store.nextId(), "user_id", a.id, "content", comment, "createdAt", req.store.now()));
            return Json.obj("success", true, "msg", "评论成功");
        });
        Api.on("getCreateMarriageSeeking", req -> {
            Account a = req.member();
            JsonObject b = req.body.deepCopy();
            req.need("title");
            req.need("introduction_marriage");
            if (req.num("age_begin", 0) > req.num("age_end", 0)) throw ApiError.bad("年龄范围不正确");
            if (req.num("height_begin", 0) > req.num("height_end", 0)) throw ApiError.bad("身高范围不正确");
            int days = req.num("effective_duration", 0);
            if (days <= 0) throw ApiError.bad("有效期不正确");
            String images = req.arg("images");
            if (images != null && !images.isEmpty()) for (String k : images.split(",")) Oss.stored(req.store, k, "images");
            String id = req.store.nextId();
            b.addProperty("id", id);
            b.addProperty("user_id", a.id);
            b.addProperty("createdAt", req.store.now());
            b.addProperty("updatedAt", req.store.now());
            b.addProperty("expiresAt", req.store.now() + days * Store.DAY);
            req.store.seekings.add(b);
            return Api.raw(Api.envelope(0, "发布成功", Json.obj("id", id)));
        });
        Api.on("getSeekingList", req -> {
            req.account();
            List<JsonObject> live = new ArrayList<>();
            for (JsonObject s : req.store.seekings) {
                if (s.get("expiresAt").getAsLong() > req.store.now() && req.store.account(Json.str(s, "user_id")) != null) live.add(0, s);
            }
            int size = req.pageSize();
            JsonObject page = Store.pageOf(live, req.pageId(), size);
            page.addProperty("limit", size);
            page.addProperty("totalPage", (live.size() + size - 1) / size);
            return Api.raw(Api.envelope(0, "success", page));
        });
    }

    /** Whom the feed shows the user, in order. */
    static List<Account> candidates(Store s, Account me) {
        List<Account> list = s.members(a -> a != me && (me.sex == 0 || a.sex == 3 - me.sex) && !s.blocks(me.id, a.id) && !s.blocks(a.id, me.id));
        list.sort((x, y) -> Boolean.compare(s.online(y), s.online(x)));
        return list;
    }

    static JsonObject hi(int result, String msg) { return Json.obj("result", result, "msg", msg); }
}

// Stand-in for the app's web backend: moments (plaza) and their likes and comments. Short videos
// are kept the same way (Store.shortVideos, video = object key, images = cover key); a like names
// either by id.
// Moments (bean MomentBean): text, up to 9 uploaded pictures ("k1,k2") or one uploaded video, the
// poster's city when the location is shown; status 0 published, -1 refused (hidden from others).
// The plaza (getMomentList) is everyone's, newest first, without people either side blacklisted;
// getUserMomentList is one person's. dynamicComment answers bean StrangerHiBean {result, msg}: 0
// kept (the app then writes the comment to the poster as a chat message), 1 that message could not
// be paid (a man to a woman: no message card, coins below her message price), 2 refused (why in msg).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class MomentApi {
    static final int MAX_IMAGES = 9;

    private MomentApi() {}

    static void register() {
        Api.on("dynamicLike", req -> {
            Account a = req.member();
            String id = req.need("friendCircleId");
            Store.Moment m = req.store.moments.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseGet(() -> find(req.store.shortVideos, id, "动态"));
            if (!m.likes.add(a.id)) throw ApiError.conflict("已经点过赞了");
            req.store.did(a, "like");
            return true;
        });
        Api.on("getMomentList", req -> {
            Account me = req.account();
            Store s = req.store;
            return page(req, me, m -> m.status != -1 && !s.blocks(me.id, m.userId) && !s.blocks(m.userId, me.id));
        });
        Api.on("getUserMomentList", req -> {
            Account me = req.account();
            Account a = req.store.user(req.need("userId"));
            return page(req, me, m -> m.userId.equals(a.id) && (m.status != -1 || a == me));
        });
        Api.on("postMoment", req -> {
            Account a = req.member();
            Store s = req.store;
            String content = req.arg("content"), images = req.arg("images"), video = req.arg("video");
            boolean hasImages = images != null && !images.trim().isEmpty(), hasVideo = video != null && !video.trim().isEmpty();
            if ((content == null || content.trim().isEmpty()) && !hasImages && !hasVideo) throw ApiError.bad("请填写动态内容或添加图片/视频");
            if (hasImages && hasVideo) throw ApiError.bad("图片和视频不能同时发布");
            Store.Moment m = new Store.Moment();
            if (hasImages) {
                String[] keys = images.split(",");
                if (keys.length > MAX_IMAGES) throw ApiError.bad("最多发布" + MAX_IMAGES + "张图片");
                for (String k : keys) if (!a.id.equals(own(s, k))) throw ApiError.forbidden("只能发布自己上传的图片");
                m.images = images;
            }
            if (hasVideo) {
                if (!a.id.equals(own(s, video))) throw ApiError.forbidden("只能发布自己上传的视频");
                m.video = video;
            }
            m.id = s.nextId();
            m.userId = a.id;
            m.content = content == null ? "" : content.trim();
            m.status = 0;
            m.at = s.now();
            if ("true".equals(req.arg("showLocation"))) m.city = a.city;
            s.moments.add(m);
            s.did(a, "moment");
            return m.id;
        });
        Api.on("deleteMoment", req -> {
            Account a = req.member();
            Store.Moment m = find(req.store.moments, req.need("momentId"), "动态");
            if (!m.userId.equals(a.id)) throw ApiError.forbidden("只能删除自己的动态");
            req.store.moments.remove(m);
            return true;
        });
        Api.on("dynamicComment", req -> {
            Account a = req.member();
            Store s = req.store;
            Store.Moment m = find(s.moments, req.need("friendCircleId"), "动态");
            String content = req.need("content");
            Account owner = s.user(m.userId);
            if (owner == a) return FeedApi.hi(2, "不能评论自己的动态");
            if (s.blocks(owner.id, a.id)) return FeedApi.hi(2, "对方已将你拉黑");
            if (a.sex == 1 && owner.sex == 2 && a.msgCards == 0 && s.diamonds(a) < s.price(owner, "msg")) return FeedApi.hi(1, "余额不足，请充值");
            m.comments.add(Json.obj("id", s.nextId(), "user_id", a.id, "content", content, "publish", "true".equals(req.arg("publish")), "createdAt", s.now()));
            return FeedApi.hi(0, "评论成功");
        });
    }

    static Store.Moment find(List<Store.Moment> list, String id, String what) {
        return list.stream().filter(m -> m.id.equals(id)).findFirst().orElseThrow(() -> ApiError.notFound(what));
    }

    /** The owner of an uploaded object (fails when there is none). */
    private static String own(Store s, String key) {
        return s.objects.get(Oss.stored(s, key.trim(), "key")).owner;
    }

    private static List<JsonObject> page(Req req, Account me, Predicate<Store.Moment> filter) {
        Store s = req.store;
        List<Store.Moment> all = s.moments.stream().filter(filter).sorted((x, y) -> Long.compare(y.at, x.at)).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (Store.Moment m : Store.page(all, req.pageId(), req.pageSize())) {
            Account a = s.account(m.userId);
            if (a == null) continue;
            list.add(Json.obj("id", m.id, "user_id", a.id, "nickname", a.nickname, "avatar", a.avatar, "content", m.content,
                    "images", m.images, "video", m.video, "city", m.city, "createdAt", m.at, "status", m.status,
                    "has_liked", m.likes.contains(me.id), "hasChat", s.hasChat(me.id, a.id), "real_people", Views.state(a, "real_people") == 1 ? 1 : 0,
                    "likes", m.likes.size(), "comments", m.comments.size()));
        }
        return list;
    }
}

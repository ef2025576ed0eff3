// Stand-in for the app's web backend: meeting people: the users feed (getStrangers: members of the
// other sex, or everyone while one's sex is unset, neither side blacklisted, online first, then
// newest), the online list, the nearby list (members ordered by the distance between their city
// and the user's, CITIES; within NEAR_KM they are "nearby"; avatars as addresses), likes and the
// like lists, random match (a man needs coins for a call with the cheapest woman online, or a
// video card), banners, the gift marquee (the day's gifts), batch greeting (with a greeting of
// ProfileApi's), short-video interactions, the marriage-seeking board and its notices, couple
// stories. strangerHi answers bean StrangerHiBean {result, msg}: 0 greeted (the greeting goes to
// the target as an IM text), 2 refused (msg says why), 3 a woman without a greeting of her own
// (Store.greetings) must record one first, 4 they already chat.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class FeedApi {
    static final String DEFAULT_GREETING = "你好，很高兴认识你";
    static final int NEAR_KM = 300, BATCH_GREET = 10;
    /** Latitude and longitude of the cities people give. */
    static final Map<String, double[]> CITIES = Map.ofEntries(Map.entry("北京", new double[]{39.90, 116.41}),
            Map.entry("上海", new double[]{31.23, 121.47}), Map.entry("广州", new double[]{23.13, 113.26}),
            Map.entry("深圳", new double[]{22.54, 114.06}), Map.entry("杭州", new double[]{30.27, 120.16}),
            Map.entry("南京", new double[]{32.06, 118.80}), Map.entry("成都", new double[]{30.57, 104.07}),
            Map.entry("重庆", new double[]{29.56, 106.55}), Map.entry("武汉", new double[]{30.59, 114.31}),
            Map.entry("西安", new double[]{34.34, 108.94}), Map.entry("苏州", new double[]{31.30, 120.59}),
            Map.entry("天津", new double[]{39.34, 117.36}), Map.entry("长沙", new double[]{28.23, 112.94}),
            Map.entry("郑州", new double[]{34.75, 113.62}), Map.entry("青岛", new double[]{36.07, 120.38}),
            Map.entry("厦门", new double[]{24.48, 118.09}));

    private FeedApi() {}

    static void register() {
        registerLists();
        registerStories();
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
            if (me.sex == 1 && me.videoCards == 0) {
                int cheapest = online.stream().mapToInt(a -> req.store.price(a, "video")).min().getAsInt();
                if (req.store.diamonds(me) < cheapest) throw new ApiError(ApiError.BALANCE, "余额不足，请充值");
            }
            return List.of(Views.client(req.store, online.get((int) (Math.random() * online.size())), me));
        });
        Api.on("like", req -> {
            Account me = req.member();
            Account to = req.store.user(req.need("targetUid"));
            if (to == me) throw ApiError.bad("不能喜欢自己");
            if (!req.store.likes.add(me.id + ">" + to.id)) throw ApiError.conflict("已经喜欢过了");
            req.store.likedAt.put(me.id + ">" + to.id, req.store.now());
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

    static void registerLists() {
        Api.on("getOnlineList", req -> {
            Account me = req.account();
            List<Account> online = candidates(req.store, me);
            online.removeIf(a -> !req.store.online(a));
            return clients(req, Store.page(online, req.pageId(), req.pageSize()), me);
        });
        Api.on("getNearbyList", req -> {
            Account me = req.member();
            double[] here = me.city == null ? null : CITIES.get(me.city);
            if (here == null) throw ApiError.bad(me.city == null ? "请先填写所在城市" : "暂不支持" + me.city);
            List<Account> near = candidates(req.store, me);
            near.removeIf(a -> !a.cityVisible || !CITIES.containsKey(a.city));
            near.sort(Comparator.comparingDouble(a -> km(here, CITIES.get(a.city))));
            List<JsonObject> list = clients(req, Store.page(near, req.pageId(), req.pageSize()), me);
            for (JsonObject o : list) {
                o.addProperty("isNearby", km(here, CITIES.get(Json.str(o, "current_city"))) <= NEAR_KM);
                o.addProperty("avatar", req.store.url(Json.str(o, "avatar")));
            }
            return list;
        });
        Api.on("getLikeList", req -> {
            Account me = req.member();
            Store s = req.store;
            String type = req.need("type");
            List<JsonObject> list = new ArrayList<>();
            if ("beLooked".equals(type)) {
                List<String> seen = new ArrayList<>();
                for (int i = s.visits.size() - 1; i >= 0; i--) {
                    Store.Visit v = s.visits.get(i);
                    Account from = s.account(v.from);
                    if (!v.to.equals(me.id) || seen.contains(v.from) || from == null) continue;
                    seen.add(v.from);
                    list.add(like(s, me, from, me, from, v.at));
                }
            } else {
                if (!"like".equals(type) && !"beLiked".equals(type) && !"bothLike".equals(type)) throw ApiError.bad("type不正确");
                for (String k : s.likes) {
                    int i = k.indexOf('>');
                    Account from = s.account(k.substring(0, i)), to = s.account(k.substring(i + 1));
                    if (from == null || to == null) continue;
                    boolean mine = from == me, toMe = to == me;
                    if ("like".equals(type) && mine) list.add(like(s, me, me, to, to, s.likedAt.getOrDefault(k, 0L)));
                    if ("beLiked".equals(type) && toMe) list.add(like(s, me, from, me, from, s.likedAt.getOrDefault(k, 0L)));
                    if ("bothLike".equals(type) && toMe && s.likes(me.id, from.id)) {
                        list.add(like(s, me, from, me, from, Math.max(s.likedAt.getOrDefault(k, 0L), s.likedAt.getOrDefault(me.id + ">" + from.id, 0L))));
                    }
                }
                list.sort((x, y) -> Long.compare(y.get("at").getAsLong(), x.get("at").getAsLong()));
            }
            return Store.page(list, req.pageId(), req.pageSize());
        });
        Api.on("getGiftsPopup", req -> {
            req.account();
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            for (Store.Entry e : s.entries) {
                Account from = s.account(e.userId), to = s.account(e.otherId);
                if (!"spend".equals(e.kind) || !"gift".equals(e.type) || !Store.day(e.at).equals(s.today()) || from == null || to == null) continue;
                list.add(0, Json.obj("sender", Json.obj("name", from.nickname), "duration", 3,
                        "text", "送给 " + to.nickname + " " + (e.ref == null ? "礼物" : e.ref) + " x1"));
            }
            return Store.page(list, 1, req.pageSize());
        });
        Api.on("sendBatch", req -> {
            Account me = req.member();
            Store s = req.store;
            String id = req.need("greetingId");
            JsonObject g = s.greetings.stream().filter(x -> id.equals(Json.str(x, "id")) && me.id.equals(Json.str(x, "user_id")))
                    .findFirst().orElseThrow(() -> ApiError.notFound("招呼语"));
            String text = Json.str(g, "txt") == null || Json.str(g, "txt").isEmpty() ? DEFAULT_GREETING : Json.str(g, "txt");
            int n = 0;
            for (Account a : candidates(s, me)) {
                if (n == BATCH_GREET) break;
                if (s.hasChat(me.id, a.id)) continue;
                s.sendText(me.id, a.id, text);
                s.did(me, "greet");
                n++;
            }
            if (n == 0) throw ApiError.notFound("可以打招呼的新朋友");
            return n;
        });
    }

    static void registerStories() {
        Api.on("getSeekingNotices", req -> {
            Account me = req.member();
            Store s = req.store;
            long readAt = me.settings.has("seeking_notices_read") ? me.settings.get("seeking_notices_read").getAsLong() : 0;
            boolean unreadOnly = req.num("unread", 0) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject k : s.seekings) {
                if (!me.id.equals(Json.str(k, "user_id"))) continue;
                long at = k.get("createdAt").getAsLong(), end = k.get("expiresAt").getAsLong();
                list.add(notice(k, "发布成功，有效期" + k.get("effective_duration").getAsInt() + "天", at));
                if (end <= s.now()) list.add(notice(k, "已过期，可重新发布", end));
                else if (end - s.now() < Store.DAY) list.add(notice(k, "将于" + time(end) + "过期", end - Store.DAY));
            }
            list.removeIf(n -> unreadOnly && n.get("at").getAsLong() <= readAt);
            list.sort((x, y) -> Long.compare(y.get("at").getAsLong(), x.get("at").getAsLong()));
            if (!unreadOnly) me.settings.addProperty("seeking_notices_read", s.now());
            return Api.raw(Api.envelope(0, "success", Store.pageOf(list, req.pageId(), req.pageSize())));
        });
        Api.on("getStoryList", req -> {
            Account me = req.account();
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            for (int i = s.stories.size() - 1; i >= 0; i--) {
                JsonObject k = s.stories.get(i);
                Account a = s.account(Json.str(k, "user_id")), b = s.account(Json.str(k, "user_id1"));
                if (a == null || b == null) continue;
                List<String> pictures = new ArrayList<>();
                for (String key : Json.str(k, "story_picture").split(",")) if (!key.isEmpty()) pictures.add(s.url(key));
                list.add(Json.obj("id", Json.str(k, "id"), "user_id", a.id, "user_name", a.nickname, "head_sculpture", s.url(a.avatar),
                        "user_name1", b.nickname, "head_sculpture1", s.url(b.avatar), "story_info", Json.str(k, "story_info"),
                        "story_picture", String.join(",", pictures), "story_video", s.url(Json.str(k, "story_video")),
                        "thumbs_up_number", s.storyLikes.contains(Json.str(k, "id") + ">" + me.id),
                        "createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(k.get("createdAt").getAsLong()))));
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        // The story client (POST /story/spotFabulous, form fields user_id and story_id).
        Api.on("story.spotFabulous", req -> {
            Account me = req.store.user(req.need("user_id"));
            String id = req.need("story_id");
            if (req.store.stories.stream().noneMatch(k -> id.equals(Json.str(k, "id")))) throw ApiError.notFound("故事");
            if (!req.store.storyLikes.add(id + ">" + me.id)) throw ApiError.conflict("已经点过赞了");
            return req.store.storyLikes.stream().filter(k -> k.startsWith(id + ">")).count();
        });
    }

    static JsonObject notice(JsonObject seeking, String text, long at) {
        return Json.obj("id", Json.str(seeking, "id") + "-" + at, "user_id", Json.str(seeking, "user_id"), "title", Json.str(seeking, "title"),
                "introduction_marriage", text, "createdAt", time(at), "at", at);
    }

    /** A row of a like list: `other` is the person the row shows, `from` liked (or looked at) `to`. */
    static JsonObject like(Store s, Account me, Account from, Account to, Account other, long at) {
        return Json.obj("user_id", from.id, "followed_id", to.id, "user_name", from.nickname, "user_avatar", from.avatar,
                "follower_name", to.nickname, "follower_avatar", to.avatar, "createdAt", time(at), "updatedAt", time(at), "at", at,
                "hasChat", s.hasChat(me.id, other.id), "rt_status", s.online(other) ? 1 : 0, "sex", other.sex, "age", other.age(s.now()),
                "current_city", other.cityVisible ? other.city : null);
    }

    static List<JsonObject> clients(Req req, List<Account> page, Account me) {
        List<JsonObject> list = new ArrayList<>();
        for (Account a : page) list.add(Views.client(req.store, a, me));
        return list;
    }

    static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at));
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Whom the feed shows the user, in order. */
    static List<Account> candidates(Store s, Account me) {
        List<Account> list = s.members(a -> a != me && (me.sex == 0 || a.sex == 3 - me.sex) && !s.blocks(me.id, a.id) && !s.blocks(a.id, me.id));
        list.sort((x, y) -> Boolean.compare(s.online(y), s.online(x)));
        return list;
    }

    static JsonObject hi(int result, String msg) { return Json.obj("result", result, "msg", msg); }
}

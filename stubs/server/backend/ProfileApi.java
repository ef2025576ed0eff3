// Stand-in for the app's web backend: the user's own profile, voice, album, short videos, greetings,
// WeChat number and other users' cards. No one reviews here: new photos, short videos and greetings
// count as approved; a WeChat number stays in review (status 0) with its audit code.
// apply() is the one rule set for changing a profile (updateClient / updateProfile): sex 1 or 2
// and fixed once set, a nickname not blank, a birthday yyyy-MM-dd, media keys that were uploaded,
// an invitation code of another user given once; other keys are free profile fields.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileApi {
    private ProfileApi() {}

    static void register() {
        Api.on("updateClient", req -> {
            Account a = own(req, req.arg("userId"));
            apply(req.store, a, req.body);
            return null;
        });
        Api.on("updateProfile", req -> {
            apply(req.store, req.member(), req.body);
            return null;
        });
        Api.on("requestClientInfo", req -> Views.client(req.store, req.store.user(req.need("targetId")), req.account()));
        Api.on("getAlbum", req -> {
            Account me = req.account(), a = req.store.user(req.need("targetId"));
            JsonArray list = new JsonArray();
            for (Store.Photo p : a.album) {
                if (list.size() < req.pageSize() && (p.status == 2 || a == me)) list.add(Json.obj("id", p.id, "url", p.key, "status", p.status));
            }
            return Json.obj("list", list);
        });
        Api.on("getFodders", req -> {
            req.account();
            return Json.obj("voice", req.store.user(req.need("userId")).fodderVoice);
        });
        Api.on("putFodder", req -> {
            Account a = own(req, req.arg("userId"));
            a.fodderVoice = Oss.stored(req.store, Json.str(req.body, "voice"), "voice");
            return null;
        });
        Api.on("deleteShortVideo", req -> {
            Account a = req.member();
            Store.Moment v = MomentApi.find(req.store.shortVideos, req.need("videoId"), "视频");
            if (!v.userId.equals(a.id)) throw ApiError.forbidden("只能删除自己的视频");
            req.store.shortVideos.remove(v);
            return null;
        });
        Api.on("checkInvitationCode", req -> {
            Account inviter = req.store.byCode(req.need("code"));
            return inviter != null && inviter != req.account();
        });
        Api.on("requestProfile", req -> {
            Account me = req.account();
            Account a = req.has("targetId") ? req.store.user(req.need("targetId")) : me;
            JsonObject o = Json.obj("sex", a.sex, "marital_status", a.maritalStatus, "age", String.valueOf(a.age(req.store.now())),
                    "birthday", a.birthday, "has_house", "true".equals(a.profileText("has_house")), "has_car", "true".equals(a.profileText("has_car")));
            for (String k : new String[]{"height", "weight", "occupation", "income", "hometown", "live_situation", "accept_date"}) {
                o.addProperty(k, a.profileText(k));
            }
            return o;
        });
        Api.on("getVoiceAutographStatus", req -> {
            req.account();
            Account a = req.store.user(req.need("targetId"));
            return Json.obj("voice", a.voice, "voice_duration", a.voiceDuration);
        });
        Api.on("addAlbum", req -> {
            Account a = req.member();
            JsonElement urls = req.body.get("urls");
            if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) throw ApiError.empty("照片");
            for (JsonElement u : urls.getAsJsonArray()) {
                Store.Photo p = new Store.Photo();
                p.key = Oss.stored(req.store, u.getAsString(), "照片");
                p.id = req.store.nextId();
                a.album.add(p);
            }
            return null;
        });
        Api.on("deleteAlbum", req -> {
            Account a = req.member();
            String id = req.need("albumId");
            if (!a.album.removeIf(p -> p.id.equals(id))) throw ApiError.notFound("照片");
            return null;
        });
        Api.on("getShortVideo", req -> {
            Account me = req.account(), a = req.store.user(req.need("targetId"));
            List<JsonObject> list = new ArrayList<>();
            for (int i = req.store.shortVideos.size() - 1; i >= 0; i--) {
                Store.Moment v = req.store.shortVideos.get(i);
                if (v.userId.equals(a.id) && (v.status == 1 || a == me)) list.add(Json.obj("id", v.id, "url", v.video, "cover", v.images, "status", v.status));
            }
            return Store.page(list, req.pageId(), req.pageSize());
        });
        Api.on("uploadShortVideo", req -> {
            Account a = req.member();
            Store.Moment v = new Store.Moment();
            v.images = Oss.stored(req.store, req.arg("cover"), "封面");
            v.video = Oss.stored(req.store, req.arg("video"), "视频");
            v.id = req.store.nextId();
            v.userId = a.id;
            v.at = req.store.now();
            req.store.shortVideos.add(v);
            return null;
        });
        Api.on("getGreetings", req -> {
            Account a = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : req.store.greetings) if (a.id.equals(Json.str(g, "user_id"))) list.add(0, g);
            return list;
        });
        Api.on("addGreeting", req -> {
            Account a = req.member();
            String txt = req.arg("txt"), voice = req.arg("voice");
            if ((txt == null || txt.trim().isEmpty()) && (voice == null || voice.isEmpty())) throw ApiError.empty("招呼语");
            boolean first = req.store.greetings.stream().noneMatch(g -> a.id.equals(Json.str(g, "user_id")));
            req.store.greetings.add(Json.obj("id", req.store.nextId(), "user_id", a.id, "txt", txt == null ? null : txt.trim(),
                    "voice", voice == null || voice.isEmpty() ? null : Oss.stored(req.store, voice, "语音"),
                    "duration", req.num("duration", 0), "is_default", first, "status", 1, "createdAt", Store.day(req.store.now())));
            return null;
        });
        Api.on("setGreeting", req -> {
            Account a = req.member();
            JsonObject g = greeting(req, a);
            for (JsonObject o : req.store.greetings) if (a.id.equals(Json.str(o, "user_id"))) o.addProperty("is_default", o == g);
            return null;
        });
        Api.on("deleteGreeting", req -> {
            req.store.greetings.remove(greeting(req, req.member()));
            return null;
        });
        Api.on("getWechatInfo", req -> {
            Account a = req.member();
            return Json.obj("code", a.wechat, "auditCode", a.wechatAuditCode, "status", a.wechatStatus, "intimacy", a.wechatIntimacy);
        });
        Api.on("submitWechatSettings", req -> {
            Account a = req.member();
            String code = req.need("code");
            if (!code.matches("[a-zA-Z][-_a-zA-Z0-9]{5,19}|1\\d{10}")) throw ApiError.bad("微信号格式不正确");
            int intimacy = req.num("intimacy", a.wechatIntimacy);
            if (intimacy <= 0) throw ApiError.bad("请先设置亲密度");
            a.wechat = code;
            a.wechatIntimacy = intimacy;
            a.wechatStatus = 0;
            a.wechatAuditCode = String.format("%06d", (int) (Math.random() * 1_000_000));
            return Json.obj("code", a.wechat, "audit_code", a.wechatAuditCode, "status", a.wechatStatus, "intimacy", a.wechatIntimacy);
        });
        Api.on("getActivityLabel", req -> {
            req.account();
            JsonArray out = new JsonArray();
            JsonElement ids = req.body.get("ids");
            if (ids == null || !ids.isJsonArray()) throw ApiError.empty("ids");
            for (JsonElement id : ids.getAsJsonArray()) {
                Account a = req.store.account(id.getAsString());
                if (a != null) out.add(TaskApi.label(req.store, a));
            }
            return out;
        });
    }

    /** The member's own greeting named by the argument id. */
    static JsonObject greeting(Req req, Account a) {
        String id = req.need("id");
        JsonObject g = req.store.greetings.stream().filter(o -> id.equals(Json.str(o, "id"))).findFirst().orElseThrow(() -> ApiError.notFound("招呼语"));
        if (!a.id.equals(Json.str(g, "user_id"))) throw ApiError.forbidden("只能修改自己的招呼语");
        return g;
    }

    /** The signed-in member, who may only change their own account (userId). */
    static Account own(Req req, String userId) {
        Account a = req.member();
        if (userId != null && !userId.isEmpty() && !userId.equals(a.id)) throw ApiError.forbidden("只能修改自己的资料");
        return a;
    }

    static void apply(Store s, Account a, JsonObject body) {
        boolean hadBase = a.sex != 0 && a.nickname != null && a.birthday != null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            String v = e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            switch (k) {
                case "sex": {
                    int sex = num(k, v);
                    if (sex != 1 && sex != 2) throw ApiError.bad("性别不正确");
                    if (a.sex != 0 && a.sex != sex) throw ApiError.forbidden("性别设置后不可修改");
                    a.sex = sex;
                    break;
                }
                case "nickname":
                    if (v == null || v.trim().isEmpty()) throw ApiError.empty("昵称");
                    if (v.trim().length() > 16) throw ApiError.bad("昵称不能超过16个字");
                    a.nickname = v.trim();
                    break;
                case "birthday":
                    LocalDate d;
                    try {
                        d = LocalDate.parse(v);
                    } catch (RuntimeException x) {
                        throw ApiError.bad("生日格式应为yyyy-MM-dd");
                    }
                    if (d.isAfter(LocalDate.now())) throw ApiError.bad("生日不正确");
                    a.birthday = v;
                    break;
                case "marital_status":
                    a.maritalStatus = num(k, v);
                    break;
                case "avatar":
                    if (v != null && !v.isEmpty()) a.avatar = Oss.stored(s, v, "avatar");
                    break;
                case "voice":
                    a.voice = v == null || v.isEmpty() ? null : Oss.stored(s, v, "voice");
                    if (a.voice != null) s.did(a, "voice");
                    break;
                case "voice_duration":
                    a.voiceDuration = num(k, v);
                    break;
                case "current_city":
                case "city":
                    a.city = v;
                    break;
                case "inviter_code":
                    if (v == null || v.isEmpty()) break;
                    Account inviter = s.byCode(v);
                    if (inviter == null) throw ApiError.notFound("邀请码");
                    if (inviter == a) throw ApiError.bad("不能填写自己的邀请码");
                    if (a.inviterId != null) throw ApiError.conflict("已填写过邀请码");
                    a.inviterId = inviter.id;
                    break;
                case "id":
                case "phone":
                case "password":
                case "mjcode":
                    throw ApiError.forbidden("不能修改" + k);
                default:
                    a.profile.add(k, e.getValue());
            }
        }
        if (!hadBase && a.sex != 0 && a.nickname != null && a.birthday != null) s.did(a, "profile");
    }

    static int num(String key, String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            throw ApiError.bad(key + "不是数字");
        }
    }
}

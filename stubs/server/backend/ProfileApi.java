// Stand-in for the app's web backend: the user's own profile, voice, album, short videos and other
// users' cards. apply() is the one rule set for changing a profile (updateClient / updateProfile):
// sex 1 or 2 and fixed once set, a nickname not blank, a birthday yyyy-MM-dd, media keys that were
// uploaded, an invitation code of another user given once; other keys are free profile fields.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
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

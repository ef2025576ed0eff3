// Stand-in for the app's web backend: certification and phone binding. A submission (real person:
// photo and video keys that were uploaded; ID card: the pictures of both sides) waits as pending
// until review() decides; no one reviews on their own here, so tests and the console call it.
// States in getVerifyStatus, as the app reads them: -1 not started, 0 pending, 1 passed, 2 refused
// (remark = the reason). A refused real-person submission may keep parts that passed: those show 3
// with their object key as the remark, and only the others are taken again.
// Alipay's identity check can't be had: alipayCertify records the attempt (certifyId and the link that
// opens Alipay) and checkAlipayCertify answers that Alipay never confirmed it.
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;

public final class CertifyApi {
    private CertifyApi() {}

    static void register() {
        Api.on("getVerifyStatus", req -> {
            Account a = req.member();
            Store.Submission rp = a.certify.get("real_people");
            int real = Views.state(a, "real_people");
            JsonObject o = Json.obj("phone", a.phone == null ? -1 : 1, "wechat", -1, "real_people", real,
                    "real_people_photo", part(rp, "photo"), "real_people_video", part(rp, "video"),
                    "bank_card", Views.state(a, "bank_card"), "id_card", Views.state(a, "id_card"), "alipay", Views.state(a, "alipay"),
                    "avatar", a.avatar == null ? -1 : 3, "avatar_remark", a.avatar, "real_people_remark", rp == null ? null : rp.remark);
            if (part(rp, "photo") == 3) o.addProperty("real_people_photo_remark", rp.photo);
            if (part(rp, "video") == 3) o.addProperty("real_people_video_remark", rp.video);
            return o;
        });
        Api.on("uploadPhotoAndVideo", req -> {
            Account a = req.member();
            String photo = Oss.stored(req.store, Json.str(req.body, "photo"), "photo");
            String video = Oss.stored(req.store, Json.str(req.body, "video"), "video");
            Store.Submission sub = submit(req.store, a, "real_people", "真人认证");
            sub.photo = photo;
            sub.video = video;
            return null;
        });
        Api.on("uploadIdCard", req -> {
            Account a = req.member();
            byte[] front = picture(req, "front"), back = picture(req, "back");
            Store.Submission sub = submit(req.store, a, "id_card", "身份证认证");
            sub.photo = keep(req.store, a, "front", front);
            sub.video = keep(req.store, a, "back", back);
            return null;
        });
        Api.on("requestBindCode", req -> {
            Account a = req.member();
            String phone = req.need("phone");
            Account owner = req.store.byPhone(phone);
            if (owner != null && owner != a) throw ApiError.conflict("该手机号已绑定其他账号");
            req.store.issueSmsCode(phone);
            return null;
        });
        Api.on("bindPhone", req -> {
            Account a = req.member();
            String phone = req.need("phone"), code = req.need("code");
            Account owner = req.store.byPhone(phone);
            if (owner != null && owner != a) throw ApiError.conflict("该手机号已绑定其他账号");
            req.store.checkSmsCode(phone, code);
            a.phone = phone;
            return null;
        });
        Api.on("identifyPhone", req -> {
            Account a = req.member();
            String phone = req.need("phone"), code = req.need("code");
            if (a.phone != null && !a.phone.equals(phone)) throw ApiError.forbidden("与绑定的手机号不一致");
            if (a.phone == null && req.store.byPhone(phone) != null) throw ApiError.conflict("该手机号已绑定其他账号");
            req.store.checkSmsCode(phone, code);
            a.phone = phone;
            return null;
        });
        Api.on("alipayCertify", req -> {
            Account a = req.member();
            String name = req.need("name"), idCard = req.need("idCard").toUpperCase();
            if (!idCard.matches("\\d{17}[\\dX]")) throw ApiError.bad("身份证号格式不正确");
            if (Views.state(a, "real_people") != 1) throw ApiError.forbidden("请先进行真人认证");
            if (Views.state(a, "alipay") == 1) throw ApiError.conflict("已通过支付宝认证");
            Store.Submission sub = new Store.Submission();
            sub.state = -1;
            sub.id = "zim" + req.store.token();
            sub.remark = name;
            sub.at = req.store.now();
            a.certify.put("alipay", sub);
            return Json.obj("certifyId", sub.id, "certifyUrl", "alipays://platformapi/startapp?appId=20000067&certifyId=" + sub.id);
        });
        Api.on("checkAlipayCertify", req -> {
            Account a = req.member();
            Store.Submission sub = a.certify.get("alipay");
            if (sub == null || !req.need("certifyId").equals(sub.id)) throw ApiError.notFound("认证记录");
            return sub.state == 1;
        });
    }

    /** A new pending submission of the kind, unless one passed or waits already. */
    static Store.Submission submit(Store s, Account a, String kind, String what) {
        int state = Views.state(a, kind);
        if (state == 1) throw ApiError.conflict("已通过" + what);
        if (state == 0) throw ApiError.conflict("认证审核中，请耐心等待");
        Store.Submission sub = new Store.Submission();
        sub.at = s.now();
        a.certify.put(kind, sub);
        return sub;
    }

    /** A part's state: the submission's, or 3 when a refused submission kept that part. */
    static int part(Store.Submission sub, String part) {
        if (sub == null) return -1;
        return sub.state == 2 && sub.kept.contains(part) ? 3 : sub.state;
    }

    static byte[] picture(Req req, String field) {
        String data = req.need(field);
        try {
            byte[] bytes = Base64.getDecoder().decode(data);
            if (bytes.length > 0) return bytes;
        } catch (IllegalArgumentException e) {
            // not Base64: answered below
        }
        throw ApiError.bad(field + "不是图片");
    }

    static String keep(Store s, Account a, String side, byte[] bytes) {
        Store.Blob b = new Store.Blob();
        b.bytes = bytes;
        b.type = "image/jpeg";
        b.owner = a.id;
        String key = a.id + "/verification/idcard/" + s.now() + "-" + side + ".jpg";
        s.objects.put(key, b);
        return key;
    }

    /**
     * Decides a pending submission of the kind (real_people, id_card, ...): passed, or refused with
     * a remark, keeping the parts named (photo, video) so that only the others are taken again.
     */
    public static void review(Store s, Account a, String kind, boolean pass, String remark, String... kept) {
        Store.Submission sub = a.certify.get(kind);
        if (sub == null || sub.state != 0) throw ApiError.notFound("待审核的认证");
        sub.state = pass ? 1 : 2;
        sub.remark = remark;
        sub.kept.clear();
        if (!pass) sub.kept.addAll(java.util.Arrays.asList(kept));
        if (pass) s.did(a, "certify");
    }
}

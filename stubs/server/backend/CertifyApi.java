// Stand-in for the app's web backend: certification. A submission (photo and video keys that were
// uploaded) waits as pending (2) until reviewed: review() decides (1 passed / 3 refused with a
// remark); no one reviews on their own here, so tests and the console call it.
// States in getVerifyStatus: -1 not started, 1 passed, 2 pending, 3 refused.
package backend;

public final class CertifyApi {
    private CertifyApi() {}

    static void register() {
        Api.on("getVerifyStatus", req -> {
            Account a = req.member();
            Store.Submission rp = a.certify.get("real_people");
            String remark = rp == null ? null : rp.remark;
            return Json.obj("phone", a.phone == null ? -1 : 1, "wechat", -1, "real_people", Views.state(a, "real_people"),
                    "real_people_photo", Views.state(a, "real_people"), "real_people_video", Views.state(a, "real_people"),
                    "bank_card", Views.state(a, "bank_card"), "id_card", Views.state(a, "id_card"), "alipay", Views.state(a, "alipay"),
                    "avatar", a.avatar == null ? -1 : 1, "real_people_remark", remark, "real_people_photo_remark", remark,
                    "real_people_video_remark", remark);
        });
        Api.on("uploadPhotoAndVideo", req -> {
            Account a = req.member();
            int state = Views.state(a, "real_people");
            if (state == 1) throw ApiError.conflict("已通过真人认证");
            if (state == 2) throw ApiError.conflict("认证审核中，请耐心等待");
            Store.Submission sub = new Store.Submission();
            sub.photo = Oss.stored(req.store, Json.str(req.body, "photo"), "photo");
            sub.video = Oss.stored(req.store, Json.str(req.body, "video"), "video");
            sub.state = 2;
            sub.at = req.store.now();
            a.certify.put("real_people", sub);
            return null;
        });
    }

    /** Decides a pending submission of the kind (real_people, id_card, ...). */
    public static void review(Store s, Account a, String kind, boolean pass, String remark) {
        Store.Submission sub = a.certify.get(kind);
        if (sub == null || sub.state != 2) throw ApiError.notFound("待审核的认证");
        sub.state = pass ? 1 : 3;
        sub.remark = remark;
        if (pass) s.did(a, "certify");
    }
}

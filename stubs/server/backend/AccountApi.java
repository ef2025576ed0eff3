// Stand-in for the app's web backend: sign-in and session calls. A sign-in answers
// login(store, account) = bean ClientLoginBean {token, user, rongyunToken, setting, openId}.
// requestCode / login / getTemporaryToken / updateDevice / cancellation are named after the
// sign-in presenters' operations (maps/jobs.md); WebApi may name them so.
package backend;

import com.google.gson.JsonObject;

final class AccountApi {
    static final String[] ADJECTIVES = {"快乐的", "安静的", "勇敢的", "温柔的", "阳光的", "可爱的", "认真的", "自由的"};
    static final String[] NOUNS = {"小鹿", "橘子", "星星", "海豚", "云朵", "向日葵", "旅人", "月亮"};

    private AccountApi() {}

    static void register() {
        Api.on("randomNickname", req -> {
            for (int i = 0; i < 50; i++) {
                String name = ADJECTIVES[(int) (Math.random() * ADJECTIVES.length)] + NOUNS[(int) (Math.random() * NOUNS.length)]
                        + (int) (Math.random() * 1000);
                if (req.store.accounts.values().stream().noneMatch(a -> name.equals(a.nickname))) return name;
            }
            throw new ApiError(ApiError.UNAVAILABLE, "请稍后再试");
        });
        Api.on("requestCode", req -> {
            req.store.issueSmsCode(req.need("phone"));
            return null;
        });
        Api.on("login", req -> {
            String phone = req.need("phone");
            boolean known = req.store.byPhone(phone) != null;
            String invite = known ? null : req.arg("inviteCode");
            if (invite != null && !invite.isEmpty() && req.store.byCode(invite) == null) throw ApiError.notFound("邀请码");
            Account a = req.store.signInWithCode(phone, req.need("code"));
            if (!known) {
                a.channelId = req.arg("channelId");
                if (invite != null && !invite.isEmpty()) ProfileApi.apply(req.store, a, Json.obj("inviter_code", invite));
            }
            return login(req.store, a);
        });
        Api.on("getTemporaryToken", req -> {
            Account g = req.store.guest(req.arg("channelId"), req.arg("channelType"));
            return Json.obj("token", req.store.signIn(g), "rongyunToken", g.imToken, "user", Views.user(req.store, g));
        });
        Api.on("updateDevice", req -> {
            Account a = req.account();
            JsonObject report = req.body.deepCopy();
            req.query.forEach(report::addProperty);
            report.addProperty("userId", a.id);
            report.addProperty("at", req.store.now());
            req.store.devices.add(report);
            return null;
        });
        Api.on("cancellation", req -> {
            req.store.cancel(req.member());
            return null;
        });
        Api.on("loginWithPwd", req -> login(req.store, req.store.signInWithPassword(req.need("phone"), req.need("password"))));
        Api.on("loginWithWx", req -> {
            throw new ApiError(ApiError.UNAVAILABLE, "微信登录暂不可用，请使用手机号登录");
        });
        Api.on("registerWx", req -> {
            req.member();
            throw new ApiError(ApiError.UNAVAILABLE, "微信绑定暂不可用");
        });
        Api.on("requestClient", req -> {
            Account a = req.account();
            String id = req.arg("userId");
            if (id != null && !id.isEmpty() && !id.equals(a.id)) throw ApiError.forbidden("只能读取自己的账号");
            return Views.user(req.store, a);
        });
        Api.on("logout", req -> {
            req.account();
            req.store.signOut(req.token);
            return null;
        });
    }

    /** A new session for the account, as the sign-in calls answer it. */
    static JsonObject login(Store s, Account a) {
        return Json.obj("token", s.signIn(a), "user", Views.user(s, a), "rongyunToken", a.imToken,
                "setting", a.settings, "openId", null);
    }
}

// Stand-in for the app's web backend: sign-in and session calls. A sign-in answers
// login(store, account) = bean ClientLoginBean {token, user, rongyunToken, setting, openId}.
// The session before sign-in: a guest (getTemporaryToken) and anonymous device reports
// (updateDevice). The one-key sign-in needs the carrier's number service, which this stand-in
// has not: it answers "not available" and the app goes on with the SMS code.
package backend;

import com.google.gson.JsonObject;

/**
 * Registers the sign-in and session handlers with Api. Phone sign-in checks an invite code only
 * for a new number, then records that number's channel and inviter. A random nickname is tried up
 * to 50 times against existing nicknames before failing. The version check compares dotted numbers
 * part by part: "3.2.10" against "3.2.9" gives 10 − 9 = 1, so the stored release is returned.
 */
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
        Api.on("loginOneKey", req -> {
            req.need("oneKeyToken");
            throw new ApiError(ApiError.UNAVAILABLE, "一键登录暂不可用，请使用验证码登录");
        });
        Api.on("updateDevice", req -> {
            Account a = req.token == null || req.token.isEmpty() ? null : req.account();
            JsonObject report = req.body.deepCopy();
            req.query.forEach(report::addProperty);
            if (a != null) report.addProperty("userId", a.id);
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
        Api.on("getAppVersion", req -> {
            JsonObject r = req.store.release;
            String mine = req.need("version");
            if (r == null || newer(Json.str(r, "version"), mine) <= 0) return Json.obj("version", "");
            return r;
        });
        Api.on("logout", req -> {
            req.account();
            req.store.signOut(req.token);
            return null;
        });
    }

    /** Compares versions "3.2.10" and "3.2.9" part by part: above 0 when a is newer. */
    static int newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p - q;
        }
        return 0;
    }

    /** A new session for the account, as the sign-in calls answer it. */
    static JsonObject login(Store s, Account a) {
        return Json.obj("token", s.signIn(a), "user", Views.user(s, a), "rongyunToken", a.imToken,
                "setting", a.settings, "openId", null);
    }
}

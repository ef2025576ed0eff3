// Stand-in for the app's web backend: the server's settings for the app (bean SettingsResponse:
// page addresses on this server, pay channel names, rates, the system user), the user's privacy
// switches and the notices (popups) the server shows.
package backend;

import com.google.gson.JsonObject;

final class SettingApi {
    private SettingApi() {}

    static void register() {
        Api.on("getSettings", req -> settings(req));
        Api.on("requestSettings", req -> settings(req));
        Api.on("getCitySwitch", req -> {
            Account a = req.member();
            if (req.hasBody) {
                int type = req.num("type", -1);
                if (type != 0 && type != 1) throw ApiError.bad("type应为0或1");
                a.cityVisible = type == 1;
            }
            return a.cityVisible ? 1 : 0;
        });
        Api.on("getPopups", req -> {
            req.account();
            return Json.list(req.store.popups);
        });
    }

    static JsonObject settings(Req req) {
        // Public for the screens before sign-in (no token); a token sent must be valid.
        if (req.token != null && !req.token.isEmpty()) req.account();
        Store s = req.store;
        Account sys = s.accounts.get(Store.SYSTEM_ID);
        String b = s.baseUrl;
        return Json.obj("aboutUsUrl", b + "/about-us", "earningsInstructionsUrl", b + "/earnings-instructions",
                "invitationUrl", b + "/invitation", "integralUrl", b + "/integral",
                "isEnableAlipayWithdraw", "Y", "isEnableBankcardWithdraw", "Y", "isEnableBeautyForMale", "N",
                "wxPay", "wechat", "aliPay", "alipay",
                "prootocolUrl", Json.obj("user", b + "/user-protocol", "policy", b + "/policy", "recharge", b + "/recharge-protocol"),
                "rate", Json.obj("withdrawalFee", 0, "rateOfCrystalToRMB", Store.CRYSTAL_TO_RMB),
                "systemUser", Json.obj("id", sys.id, "name", sys.nickname, "avatar", sys.avatar),
                "prices", Store.DEFAULT_PRICES);
    }
}

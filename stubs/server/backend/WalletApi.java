// Stand-in for the app's web backend: coins (diamonds): pay channels and the wallet's records.
// Payment can't complete here: a recharge order stays "unpaid" and adds no coins.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WalletApi {
    private WalletApi() {}

    static void register() {
        Api.on("getPaymentDisplaySwitch", req -> Json.obj("ali", "Y", "wechat", "Y"));
        Api.on("requestChargeList", req -> {
            Account a = ProfileApi.own(req, req.arg("miniUid"));
            boolean withdraw = "withdraw".equals(req.arg("type"));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Entry e : req.store.entries(a, e -> withdraw ? "withdraw".equals(e.kind) : "recharge".equals(e.kind) || "reward".equals(e.kind))) {
                list.add(Json.obj("id", e.id, "type", e.kind, "status", e.status, "amount", e.cents, "diamond_count", e.diamonds,
                        "crystal_count", Math.abs(e.crystals), "reference_type", e.type, "remark", e.remark, "createdAt", e.at));
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
    }
}

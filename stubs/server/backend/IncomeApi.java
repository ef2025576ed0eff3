// Stand-in for the app's web backend: income (crystals) of the people who receive gifts, messages
// and calls. Store.pay writes it; it is frozen for Store.FREEZE_DAYS, then settled (withdrawable or
// exchangeable). Rows (bean DeptBean) carry the giver's id, nickname and avatar.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class IncomeApi {
    static final Set<String> CHAT = Set.of("msg", "voice", "video");

    private IncomeApi() {}

    static void register() {
        Api.on("requestWithdraw", req -> {
            Account a = ProfileApi.own(req, req.arg("userId"));
            Store s = req.store;
            double today = 0, withdrawn = 0, bonus = 0, chat = 0, gift = 0;
            boolean disputed = false;
            for (Store.Entry e : s.entries(a, e -> true)) {
                if (e.crystals > 0 && Store.day(e.at).equals(s.today())) today += e.crystals;
                if ("withdraw".equals(e.kind) && "pending".equals(e.status)) withdrawn -= e.crystals;
                if ("bonus".equals(e.kind)) bonus += e.crystals;
                if ("income".equals(e.kind) && CHAT.contains(e.type)) chat += e.crystals;
                if ("income".equals(e.kind) && "gift".equals(e.type)) gift += e.crystals;
                disputed |= "disputed".equals(e.status);
            }
            double crystals = s.crystals(a);
            return Json.obj("crystalCount", crystals, "freezeCrystalCount", s.frozenCrystals(a), "todayCrystalCount", today,
                    "withdrawalBalance", crystals, "withdrawn", withdrawn, "commissionBonus", bonus, "chatIncome", chat,
                    "giftIncome", gift, "isWithdrawRestriction", disputed ? 1 : 0);
        });
        Api.on("requestGiftDept", req -> rows(req, e -> "income".equals(e.kind) && "gift".equals(e.type)));
        Api.on("requestChatDept", req -> rows(req, e -> "income".equals(e.kind) && CHAT.contains(e.type)));
        Api.on("requestFreezeDept", req -> rows(req, e -> req.store.frozen(e)));
        Api.on("requestBonus", req -> rows(req, e -> "bonus".equals(e.kind)));
        Api.on("requestNotFreezeDept", req -> {
            String day = req.need("day");
            return rows(req, e -> e.crystals > 0 && !req.store.frozen(e) && Store.day(e.at).equals(day));
        });
        Api.on("requestTotalNotFreezeDept", req -> {
            Account a = req.member();
            Map<String, Double> days = new LinkedHashMap<>();
            for (Store.Entry e : req.store.entries(a, e -> e.crystals > 0 && !req.store.frozen(e))) days.merge(Store.day(e.at), e.crystals, Double::sum);
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, sum) -> list.add(Json.obj("createdAt", day, "updatedAt", day, "diamonds", sum)));
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
    }

    /** A page of the user's income rows that match, newest first. */
    static JsonObject rows(Req req, Predicate<Store.Entry> filter) {
        Account a = req.member();
        Store s = req.store;
        List<JsonObject> list = new ArrayList<>();
        for (Store.Entry e : s.entries(a, filter)) {
            Account giver = s.accounts.get(e.otherId);
            list.add(Json.obj("id", e.id, "type", e.type, "kind", e.kind, "crystals", e.crystals, "status", s.frozen(e) ? "frozen" : "settled",
                    "giver_id", e.otherId, "giver_nickname", giver == null ? null : giver.nickname,
                    "giver_avatar", giver == null ? null : giver.avatar, "createdAt", e.at));
        }
        return Store.pageOf(list, req.pageId(), req.pageSize());
    }
}

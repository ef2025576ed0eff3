// Stand-in for the app's web backend: tasks, rewards, invitations and the Valentine's event.
// Tasks count the day's actions (Store.did); one that is done pays its coins once (daily tasks
// once a day, novice tasks once). The event pairs two people: each level asks for minutes of
// video calls (Store.calls) and roses given (gift spends with ref "玫瑰") between them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TaskApi {
    /** type, name, description, action, target, coins, daily. */
    static final Object[][] TASKS = {
            {"greet", "打招呼", "和3位新朋友打招呼", "greet", 3, 10, true},
            {"like", "点赞动态", "给1条动态点赞", "like", 1, 5, true},
            {"moment", "发布动态", "发布1条动态", "moment", 1, 10, true},
            {"video", "视频通话", "今日视频通话满30分钟", "video", 30, 20, true},
            {"profile", "完善资料", "填写性别、昵称和生日", "profile", 1, 20, false},
            {"voice", "语音签名", "录制一段语音签名", "voice", 1, 10, false},
            {"certify", "真人认证", "通过真人认证", "certify", 1, 30, false}};
    static final String ROSE = "玫瑰";
    /** Event levels: name, video minutes, roses. */
    static final Object[][] LEVELS = {{"初次心动", 10, 1}, {"渐入佳境", 30, 5}, {"情定今生", 60, 10}};
    static final String[] GRADES = {"", "海誓山盟", "天作之合", "十全十美", "三生三世", "比翼双飞", "一见钟情"};

    private TaskApi() {}

    static void register() {
        Api.on("requestMission", req -> {
            Account a = req.member();
            JsonArray tasks = new JsonArray();
            int open = 0;
            for (Object[] t : TASKS) {
                if (!(Boolean) t[6]) continue;
                boolean done = progress(req.store, a, t) >= (Integer) t[4];
                if (!done) open++;
                tasks.add(Json.obj("type", t[0], "logo_url", logo(req.store, (String) t[0]), "task_name", t[1], "description", t[2],
                        "diamond_count", t[5], "daily_task_log_status", done ? 1 : 2));
            }
            return Json.obj("tasks", tasks, "total", tasks.size(), "incompleted", open);
        });
        Api.on("taskList", req -> {
            Account a = req.member();
            JsonArray tasks = new JsonArray();
            boolean allDone = true;
            for (Object[] t : TASKS) {
                boolean daily = (Boolean) t[6];
                int p = progress(req.store, a, t);
                boolean done = p >= (Integer) t[4];
                allDone &= done;
                JsonObject o = Json.obj("type", t[0], "task_name", t[1], "description", t[2], "diamond_count", t[5],
                        "isCompleted", done, "isHidden", !daily && done, "is_new_user", daily ? 0 : 1);
                if ("video".equals(t[0])) {
                    o.addProperty("totalVideoMinutes", p);
                    o.addProperty("maxVideoMinutes", (Integer) t[4]);
                }
                tasks.add(o);
            }
            long end = Store.dayStart(req.store.today()) + Store.DAY;
            return Json.obj("remainTimeStamp", allDone ? 0 : end - req.store.now(), "tasks", tasks);
        });
        Api.on("getChannelReward", req -> Json.obj("diamonds", req.member().registerReward));
        Api.on("requestInviteList", req -> {
            Account me = req.member();
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            double total = 0, today = 0;
            for (Account a : s.members(a -> me.id.equals(a.inviterId))) {
                double income = 0;
                for (Store.Entry e : s.entries(me, e -> "bonus".equals(e.kind) && a.id.equals(e.otherId))) income += e.crystals;
                list.add(Json.obj("id", a.id, "avatar", a.avatar, "nickname", a.nickname, "income", income, "createdAt", a.createdAt));
            }
            for (Store.Entry e : s.entries(me, e -> "bonus".equals(e.kind))) {
                total += e.crystals;
                if (Store.day(e.at).equals(s.today())) today += e.crystals;
            }
            JsonObject page = Store.pageOf(list, req.pageId(), req.pageSize());
            page.addProperty("invitationRate", Store.INVITE_RATE);
            page.addProperty("totalInvitedIncome", total);
            page.addProperty("invitedIncomeToday", today);
            return page;
        });
        Api.on("getProgressActivities", req -> {
            Account me = req.member();
            Account other = req.store.user(req.need("targetId"));
            int[] passes = passes(req.store, me, other);
            int minutes = minutes(req.store, me, other), roses = roses(req.store, me, other), all = Integer.MAX_VALUE, sum = 0;
            JsonArray list = new JsonArray();
            list.add(new JsonObject());
            for (int i = 0; i < LEVELS.length; i++) {
                int video = (Integer) LEVELS[i][1], gifts = (Integer) LEVELS[i][2];
                all = Math.min(all, passes[i]);
                sum += passes[i];
                list.add(Json.obj("name", LEVELS[i][0], "num", passes[i], "remainCallTime", Math.min(video, minutes), "task_video_num", video,
                        "remainGiftNum", Math.min(gifts, roses), "task_gift_num", gifts, "task_gift_name", ROSE,
                        "femaleAvatar", req.store.url((me.sex == 2 ? me : other).avatar), "maleAvatar", req.store.url((me.sex == 2 ? other : me).avatar)));
            }
            list.get(0).getAsJsonObject().addProperty("name", "总计");
            list.get(0).getAsJsonObject().addProperty("num", all);
            return Json.obj("tag", Json.obj("tag", String.valueOf(grade(sum))), "list", list);
        });
        Api.on("getRewardRecord", req -> {
            Account me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (Account other : partners(req.store, me)) {
                int[] passes = passes(req.store, me, other);
                for (int i = 0; i < LEVELS.length; i++) {
                    if (passes[i] == 0) continue;
                    list.add(Json.obj("avatar", other.avatar, "nickname", other.nickname, "cp_level", i + 1, "checkPointName", LEVELS[i][0],
                            "pass_value", LEVELS[i][1] + "分钟+" + LEVELS[i][2] + "朵" + ROSE, "rewardName", GRADES[7 - (i + 1) * 2] + "头像框",
                            "times", passes[i], "date", req.store.today()));
                }
            }
            return Store.pageOf(list, req.pageId(), req.pageSize());
        });
        Api.on("getActivityRankin", req -> {
            Account me = req.member();
            Map<Integer, List<Account>> byScore = new TreeMap<>((x, y) -> y - x);
            for (Account a : req.store.members(a -> true)) {
                int score = score(req.store, a);
                if (score > 0) byScore.computeIfAbsent(score, k -> new ArrayList<>()).add(a);
            }
            JsonArray list = new JsonArray();
            int above = -1;
            for (Map.Entry<Integer, List<Account>> e : byScore.entrySet()) {
                for (Account a : e.getValue()) {
                    if (list.size() == 20) break;
                    list.add(Json.obj("id", a.id, "avatar", req.store.url(a.avatar), "nickname", a.nickname, "score", e.getKey(),
                            "pre", above < 0 ? 0 : above - e.getKey()));
                    above = e.getKey();
                }
            }
            return Json.obj("list", list, "score", score(req.store, me));
        });
    }

    /** Rewards the tasks of the action that its count just completed (called by Store.did). */
    static void onAction(Store s, Account a, String action) {
        for (Object[] t : TASKS) {
            if (!t[3].equals(action) || progress(s, a, t) < (Integer) t[4]) continue;
            String key = ((Boolean) t[6] ? s.today() + ":" : "") + "reward:" + t[0];
            if (a.counters.putIfAbsent(key, 1) == null) s.grant(a, (Integer) t[5], "task").remark = (String) t[1];
        }
    }

    static int progress(Store s, Account a, Object[] task) {
        if ("video".equals(task[0])) return minutes(s, a, null);
        if (!(Boolean) task[6]) return a.counters.keySet().stream().anyMatch(k -> k.endsWith(":" + task[3]) && !k.contains("reward")) ? 1 : 0;
        return s.count(a, (String) task[3]);
    }

    static String logo(Store s, String type) { return Samples.image(s, "task/" + type + ".png", 0xFF8F00 + type.length() * 0x11); }

    /** Minutes of ended video calls of a with b (any partner when b is null; today only then). */
    static int minutes(Store s, Account a, Account b) {
        long ms = 0;
        for (Store.CallLog c : s.calls) {
            boolean mine = a.id.equals(c.caller) || a.id.equals(c.callee);
            boolean pair = b == null ? Store.day(c.started).equals(s.today()) : b.id.equals(c.caller) || b.id.equals(c.callee);
            if (mine && pair && c.started > 0 && c.ended > 0 && "video".equals(c.media)) ms += c.ended - c.started;
        }
        return (int) (ms / 60_000);
    }

    static int roses(Store s, Account a, Account b) {
        int n = 0;
        for (Store.Entry e : s.entries) {
            boolean pair = e.userId.equals(a.id) && b.id.equals(e.otherId) || e.userId.equals(b.id) && a.id.equals(e.otherId);
            if (pair && "spend".equals(e.kind) && "gift".equals(e.type) && ROSE.equals(e.ref)) n++;
        }
        return n;
    }

    /** How often the pair passed each level. */
    static int[] passes(Store s, Account a, Account b) {
        int minutes = minutes(s, a, b), roses = roses(s, a, b);
        int[] p = new int[LEVELS.length];
        for (int i = 0; i < LEVELS.length; i++) p[i] = Math.min(minutes / (Integer) LEVELS[i][1], roses / (Integer) LEVELS[i][2]);
        return p;
    }

    /** Grade "0" (none) to "1" (best) from the sum of passes. */
    static int grade(int sum) { return sum == 0 ? 0 : Math.max(1, 7 - sum); }

    static Set<Account> partners(Store s, Account a) {
        Set<Account> set = new LinkedHashSet<>();
        for (Store.CallLog c : s.calls) {
            if (a.id.equals(c.caller) && s.account(c.callee) != null) set.add(s.account(c.callee));
            if (a.id.equals(c.callee) && s.account(c.caller) != null) set.add(s.account(c.caller));
        }
        return set;
    }

    /** Event score: passes over all partners, ten points each, plus roses given and received. */
    static int score(Store s, Account a) {
        int score = 0;
        for (Account b : partners(s, a)) for (int p : passes(s, a, b)) score += 10 * p;
        for (Store.Entry e : s.entries) if ((e.userId.equals(a.id) || a.id.equals(e.otherId)) && "spend".equals(e.kind) && ROSE.equals(e.ref)) score++;
        return score;
    }

    /** The event frame and grade label of a user (bean AvatarFrameBean {id, frame, tag}). */
    static JsonObject label(Store s, Account a) {
        int best = 0;
        for (Account b : partners(s, a)) {
            int sum = 0;
            for (int p : passes(s, a, b)) sum += p;
            best = Math.max(best, sum);
        }
        JsonObject o = Json.obj("id", a.id);
        if (best > 0) {
            o.addProperty("tag", GRADES[grade(best)]);
            o.addProperty("frame", s.url(logo(s, "frame" + grade(best))));
        }
        return o;
    }
}

// Stand-in for the app's web backend: tasks, rewards, the lucky wheel, invitations and the
// Valentine's event. The task centre's tasks (TASKS, types as the app names them) are done when the
// store shows it (a moment posted, a short video, album photos, minutes of video calls ...); novice
// tasks count for NOVICE_DAYS after sign-up, daily ones for the day. The daily missions (MISSIONS)
// count the day's actions (Store.did). Each done task pays its reward once (daily ones once a day):
// task-centre tasks in crystals (income), missions in coins. The lucky wheel costs WHEEL_PRICE
// coins a turn and the server draws the prize. Rewards are told by IM notices from the system user
// (App:TaskRedBagNotify; sign-up: App:RegisterRewardDiamondNotify, sent by Store). The event pairs
// two people: each level asks for minutes of video calls (Store.calls) and roses given (gift
// spends with ref "玫瑰") between them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TaskApi {
    /** Task centre: type, name, description, target, crystals, novice. */
    static final Object[][] TASKS = {
            {"friendCircle", "发布动态", "发布第一条动态", 1, 10, true},
            {"perfectInformation", "完善资料", "填写头像、昵称、性别和生日", 1, 10, true},
            {"uploadShortVideo", "上传短视频", "上传一段短视频", 1, 10, true},
            {"uploadPhoneAlbum", "上传相册", "上传一张相册照片", 1, 5, true},
            {"introduceMyself", "自我介绍", "写一段自我介绍", 1, 5, true},
            {"openTheFate", "开启缘分", "喜欢一位有缘人", 1, 5, true},
            {"friendCircle", "发布动态", "今日发布1条动态", 1, 5, false},
            {"uploadShortVideo", "上传短视频", "今日上传1段短视频", 1, 5, false},
            {"video", "视频通话", "今日视频通话满30分钟", 30, 20, false},
            {"closeVideo", "密友视频", "今日和密友视频通话1次", 1, 10, false}};
    /** Daily missions: type, name, description, action, target, coins. */
    static final Object[][] MISSIONS = {
            {"greet", "打招呼", "和3位新朋友打招呼", "greet", 3, 10},
            {"like", "点赞动态", "给1条动态点赞", "like", 1, 5},
            {"video", "视频通话", "今日视频通话满30分钟", "video", 30, 20}};
    /** Lucky wheel prizes: name, weight, coins, message cards, video cards. */
    static final Object[][] PRIZES = {
            {"谢谢参与", 40, 0, 0, 0}, {"5金币", 25, 5, 0, 0}, {"20金币", 15, 20, 0, 0},
            {"消息卡", 10, 0, 1, 0}, {"视频卡", 8, 0, 0, 1}, {"100金币", 2, 100, 0, 0}};
    static final int NOVICE_DAYS = 3, WHEEL_PRICE = 20;
    static final SecureRandom RANDOM = new SecureRandom();
    static final String ROSE = "玫瑰";
    /** Event levels: name, video minutes, roses. */
    static final Object[][] LEVELS = {{"初次心动", 10, 1}, {"渐入佳境", 30, 5}, {"情定今生", 60, 10}};
    static final String[] GRADES = {"", "海誓山盟", "天作之合", "十全十美", "三生三世", "比翼双飞", "一见钟情"};

    private TaskApi() {}

    static void register() {
        Api.on("requestMission", req -> {
            Account a = req.member();
            settle(req.store, a);
            JsonArray tasks = new JsonArray();
            int open = 0;
            for (Object[] t : MISSIONS) {
                boolean done = mission(req.store, a, t) >= (Integer) t[4];
                if (!done) open++;
                tasks.add(Json.obj("type", t[0], "logo_url", logo(req.store, (String) t[0]), "task_name", t[1], "description", t[2],
                        "diamond_count", t[5], "daily_task_log_status", done ? 1 : 2));
            }
            return Json.obj("tasks", tasks, "total", tasks.size(), "incompleted", open);
        });
        Api.on("taskList", req -> {
            Account a = req.member();
            Store s = req.store;
            settle(s, a);
            JsonArray tasks = new JsonArray();
            boolean novice = novice(s, a), noviceOpen = false;
            for (Object[] t : TASKS) {
                boolean isNovice = (Boolean) t[5];
                if (isNovice && !novice) continue;
                int p = progress(s, a, t);
                boolean done = p >= (Integer) t[3];
                noviceOpen |= isNovice && !done;
                JsonObject o = Json.obj("type", t[0], "task_name", t[1], "description", t[2], "diamond_count", t[4],
                        "isCompleted", done, "isHidden", isNovice && done, "is_new_user", isNovice ? 1 : 0);
                if ("video".equals(t[0])) {
                    o.addProperty("totalVideoMinutes", Math.min(p, (Integer) t[3]));
                    o.addProperty("maxVideoMinutes", (Integer) t[3]);
                }
                tasks.add(o);
            }
            return Json.obj("remainTimeStamp", noviceOpen ? a.createdAt + NOVICE_DAYS * Store.DAY - s.now() : 0, "tasks", tasks);
        });
        Api.on("turntableDraw", req -> {
            Account a = req.member();
            Store s = req.store;
            if (s.diamonds(a) < WHEEL_PRICE) throw new ApiError(ApiError.BALANCE, "你的金币余额不足");
            s.entry(a, "spend", "turntable", -WHEEL_PRICE, 0, null);
            int total = 0, pick;
            for (Object[] p : PRIZES) total += (Integer) p[1];
            pick = RANDOM.nextInt(total);
            Object[] prize = PRIZES[0];
            for (Object[] p : PRIZES) {
                pick -= (Integer) p[1];
                if (pick < 0) {
                    prize = p;
                    break;
                }
            }
            if ((Integer) prize[2] > 0) s.grant(a, (Integer) prize[2], "turntable").remark = (String) prize[0];
            a.msgCards += (Integer) prize[3];
            a.videoCards += (Integer) prize[4];
            return List.of(Json.obj("name", prize[0], "url", s.url(logo(s, "prize" + java.util.Arrays.asList(PRIZES).indexOf(prize)))));
        });
        Api.on("requestInviteUrl", req -> req.store.baseUrl + "/invite?code=" + req.member().mjcode);
        Api.on("getChannelReward", req -> Json.obj("diamonds", req.member().registerReward));
        Api.on("requestInviteList", req -> {
            Account me = req.member();
            Store s = req.store;
            List<JsonObject> list = new ArrayList<>();
            double total = 0, today = 0;
            int invitedToday = 0;
            for (Account a : s.members(a -> me.id.equals(a.inviterId))) {
                double income = 0;
                for (Store.Entry e : s.entries(me, e -> "bonus".equals(e.kind) && a.id.equals(e.otherId))) income += e.crystals;
                list.add(Json.obj("id", a.id, "avatar", a.avatar, "nickname", a.nickname, "income", income, "createdAt", a.createdAt));
                if (Store.day(a.createdAt).equals(s.today())) invitedToday++;
            }
            for (Store.Entry e : s.entries(me, e -> "bonus".equals(e.kind))) {
                total += e.crystals;
                if (Store.day(e.at).equals(s.today())) today += e.crystals;
            }
            JsonObject page = Store.pageOf(list, req.pageId(), req.pageSize());
            page.addProperty("invitationRate", Store.INVITE_RATE);
            page.addProperty("totalInvitedIncome", total);
            page.addProperty("invitedIncomeToday", today);
            page.addProperty("invitedToday", invitedToday);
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

    /** Rewards what the action just completed (called by Store.did). */
    static void onAction(Store s, Account a, String action) { settle(s, a); }

    /** Pays each done task and mission that was not paid yet (daily ones once a day). */
    static void settle(Store s, Account a) {
        boolean novice = novice(s, a);
        for (Object[] t : TASKS) {
            boolean isNovice = (Boolean) t[5];
            if (isNovice && !novice || progress(s, a, t) < (Integer) t[3]) continue;
            String key = isNovice ? "reward:novice:" + t[0] : s.today() + ":reward:daily:" + t[0];
            if (a.counters.putIfAbsent(key, 1) != null) continue;
            s.entry(a, "reward", "task", 0, (Integer) t[4], null).remark = (String) t[1];
            notice(s, a, (String) t[0], (Integer) t[4], "完成任务「" + t[1] + "」，获得" + t[4] + "水晶");
        }
        for (Object[] m : MISSIONS) {
            if (mission(s, a, m) < (Integer) m[4]) continue;
            if (a.counters.putIfAbsent(s.today() + ":reward:mission:" + m[0], 1) != null) continue;
            s.grant(a, (Integer) m[5], "task").remark = (String) m[1];
            notice(s, a, (String) m[0], (Integer) m[5], "完成任务「" + m[1] + "」，获得" + m[5] + "金币");
        }
    }

    /** Tells the user of a task reward (IM notice from the system user). */
    static void notice(Store s, Account a, String task, int amount, String text) {
        s.send(Store.SYSTEM_ID, a.id, 1, "App:TaskRedBagNotify", Json.obj("taskId", task, "diamondCount", amount, "content", text).toString());
    }

    static boolean novice(Store s, Account a) { return s.now() < a.createdAt + NOVICE_DAYS * Store.DAY; }

    /** How far the task centre's task is: novice ones over all time, daily ones today. */
    static int progress(Store s, Account a, Object[] task) {
        boolean today = !(Boolean) task[5];
        switch ((String) task[0]) {
            case "friendCircle":
                return (int) s.moments.stream().filter(m -> m.userId.equals(a.id) && (!today || Store.day(m.at).equals(s.today()))).count();
            case "uploadShortVideo":
                return (int) s.shortVideos.stream().filter(m -> m.userId.equals(a.id) && (!today || Store.day(m.at).equals(s.today()))).count();
            case "perfectInformation":
                return a.avatar != null && a.nickname != null && a.sex != 0 && a.birthday != null ? 1 : 0;
            case "uploadPhoneAlbum":
                return a.album.size();
            case "introduceMyself":
                String text = a.profileText("description");
                return text == null || text.trim().isEmpty() ? 0 : 1;
            case "openTheFate":
                return s.likes.stream().anyMatch(k -> k.startsWith(a.id + ">")) ? 1 : 0;
            case "video":
                return minutes(s, a, null);
            case "closeVideo":
                return (int) s.calls.stream().filter(c -> (a.id.equals(c.caller) || a.id.equals(c.callee)) && "video".equals(c.media)
                        && c.started > 0 && c.ended > 0 && Store.day(c.started).equals(s.today()) && s.friends(c.caller, c.callee)).count();
            default:
                return 0;
        }
    }

    static int mission(Store s, Account a, Object[] m) {
        return "video".equals(m[0]) ? minutes(s, a, null) : s.count(a, (String) m[3]);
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

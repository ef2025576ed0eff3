// Stand-in for the app's web backend: what the app's call code reports about 1:1 calls (the calls
// themselves are kept by ImRelay from the CallLib signals, Store.calls) and their billing.
// createRoom (the caller's app, right after the invite; mediaType 1 audio, 2 video) records the call
// if the invite has not yet, after the rules: not blacklisted, the callee takes that kind of call
// (her switch is_receive_video / is_receive_voice), the callee not in another call, coins
// for a minute of voice (or a video card) when the caller pays.
// Billing: in a call between a man (caller) and a woman (callee) the caller pays her price per
// started minute (Store.price "voice" / "video") with Store.pay; the minute is paid when it starts:
// the first when the app reports the call connected (startAudio / startVideo), the next ones when it
// asks getCallDuration (about once a minute), the rest when the call ends (disconnectCall, or the
// hang-up signal: end()). A free video card pays the first minute of a video call instead of coins.
// When the coins left will not pay the next minute, the caller gets an App:HangoutCountDownNotify
// (countDown = seconds of the paid minutes left). While the call runs a minute that cannot be paid
// fails with 402 (the app hangs up); once it has ended, what cannot be paid any more is not billed.
// Other pairs talk for free.
// checkConsumption answers bean FemaleCostBean (minVideoCost: the price of the call type asked,
// "voiceCall" or "videoCall", 0 when the user does not pay or has a video card for a video call).
// getCallLog (type "all" / "missed" = calls to the user never answered) lists bean
// CallLogResponse.CallLog, newest first. A connected video call that ended sends its caller an
// App:VideoEvaluateNotify (the rating, see MessageApi.evaluation).
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class CallApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private CallApi() {}

    static void register() {
        Api.on("checkConsumption", req -> {
            Account me = req.member();
            Store s = req.store;
            Account to = s.user(req.need("targetId"));
            boolean pays = pays(me, to), video = !"voiceCall".equals(req.arg("type"));
            int call = !pays || video && me.videoCards > 0 ? 0 : s.price(to, video ? "video" : "voice");
            return Json.obj("remainDiamonds", (int) s.diamonds(me), "minVideoCost", call,
                    "minChatCost", pays && me.msgCards == 0 ? s.price(to, "msg") : 0, "isblock", s.blocks(to.id, me.id));
        });
        Api.on("createRoom", req -> {
            Account me = req.member();
            Store s = req.store;
            Account to = s.user(req.need("toUserId"));
            String room = req.need("roomId");
            if (to == me) throw ApiError.bad("不能和自己通话");
            if (s.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
            String takes = "2".equals(req.arg("mediaType")) ? "is_receive_video" : "is_receive_voice";
            if (!SettingApi.on(to, takes)) {
                throw ApiError.forbidden("对方已关闭" + ("is_receive_video".equals(takes) ? "视频" : "语音") + "通话");
            }
            if (s.calls.stream().anyMatch(c -> c.ended == 0 && !c.room.equals(room) && (to.id.equals(c.caller) || to.id.equals(c.callee)))) {
                throw ApiError.conflict("对方忙线中，请稍后再试");
            }
            if ("true".equals(req.arg("freeCall")) && me.videoCards == 0) throw ApiError.forbidden("没有免费视频卡");
            if (pays(me, to) && me.videoCards == 0 && s.diamonds(me) < s.price(to, "voice")) throw new ApiError(ApiError.BALANCE, "余额不足，请充值");
            Store.CallLog c = s.calls.stream().filter(x -> x.room.equals(room)).findFirst().orElse(null);
            if (c == null) {
                c = new Store.CallLog();
                c.room = room;
                c.caller = me.id;
                c.callee = to.id;
                c.media = "2".equals(req.arg("mediaType")) ? "video" : "audio";
                s.calls.add(c);
            } else if (!c.caller.equals(me.id) || !c.callee.equals(to.id)) {
                throw ApiError.forbidden("不是你发起的通话");
            }
            return true;
        });
        Api.on("startAudio", req -> start(req, "audio"));
        Api.on("startVideo", req -> start(req, "video"));
        Api.on("getCallDuration", req -> bill(req.store, call(req), true));
        Api.on("disconnectCall", req -> {
            Store.CallLog c = call(req);
            if (c.ended == 0) end(req.store, c);
            return bill(req.store, c, false);
        });
        // Without a room: whether the caller holds a free video card (the chat screen asks that).
        Api.on("freeVideo", req -> req.arg("roomId") == null ? req.member().videoCards > 0 : call(req).free);
        Api.on("videoPrivacy", req -> {
            call(req).privacy = req.num("duration", 0);
            return true;
        });
        Api.on("getCallLog", req -> {
            Account me = req.member();
            Store s = req.store;
            boolean missed = "missed".equals(req.arg("type"));
            List<JsonObject> all = new ArrayList<>();
            for (int i = s.calls.size() - 1; i >= 0; i--) {
                Store.CallLog c = s.calls.get(i);
                boolean out = me.id.equals(c.caller);
                if (c.ended == 0 || !out && !me.id.equals(c.callee) || missed && (out || c.started != 0)) continue;
                Account other = s.account(out ? c.callee : c.caller);
                if (other == null) continue;
                long secs = c.started == 0 ? 0 : (c.ended - c.started) / 1000;
                all.add(Json.obj("userId", other.id, "nickname", other.nickname, "avatar", other.avatar,
                        "mediaType", "video".equals(c.media) ? "VIDEO" : "AUDIO",
                        "timeStr", TIME.format(Instant.ofEpochMilli(c.started != 0 ? c.started : c.ended)),
                        "durationStr", c.started == 0 ? (out ? "对方未接通" : "未接通") : String.format("通话时长 %02d:%02d", secs / 60, secs % 60),
                        "rt_status", Views.client(s, other, me).get("rt_status").getAsInt()));
            }
            return Store.page(all, req.pageId(), req.pageSize());
        });
        Api.on("sendVirtualHangUp", req -> {
            Account me = req.member();
            Store s = req.store;
            Account to = s.user(req.need("targetId"));
            if (s.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
            Store.CallLog c = new Store.CallLog();
            c.room = "virtual" + s.nextId();
            c.caller = me.id;
            c.callee = to.id;
            c.media = "video";
            c.ended = s.now();
            s.calls.add(c);
            s.send(me.id, to.id, 1, "App:CallMissedMessage", Json.obj("mediaType", 1, "status", 0, "content", "[视频通话] 未接通").toString());
            return true;
        });
        Api.on("sendOfflineMessage", req -> {
            Account me = req.member();
            Store s = req.store;
            Account to = s.user(req.need("targetId"));
            if (s.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
            s.send(me.id, to.id, 1, "App:RemindMessage", Json.obj("content", me.nickname + "给你留言：想和你视频通话，上线后回复TA吧").toString());
            return true;
        });
        Api.on("dataReport", req -> {
            Account me = req.account();
            JsonObject r = req.body.deepCopy();
            r.addProperty("type", req.need("type"));
            r.addProperty("userId", me.id);
            r.addProperty("at", req.store.now());
            req.store.dataReports.add(r);
            return true;
        });
    }

    /** A man calling a woman pays. */
    static boolean pays(Account caller, Account callee) {
        return caller != null && callee != null && caller.sex == 1 && callee.sex == 2;
    }

    /** The call of roomId, which the user takes part in. */
    private static Store.CallLog call(Req req) {
        Account me = req.member();
        String room = req.need("roomId");
        return req.store.calls.stream().filter(c -> c.room.equals(room) && (me.id.equals(c.caller) || me.id.equals(c.callee)))
                .findFirst().orElseThrow(() -> ApiError.notFound("通话"));
    }

    private static long start(Req req, String media) {
        Store.CallLog c = call(req);
        if (c.ended != 0) throw ApiError.conflict("通话已结束");
        c.media = media;
        if (c.started == 0) c.started = req.store.now();
        return bill(req.store, c, true);
    }

    /** Bills the started minutes not paid yet; returns the seconds talked. */
    static long bill(Store s, Store.CallLog c, boolean strict) {
        if (c.started == 0) return 0;
        long until = c.ended != 0 ? c.ended : s.now();
        int due = (int) Math.max(1, (until - c.started + 59_999) / 60_000);
        Account payer = s.account(c.caller), to = s.account(c.callee);
        String kind = "video".equals(c.media) ? "video" : "voice";
        if (!pays(payer, to)) c.paid = due;
        while (c.paid < due) {
            if (c.paid == 0 && kind.equals("video") && payer.videoCards > 0) {
                payer.videoCards--;
                c.free = true;
            } else {
                try {
                    s.pay(payer, to, s.price(to, kind), kind, c.room);
                } catch (ApiError e) {
                    if (strict && c.ended == 0) throw e;
                    break;
                }
            }
            c.paid++;
            if (strict && c.paid == due && s.diamonds(payer) < s.price(to, kind)) {
                long left = (c.started + c.paid * 60_000L - until) / 1000;
                s.send(Store.SYSTEM_ID, payer.id, 1, "App:HangoutCountDownNotify",
                        Json.obj("roomId", c.room, "countDown", left, "content", "余额不足，通话将在" + left + "秒后结束").toString());
            }
        }
        return (until - c.started) / 1000;
    }

    /** The call ended (hang-up signal or the app's report): the day's tasks, the last minutes, the rating. */
    static void end(Store s, Store.CallLog c) {
        c.ended = s.now();
        for (String u : new String[]{c.caller, c.callee}) if (s.account(u) != null) s.did(s.account(u), "video");
        bill(s, c, false);
        if (c.started != 0 && "video".equals(c.media)) {
            s.send(Store.SYSTEM_ID, c.caller, 1, "App:VideoEvaluateNotify",
                    Json.obj("roomId", c.room, "toUserId", c.callee, "content", "请为本次视频通话评分").toString());
        }
    }
}

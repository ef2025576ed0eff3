// Stand-in for the app's web backend: the IM relay of the RongCloud stand-in, following the
// protocol at the top of stubs/java/io/rong/imlib/RongIMClient.java (token = the IM token the
// sign-in hands out, Account.imToken). Errors are non-2xx with {"error": text}.
//   /im/connect {token} -> {userId}            /im/send {token, targetId, conversationType,
//   /im/poll {token, since} -> {messages}        objectName, content} -> {messageId, sentTime}
//   /im/read {token, targetId, conversationType}  /im/upload?token=&name= (bytes) -> {url}
//   GET /im/files/<n>
// A poll gets the user's private messages (sent or received) and every message of other types.
// Rules on a private message: the target must exist and not have blacklisted the sender; a man
// writing to a woman pays her message price (a free message card first), else 402. Call signals
// (RC:VCSignal of the CallLib stand-in) are relayed and kept as Store.calls (started = accepted,
// 0 for a call never answered); a hang-up ends the call through CallApi.end, which settles its bill.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

final class ImRelay {
    /** Message types a person writes (they cost); notices and commands are free. */
    static final Set<String> PAID = Set.of("RC:TxtMsg", "RC:ImgMsg", "RC:HQVCMsg", "RC:VcMsg");

    private ImRelay() {}

    static void handle(Store s, HttpExchange ex, String path, Map<String, String> query, byte[] body) throws IOException {
        if (path.startsWith("files/")) {
            Store.Blob b;
            synchronized (s) {
                b = s.objects.get("im/" + path.substring(6));
            }
            if (b == null) Server.sendJson(ex, 404, Json.obj("error", "no such file"));
            else Server.send(ex, 200, b.type, b.bytes);
            return;
        }
        JsonObject in = path.equals("upload") ? Json.obj("token", query.get("token")) : Json.parse(body);
        JsonObject out;
        int status = 200;
        synchronized (s) {
            String uid = s.imTokens.get(Json.str(in, "token"));
            Account me = s.account(uid);
            if (me == null) {
                status = 401;
                out = Json.obj("error", "unknown IM token");
            } else {
                try {
                    out = answer(s, me, path, in, body);
                } catch (ApiError e) {
                    status = e.code == ApiError.NOT_FOUND ? 404 : e.code == ApiError.BALANCE ? 402 : e.code == ApiError.FORBIDDEN ? 403 : 400;
                    out = Json.obj("error", e.getMessage());
                }
            }
        }
        Server.sendJson(ex, status, out);
    }

    /** Keeps the calls the CallLib stand-in signals (callId, action invite / accept / hangup). */
    static void signal(Store s, Account me, String target, JsonObject sig) {
        String id = Json.str(sig, "callId"), action = Json.str(sig, "action");
        if (id == null) return;
        Store.CallLog c = s.calls.stream().filter(x -> x.room.equals(id)).findFirst().orElse(null);
        if (c == null && "invite".equals(action)) {
            c = new Store.CallLog();
            c.room = id;
            c.caller = me.id;
            c.callee = target;
            c.media = "2".equals(Json.str(sig, "mediaType")) ? "video" : "audio";
            s.calls.add(c);
        } else if (c != null && c.ended == 0 && "accept".equals(action)) {
            c.started = s.now();
        } else if (c != null && c.ended == 0 && "hangup".equals(action)) {
            CallApi.end(s, c);
        }
    }

    private static JsonObject answer(Store s, Account me, String path, JsonObject in, byte[] body) {
        switch (path) {
            case "connect":
                return Json.obj("userId", me.id);
            case "send": {
                String target = Json.str(in, "targetId"), objectName = Json.str(in, "objectName");
                int type = in.has("conversationType") ? in.get("conversationType").getAsInt() : 1;
                if (target == null || objectName == null) throw ApiError.empty("targetId/objectName");
                if (type == 1) {
                    Account to = s.user(target);
                    if (s.blocks(to.id, me.id)) throw ApiError.forbidden("对方已将你拉黑");
                    if (PAID.contains(objectName) && me.sex == 1 && to.sex == 2) {
                        if (me.msgCards > 0) me.msgCards--;
                        else s.pay(me, to, s.price(to, "msg"), "msg", objectName);
                    }
                }
                String content = Json.str(in, "content");
                if ("RC:VCSignal".equals(objectName)) signal(s, me, target, Json.parse(String.valueOf(content).getBytes(StandardCharsets.UTF_8)));
                Store.Msg m = s.send(me.id, target, type, objectName, content);
                return Json.obj("messageId", m.id, "sentTime", m.sentTime);
            }
            case "poll": {
                long since = in.has("since") ? in.get("since").getAsLong() : 0;
                JsonArray list = new JsonArray();
                for (Store.Msg m : s.messages) {
                    if (m.id <= since || !(m.from.equals(me.id) || m.target.equals(me.id) || m.type != 1)) continue;
                    list.add(Json.obj("messageId", m.id, "senderUserId", m.from, "targetId", m.target,
                            "conversationType", m.type, "objectName", m.objectName, "content", m.content,
                            "sentTime", m.sentTime, "read", m.read, "delivered", m.delivered));
                    if (m.target.equals(me.id)) m.delivered = true;
                }
                return Json.obj("messages", list);
            }
            case "read": {
                String target = Json.str(in, "targetId");
                for (Store.Msg m : s.messages) if (m.from.equals(target) && m.target.equals(me.id)) m.read = true;
                return new JsonObject();
            }
            case "upload": {
                Store.Blob b = new Store.Blob();
                b.bytes = body;
                b.type = "application/octet-stream";
                b.owner = me.id;
                String n = s.nextId();
                s.objects.put("im/" + n, b);
                return Json.obj("url", s.baseUrl + "/im/files/" + n);
            }
            default:
                throw ApiError.notFound("接口" + path);
        }
    }
}

// Stand-in for the app's web backend: the dispatcher of `POST /api/<methodName>`. Each area class
// registers its handlers with Api.on("methodName", req -> data) in its register(); the answer is
// the envelope {code: 0, message: "success", data} (data = the handler's result as JSON), or
// {code, message} when the handler throws ApiError. A handler returning Api.raw(json) answers that
// JSON without the envelope (the raw-body calls getSeekingList / getCreateMarriageSeeking).
// Handlers run one at a time under the Store's lock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Api {
    public interface Handler {
        Object handle(Req req);
    }

    public static final class Raw {
        final JsonElement json;
        Raw(JsonElement json) { this.json = json; }
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();

    static {
        AccountApi.register();
        Oss.register();
        ProfileApi.register();
        FeedApi.register();
        PersonApi.register();
        MomentApi.register();
        MessageApi.register();
        WalletApi.register();
        IncomeApi.register();
        CertifyApi.register();
        TaskApi.register();
        SettingApi.register();
        CallApi.register();
    }

    private Api() {}

    public static void on(String method, Handler handler) {
        if (HANDLERS.put(method, handler) != null) throw new IllegalStateException("twice: " + method);
    }

    public static Raw raw(JsonElement json) { return new Raw(json); }

    static JsonElement answer(Req req) {
        Handler h = HANDLERS.get(req.method);
        if (h == null) return envelope(ApiError.NOT_FOUND, "unknown api: " + req.method, null);
        try {
            Object data;
            synchronized (req.store) {
                data = h.handle(req);
            }
            if (data instanceof Raw) return ((Raw) data).json;
            return envelope(0, "success", data == null ? JsonNull.INSTANCE : Json.tree(data));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = Json.obj("code", code, "message", message);
        if (data != null) o.add("data", data);
        return o;
    }
}

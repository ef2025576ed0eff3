// Stand-in for the app's web backend: one API call as a handler sees it. WebApi's convention: the
// session token in the `token` header, scalar arguments as query parameters, a RequestBody as a
// JSON object body. arg(name) looks in the query, then in the body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {
    public final String method;
    public final Map<String, String> query;
    public final String token;
    public final JsonObject body;
    public final boolean hasBody;
    public final Store store;

    Req(String method, Map<String, String> query, String token, byte[] raw, Store store) {
        this.method = method;
        this.query = query;
        this.token = token;
        this.hasBody = raw.length > 0;
        this.body = Json.parse(raw);
        this.store = store;
    }

    /** The signed-in (or guest) account of the token; an unknown token fails with code 401. */
    public Account account() {
        Account a = store.session(token);
        if (a == null) throw new ApiError(ApiError.TOKEN, "登录已失效，请重新登录");
        return a;
    }

    /** Like account(), but a guest token is refused too. */
    public Account member() {
        Account a = account();
        if (a.guest) throw new ApiError(ApiError.TOKEN, "请先登录");
        return a;
    }

    public String arg(String name) {
        String v = query.get(name);
        return v != null ? v : Json.str(body, name);
    }

    /** A required argument: missing or blank fails with "<name>不能为空". */
    public String need(String name) {
        String v = arg(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.empty(name);
        return v.trim();
    }

    public int num(String name, int def) {
        String v = arg(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + "不是数字");
        }
    }

    public boolean has(String name) {
        JsonElement e = body.get(name);
        return query.containsKey(name) || (e != null && !e.isJsonNull());
    }

    /** Page number (pageId or pageNo, from 1) and size (pageSize), for Store.page. */
    public int pageId() { return Math.max(1, num("pageId", num("pageNo", 1))); }
    public int pageSize() { return Math.max(1, Math.min(100, num("pageSize", 20))); }
}

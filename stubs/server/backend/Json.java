// Stand-in for the app's web backend: JSON on Gson. obj("k", v, ...) builds an object (null values
// are left out), list(...) an array; parse reads a request body.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

public final class Json {
    public static final Gson GSON = new Gson();

    private Json() {}

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    public static JsonArray list(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    public static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("请求内容不是JSON");
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static byte[] bytes(JsonElement e) {
        return GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }
}

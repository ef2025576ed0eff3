// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): the body of a message. Each
// subclass carries @MessageTag, encodes itself as UTF-8 JSON in encode() and has a constructor
// taking those bytes.
package io.rong.imlib.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class MessageContent {
    private String extra;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    /** Words a search may match; none by default. */
    public java.util.List<String> getSearchableWord() { return null; }

    /** Parses bytes from encode(); an empty object when they are not JSON. */
    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(data == null ? "{}" : new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}

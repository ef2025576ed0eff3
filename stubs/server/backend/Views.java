// Stand-in for the app's web backend: the JSON shapes of an account that several areas answer:
// user() = the signed-in user (bean User), client() = another user as lists and profile pages show
// them (bean ClientBean). Media fields are object keys; the app signs them.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Views {
    private Views() {}

    public static JsonObject user(Store s, Account a) {
        JsonObject o = base(s, a);
        o.addProperty("mjcode", a.mjcode);
        o.addProperty("phone", a.phone);
        o.addProperty("birthday", a.birthday);
        o.addProperty("like_amount", s.likes.stream().filter(k -> k.startsWith(a.id + ">")).count());
        o.addProperty("beLooked_amount", s.visits.stream().filter(v -> v.to.equals(a.id)).map(v -> v.from).distinct().count());
        o.addProperty("bothLike_amount", s.likes.stream().filter(k -> k.startsWith(a.id + ">") && s.likes(k.substring(k.indexOf('>') + 1), a.id)).count());
        o.add("wallet", Json.obj("diamondCount", s.diamonds(a), "crystalCount", s.crystals(a), "freezeCrystalCount", s.frozenCrystals(a)));
        o.addProperty("msgCards", a.msgCards);
        o.addProperty("videoCards", a.videoCards);
        o.addProperty("is_guest", a.guest);
        return o;
    }

    public static JsonObject client(Store s, Account a, Account viewer) {
        JsonObject o = base(s, a);
        if (a.avatar == null) o.addProperty("avatar", ""); // a man may have no photo: lists show an empty one
        o.addProperty("online_status", s.online(a) ? 1 : 0);
        o.addProperty("rt_status", s.calls.stream().anyMatch(c -> c.ended == 0 && (a.id.equals(c.caller) || a.id.equals(c.callee))) ? 1 : 0);
        o.addProperty("is_new", s.now() - a.createdAt < 7 * Store.DAY);
        o.addProperty("is_my_like", viewer != null && s.likes(viewer.id, a.id));
        o.addProperty("hasChat", viewer != null && s.hasChat(viewer.id, a.id));
        List<String> albums = new ArrayList<>();
        for (Store.Photo p : a.album) if (p.status == 2) albums.add(p.key);
        o.add("albums", Json.list(albums));
        s.shortVideos.stream().filter(v -> v.userId.equals(a.id)).reduce((x, y) -> y).ifPresent(v -> o.addProperty("shortVideo", v.video));
        return o;
    }

    private static JsonObject base(Store s, Account a) {
        JsonObject o = a.profile.deepCopy();
        o.addProperty("id", a.id);
        o.addProperty("nickname", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("sex", a.sex);
        o.addProperty("age", a.age(s.now()));
        o.addProperty("marital_status", a.maritalStatus);
        o.addProperty("current_city", a.cityVisible && a.city != null ? a.city : "");
        o.addProperty("voice", a.voice);
        o.addProperty("voice_duration", a.voiceDuration);
        o.addProperty("is_high_quality", a.highQuality);
        o.addProperty("beLiked_amount", s.likes.stream().filter(k -> k.endsWith(">" + a.id)).count());
        o.addProperty("real_people", state(a, "real_people") == 1);
        o.addProperty("real_name", state(a, "id_card") == 1);
        return o;
    }

    /** Certification state of a kind: -1 not started, 0 pending, 1 passed, 2 refused. */
    public static int state(Account a, String kind) {
        Store.Submission sub = a.certify.get(kind);
        return sub == null ? -1 : sub.state;
    }
}

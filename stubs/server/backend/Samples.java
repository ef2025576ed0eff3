// Stand-in for the app's web backend: the sample users loaded at start (users.json beside this
// file: nickname, sex, age, city, description, colour, moment; "online": shown online all the time,
// "high_quality": a high-quality user), the couple stories between them (stories.json beside it:
// the two nicknames, the story, the number of pictures) and their pictures, solid-colour
// PNGs made here and stored in the OSS stand-in under sample/<id>/... . Sample users are ordinary
// accounts (phone 1990000000N, no password: sign in as one by SMS code).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Samples {
    private Samples() {}

    /** users.json: the system property backend.users, else stubs/server/backend/users.json. */
    static File file() {
        String p = System.getProperty("backend.users");
        if (p != null) return new File(p);
        File f = new File("stubs/server/backend/users.json");
        if (f.exists()) return f;
        try { // started from elsewhere: next to the build output target/classes
            File classes = new File(Samples.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), "stubs/server/backend/users.json");
        } catch (Exception e) {
            return f;
        }
    }

    static void load(Store store) {
        File f = file();
        if (!f.exists()) {
            System.out.println("backend: no sample users (" + f + " not found)");
            return;
        }
        JsonArray users;
        try {
            users = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int n = 0;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            Account a = store.createAccount(String.format("199%08d", ++n), u.get("sex").getAsInt(), u.get("nickname").getAsString());
            a.sample = true;
            a.age = u.get("age").getAsInt();
            a.city = u.get("city").getAsString();
            a.keepOnline = u.has("online") && u.get("online").getAsBoolean();
            a.highQuality = u.has("high_quality") && u.get("high_quality").getAsBoolean();
            a.profile.addProperty("description", u.get("description").getAsString());
            int rgb = Integer.parseInt(u.get("colour").getAsString().substring(1), 16);
            a.avatar = colourAvatar(store, a.id, rgb);
            Store.Photo p = new Store.Photo();
            p.id = store.nextId();
            p.key = a.avatar;
            a.album.add(p);
            if (u.has("moment")) {
                Store.Moment m = new Store.Moment();
                m.id = store.nextId();
                m.userId = a.id;
                m.content = u.get("moment").getAsString();
                m.images = a.avatar;
                m.at = store.now() - n * 3_600_000L;
                store.moments.add(m);
            }
        }
        loadStories(store, new File(f.getParentFile(), "stories.json"));
    }

    static void loadStories(Store store, File f) {
        if (!f.exists()) return;
        JsonArray stories;
        try {
            stories = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int n = 0;
        for (JsonElement e : stories) {
            JsonObject t = e.getAsJsonObject();
            JsonArray pair = t.getAsJsonArray("pair");
            Account a = byName(store, pair.get(0).getAsString()), b = byName(store, pair.get(1).getAsString());
            if (a == null || b == null) continue;
            n++;
            StringBuilder pictures = new StringBuilder();
            for (int i = 0; i < t.get("pictures").getAsInt(); i++) {
                if (i > 0) pictures.append(',');
                pictures.append(image(store, "sample/story/" + n + "_" + i + ".png", 0x8D6E63 + 0x101010 * i));
            }
            store.stories.add(Json.obj("id", store.nextId(), "user_id", a.id, "user_id1", b.id, "story_info", t.get("story").getAsString(),
                    "story_picture", pictures.toString(), "createdAt", store.now() - n * Store.DAY));
        }
    }

    private static Account byName(Store store, String nickname) {
        for (Account a : store.accounts.values()) if (a.sample && nickname.equals(a.nickname)) return a;
        return null;
    }

    static String colourAvatar(Store store, String id, int rgb) {
        return image(store, "sample/" + id + "/avatar.png", rgb);
    }

    /** Stores a solid-colour PNG under the key (once) and returns the key. */
    static String image(Store store, String key, int rgb) {
        if (!store.objects.containsKey(key)) {
            Store.Blob b = new Store.Blob();
            b.bytes = png(96, 96, rgb);
            b.type = "image/png";
            b.owner = Store.SYSTEM_ID;
            store.objects.put(key, b);
        }
        return key;
    }

    /** A w x h PNG of one colour (0xRRGGBB). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

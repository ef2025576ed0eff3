// Stand-in for the app's web backend: one account (a person signed in by phone, a guest of the
// pre-login token, a sample user or the system user). Media fields (avatar, voice, album) hold
// object keys of the OSS stand-in, which the app signs into addresses. Free-form profile fields
// (height, occupation, description, ...) live in `profile`; the user's switches in `settings`.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Account {
    public final String id;
    public final long createdAt;
    public String phone, password, nickname, avatar, birthday, city, mjcode, inviterId, imToken;
    public String voice, fodderVoice, frame, tag, channelId, channelType;
    /** The WeChat number others may see at wechatIntimacy; wechatStatus -1 none, 0 in review, 1 passed, 2 refused. */
    public String wechat, wechatAuditCode;
    public int wechatStatus = -1, wechatIntimacy;
    public int sex, age, maritalStatus, voiceDuration, msgCards, videoCards, registerReward;
    public boolean guest, cancelled, sample, highQuality, cityVisible = true;
    /** A sample user shown online all the time (users.json "online"). */
    public boolean keepOnline;
    public long lastActive;
    public final JsonObject profile = new JsonObject();
    public final JsonObject settings = new JsonObject();
    /** Album photos: object key -> status (2 = approved). */
    public final List<Store.Photo> album = new ArrayList<>();
    /** Certification kind (real_people, id_card, ...) -> its last submission. */
    public final Map<String, Store.Submission> certify = new HashMap<>();
    /** Message / voice / video prices (coins) others pay this account; unset = Store defaults. */
    public final Map<String, Integer> prices = new HashMap<>();
    /** Gifts in the backpack: gift id -> how many. */
    public final Map<String, Integer> backpack = new HashMap<>();
    /** Bank cards bound for withdrawals (bean BankCard), the one in use last. */
    public final List<JsonObject> cards = new ArrayList<>();
    /** The Alipay account (and its holder's name) of the last withdrawal to Alipay. */
    public String alipayAccount, alipayName;
    /** Day counters of actions ("2024-02-14:greet" -> 3), read by the tasks. */
    public final Map<String, Integer> counters = new HashMap<>();

    Account(String id, long createdAt) {
        this.id = id;
        this.createdAt = createdAt;
    }

    /** Age from the birthday (yyyy-MM-dd) when set, else the age given. */
    public int age(long now) {
        if (birthday == null || birthday.length() < 10) return age;
        try {
            LocalDate born = LocalDate.parse(birthday.substring(0, 10));
            return Period.between(born, LocalDate.ofEpochDay(now / 86_400_000L)).getYears();
        } catch (RuntimeException e) {
            return age;
        }
    }

    public String profileText(String key) {
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : null;
    }
}

// Stand-in for the app's web backend: everything it keeps, in memory (gone when it stops).
//
// For tests (through Server.store() of the running server; lock the store when calling from
// another thread while the app runs: synchronized (store) {...}):
//   Account a = store.createAccount("13800000001", 1, "Tom");   // a member, with the register reward
//   String token = store.signIn(a);                             // a session token for the `token` header
//   store.issueSmsCode(phone) / store.smsCode(phone)            // the SMS code issued (and printed)
//   store.grant(a, 100, "test")                                 // coins; store.diamonds(a) reads the balance
//   a.backpack.put("1", 5)                                      // gifts in the backpack (WalletApi.GIFTS ids)
//   store.advance(ms)                                           // moves the server's clock on (expiry, freezing)
//   store.account(id), store.byPhone(phone), store.objects      // look-ups
//   a.password = "secret"; a.imToken                            // password sign-in; the IM relay's token
//   CertifyApi.review(store, a, "real_people", true, null)      // decides a pending certification
// Money: coins (diamonds) and income (crystals) are the sums of the ledger (`entries`); a recharge
// order stays "unpaid" and counts for nothing. Income is frozen for FREEZE_DAYS.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    public static final String BUCKET = "rban", OSS_KEY_ID = "rban-oss";
    public static final String SYSTEM_ID = "10000";
    public static final long SMS_TTL = 5 * 60_000L, SMS_INTERVAL = 60_000L, DAY = 86_400_000L;
    public static final int FREEZE_DAYS = 3, REGISTER_REWARD = 30;
    public static final double INCOME_SHARE = 0.5, INVITE_RATE = 0.1, CRYSTAL_TO_RMB = 0.1;
    public static final Map<String, Integer> DEFAULT_PRICES = Map.of("msg", 10, "voice", 60, "video", 100);

    public static final class Code { public String code; public long issuedAt; }
    public static final class Blob { public byte[] bytes; public String type, owner; }
    public static final class Photo { public String id, key; public int status = 2; }
    /** A certification submission: state -1 none, 0 pending, 1 passed, 2 refused (kept: parts that passed). */
    public static final class Submission { public int state; public String id, photo, video, remark; public long at; public final Set<String> kept = new HashSet<>(); }
    public static final class Visit { public String from, to; public long at; }
    public static final class Moment {
        public String id, userId, content, images, video, city;
        public long at;
        public int status = 1;
        public final Set<String> likes = new HashSet<>();
        public final List<JsonObject> comments = new ArrayList<>();
    }
    public static final class Msg {
        public long id, sentTime;
        public String from, target, objectName, content;
        public int type;
        public boolean read, delivered;
    }
    /**
     * One ledger line of a user: kind recharge (an order, status "unpaid"), reward, spend, income,
     * bonus, exchange or withdraw; diamonds / crystals are signed changes of the balances, cents
     * money paid or paid out, count the number of gifts a gift line gives.
     */
    public static final class Entry {
        public String id, userId, kind, type, otherId, status = "done", ref, remark;
        public double diamonds, crystals;
        public int cents, count;
        public long at;
    }
    /**
     * A 1:1 call (room = callId) between caller and callee: started when accepted (0 = never), ended 0 while it runs;
     * paid = minutes billed so far (CallApi), free = the first was a free video card, privacy = seconds reported hidden.
     */
    public static final class CallLog { public String room, caller, callee, media; public long started, ended; public int paid, privacy; public boolean free; }

    public final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private long shift, nextId = 1, nextUser = 10001, nextMsg = 1;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>(), imTokens = new HashMap<>(), stsTokens = new HashMap<>();
    public final Map<String, Code> codes = new HashMap<>();
    public final Map<String, Blob> objects = new HashMap<>();
    /** Relations "from>to": likes, black list, online reminders; friends "a|b" (lower id first). */
    public final Set<String> likes = new HashSet<>(), blacklist = new HashSet<>(), reminders = new HashSet<>(), friends = new HashSet<>();
    /** When each "from>to" of the black list was added (SettingApi lists them newest first). */
    public final Map<String, Long> blockedAt = new HashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Moment> moments = new ArrayList<>(), shortVideos = new ArrayList<>();
    public final List<JsonObject> seekings = new ArrayList<>(), reports = new ArrayList<>(), devices = new ArrayList<>();
    public final List<JsonObject> evaluations = new ArrayList<>(), popups = new ArrayList<>();
    /** What the app's DataReportService reports (type, userId, at and the fields sent). */
    public final List<JsonObject> dataReports = new ArrayList<>();
    /** Greetings people recorded (bean GreetingBean: id, user_id, txt, voice, duration, is_default, status). */
    public final List<JsonObject> greetings = new ArrayList<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Entry> entries = new ArrayList<>();
    public final List<CallLog> calls = new ArrayList<>();
    /** Friend requests {id, from, to, status 0 pending / 1 agreed / 2 refused, at}. */
    public final List<JsonObject> friendRequests = new ArrayList<>();
    /** When each like "from>to" was given; remark names "me>target" -> name. */
    public final Map<String, Long> likedAt = new HashMap<>();
    public final Map<String, String> remarks = new HashMap<>();
    /** Couple stories (id, user_id, user_id1, story_info, story_picture keys, story_video, createdAt) and their likes "story>user". */
    public final List<JsonObject> stories = new ArrayList<>();
    public final Set<String> storyLikes = new HashSet<>();
    public final String ossSecret;
    /** The newest app release getAppVersion offers {version, apkUrl, downloadPageUrl, description, forced}; null = none. */
    public JsonObject release;

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        this.ossSecret = token();
        Account sys = newAccount(SYSTEM_ID);
        sys.nickname = "系统消息";
        sys.avatar = Samples.colourAvatar(this, sys.id, 0x3F51B5);
        popups.add(Json.obj("type", "ANNOUNCEMENT", "status", true, "title", "平台公告",
                "content", "请文明交友，谨防诈骗：不要向陌生人转账。"));
        popups.add(Json.obj("type", "YOUTH_MODE", "status", false, "title", "青少年模式", "content", ""));
    }

    // ---- time and ids

    public long now() { return System.currentTimeMillis() + shift; }
    public void advance(long ms) { shift += ms; }
    public String today() { return day(now()); }
    public static String day(long at) { return LocalDate.ofEpochDay(Math.floorDiv(at + 8 * 3_600_000L, DAY)).toString(); }
    public static long dayStart(String day) { return LocalDate.parse(day).atStartOfDay(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli(); }
    /** Ids of records (moments, photos, entries, ...); accounts count from 10001 apart. */
    public String nextId() { return String.valueOf(nextId++); }
    public String token() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    /** A public address of a stored object (what the OSS stand-in's presigned URL is); "" for none. */
    public String url(String key) {
        return key == null || key.isEmpty() ? "" : key.startsWith("http") ? key : baseUrl + "/" + BUCKET + "/" + key;
    }

    // ---- accounts and sessions

    private Account newAccount(String id) {
        Account a = new Account(id, now());
        a.imToken = "im" + token();
        a.settings.addProperty("is_receive_news", true);
        imTokens.put(a.imToken, a.id);
        do a.mjcode = String.valueOf(100000 + random.nextInt(900000)); while (byCode(a.mjcode) != null);
        accounts.put(id, a);
        return a;
    }

    /** A member account for the phone (a new person gets REGISTER_REWARD coins, and a notice of it). */
    public Account createAccount(String phone, int sex, String nickname) {
        if (phone != null && byPhone(phone) != null) throw ApiError.conflict("手机号已注册");
        Account a = newAccount(String.valueOf(nextUser++));
        a.phone = phone;
        a.sex = sex;
        a.nickname = nickname;
        a.registerReward = REGISTER_REWARD;
        grant(a, REGISTER_REWARD, "register");
        send(SYSTEM_ID, a.id, 1, "App:RegisterRewardDiamondNotify",
                Json.obj("notifyContent", "新用户注册奖励" + REGISTER_REWARD + "金币", "diamondCount", REGISTER_REWARD).toString());
        return a;
    }

    public Account guest(String channelId, String channelType) {
        Account a = newAccount(String.valueOf(nextUser++));
        a.guest = true;
        a.channelId = channelId;
        a.channelType = channelType;
        return a;
    }

    public Account account(String id) {
        Account a = id == null ? null : accounts.get(id);
        return a == null || a.cancelled ? null : a;
    }

    /** The account of that id or fails with "用户不存在". */
    public Account user(String id) {
        Account a = account(id);
        if (a == null || a.guest) throw ApiError.notFound("用户");
        return a;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) if (!a.cancelled && phone.equals(a.phone)) return a;
        return null;
    }

    public Account byCode(String mjcode) {
        for (Account a : accounts.values()) if (!a.cancelled && mjcode.equals(a.mjcode)) return a;
        return null;
    }

    /** Members others see (not guests, cancelled accounts or the system user), newest first. */
    public List<Account> members(Predicate<Account> filter) {
        List<Account> list = accounts.values().stream()
                .filter(a -> !a.guest && !a.cancelled && !SYSTEM_ID.equals(a.id) && filter.test(a))
                .collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    public String signIn(Account a) {
        String t = token();
        sessions.put(t, a.id);
        a.lastActive = now();
        return t;
    }

    public Account session(String token) {
        Account a = token == null ? null : account(sessions.get(token));
        if (a != null) a.lastActive = now();
        return a;
    }

    public void signOut(String token) { sessions.remove(token); stsTokens.remove(token); }

    /** Cancels the account: its sessions end and its phone may register anew. */
    public void cancel(Account a) {
        a.cancelled = true;
        a.phone = null;
        sessions.values().removeIf(a.id::equals);
        imTokens.values().removeIf(a.id::equals);
        stsTokens.values().removeIf(a.id::equals);
    }

    public boolean online(Account a) { return a.keepOnline || now() - a.lastActive < 5 * 60_000L; }

    // ---- SMS codes (printed on the console: the person trying the app reads them there)

    public String issueSmsCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        Code c = codes.get(phone);
        if (c != null && now() - c.issuedAt < SMS_INTERVAL) throw ApiError.conflict("验证码已发送，请稍后再试");
        c = new Code();
        c.code = String.format("%04d", random.nextInt(10_000));
        c.issuedAt = now();
        codes.put(phone, c);
        System.out.println("SMS code for " + phone + ": " + c.code);
        return c.code;
    }

    /** The code last issued for the phone (still unused), or null. */
    public String smsCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Checks and uses up the phone's code: wrong, expired or never issued fails with code 410. */
    public void checkSmsCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null) throw new ApiError(ApiError.CODE, "请先获取验证码");
        if (now() - c.issuedAt > SMS_TTL) throw new ApiError(ApiError.CODE, "验证码已过期");
        if (!c.code.equals(code)) throw new ApiError(ApiError.CODE, "验证码错误");
        codes.remove(phone);
    }

    /** Sign-in by phone and SMS code; a phone not known yet registers a new member. */
    public Account signInWithCode(String phone, String code) {
        checkSmsCode(phone, code);
        Account a = byPhone(phone);
        return a != null ? a : createAccount(phone, 0, null);
    }

    public Account signInWithPassword(String phone, String password) {
        Account a = byPhone(phone);
        if (a == null || a.password == null || !a.password.equals(password)) throw ApiError.forbidden("账号或密码错误");
        return a;
    }

    // ---- relations

    public boolean likes(String from, String to) { return likes.contains(from + ">" + to); }
    public boolean blocks(String from, String to) { return blacklist.contains(from + ">" + to); }
    public boolean friends(String a, String b) { return friends.contains(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a); }
    public boolean hasChat(String a, String b) { return wrote(a, b) || wrote(b, a); }

    /** Whether `from` sent a private message to `to`. */
    public boolean wrote(String from, String to) {
        for (Msg m : messages) if (chat(m) && m.from.equals(from) && m.target.equals(to)) return true;
        return false;
    }

    /** A private message people wrote (not a call signal). */
    public static boolean chat(Msg m) { return m.type == 1 && !"RC:VCSignal".equals(m.objectName); }

    public void visit(Account from, Account to) {
        if (from.id.equals(to.id)) return;
        Visit v = new Visit();
        v.from = from.id;
        v.to = to.id;
        v.at = now();
        visits.add(v);
    }

    // ---- IM messages (relayed by ImRelay; the server also sends its own)

    public Msg send(String from, String target, int type, String objectName, String content) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.sentTime = now();
        m.from = from;
        m.target = target;
        m.type = type;
        m.objectName = objectName;
        m.content = content;
        messages.add(m);
        return m;
    }

    public Msg sendText(String from, String target, String text) {
        return send(from, target, 1, "RC:TxtMsg", Json.obj("content", text).toString());
    }

    // ---- money

    public Entry entry(Account a, String kind, String type, double diamonds, double crystals, String otherId) {
        Entry e = new Entry();
        e.id = nextId();
        e.userId = a.id;
        e.kind = kind;
        e.type = type;
        e.diamonds = diamonds;
        e.crystals = crystals;
        e.otherId = otherId;
        e.at = now();
        entries.add(e);
        return e;
    }

    public List<Entry> entries(Account a, Predicate<Entry> filter) {
        List<Entry> list = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.userId.equals(a.id) && filter.test(e)) list.add(e);
        }
        return list;
    }

    /** Coins given by the platform (rewards, tests). */
    public Entry grant(Account a, double diamonds, String type) { return entry(a, "reward", type, diamonds, 0, null); }

    public double diamonds(Account a) {
        double sum = 0;
        for (Entry e : entries) if (e.userId.equals(a.id) && !"unpaid".equals(e.status) && !"refused".equals(e.status)) sum += e.diamonds;
        return sum;
    }

    public boolean frozen(Entry e) { return e.crystals > 0 && now() < e.at + FREEZE_DAYS * DAY; }

    /** Income not frozen any more, less what was exchanged or is being / was withdrawn. */
    public double crystals(Account a) {
        double sum = 0;
        for (Entry e : entries) if (e.userId.equals(a.id) && !frozen(e) && !"refused".equals(e.status)) sum += e.crystals;
        return sum;
    }

    public double frozenCrystals(Account a) {
        double sum = 0;
        for (Entry e : entries) if (e.userId.equals(a.id) && frozen(e)) sum += e.crystals;
        return sum;
    }

    /**
     * The payer spends `price` coins on the receiver (type: gift, msg, voice, video, ...): fails with
     * code 402 when the balance is too low; the receiver earns INCOME_SHARE of it as frozen income,
     * and the receiver's inviter INVITE_RATE of that as a bonus.
     */
    public Entry pay(Account payer, Account receiver, int price, String type, String ref) {
        if (diamonds(payer) < price) throw new ApiError(ApiError.BALANCE, "余额不足，请充值");
        Entry spend = entry(payer, "spend", type, -price, 0, receiver.id);
        spend.ref = ref;
        double income = price * INCOME_SHARE;
        entry(receiver, "income", type, 0, income, payer.id).ref = spend.id;
        Account inviter = account(receiver.inviterId);
        if (inviter != null) entry(inviter, "bonus", type, 0, income * INVITE_RATE, receiver.id).ref = spend.id;
        return spend;
    }

    public int price(Account a, String kind) { return a.prices.getOrDefault(kind, DEFAULT_PRICES.get(kind)); }

    /** Counts an action of the day for the tasks; completing one grants its reward. */
    public void did(Account a, String action) {
        String key = today() + ":" + action;
        a.counters.merge(key, 1, Integer::sum);
        TaskApi.onAction(this, a, action);
    }

    public int count(Account a, String action) { return a.counters.getOrDefault(today() + ":" + action, 0); }

    // ---- paging

    /** Page pageId (from 1) of pageSize items. */
    public static <T> List<T> page(List<T> list, int pageId, int pageSize) {
        int from = (pageId - 1) * pageSize;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** {list, page, total} of a page of JSON items. */
    public static JsonObject pageOf(List<? extends JsonElement> all, int pageId, int pageSize) {
        JsonArray a = new JsonArray();
        for (JsonElement e : page(all, pageId, pageSize)) a.add(e);
        return Json.obj("list", a, "page", pageId, "total", all.size());
    }
}

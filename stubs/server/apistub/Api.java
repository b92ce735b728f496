// API server stand-in for tests: the endpoints and their in-memory state. Start: ApiServer.start() (see ApiServer.java).
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Every POST path the app's services call, doing the work on the data of data.json plus what the
 * app stores at run time. Answers are {"code","msg","results"}; code 1 = ok, 50 = token unknown.
 */
final class Api {

    /**
     * Milliseconds in one day; load subtracts multiples of it from the load time to date comics
     * and adds multiples of it to set VIP ends.
     */
    static final long DAY = 86_400_000L;
    /**
     * The last code sent to each trimmed address. A new sendCode overwrites it, and a successful
     * register or resetPassword removes it so the code works only once.
     */
    static final Map<String, String> codes = new ConcurrentHashMap<>();

    /**
     * The data.json root given to load; the config endpoints read their sections from it on every
     * call.
     */
    static JsonObject data;
    /**
     * Comics keyed by id, in data.json order; filter, withTag and vipComics return comics in this
     * order.
     */
    static final Map<Integer, Comic> comics = new LinkedHashMap<>();
    /**
     * Chapters of both languages for every comic, keyed by the id that load builds.
     */
    static final Map<Long, Chapter> chapters = new HashMap<>();
    /**
     * Users in insertion order; findUser returns the first one whose e-mail matches.
     */
    static final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Token to user id. A user may hold several tokens because each login adds one, and tokenOf
     * depends on the insertion order.
     */
    static final Map<String, Integer> tokens = new LinkedHashMap<>();
    static final List<Comment> comments = new ArrayList<>();
    static final Random random = new Random();
    static boolean updateAvailable;
    static int nextUserId, nextCommentId, nextMessageId;
    static final List<JsonObject> feedback = new ArrayList<>();

    private Api() {
    }

    /** A comic from data.json; its chapters are generated from the per-language counts. */
    static final class Comic {
        /**
         * Gson fills these from the comic's JSON object by field name; load overwrites updateTime,
         * and the vi and zh lists are filled from the chapter counts.
         */
        int id, finished, vipType, pages;
        String name, author, summary, plot, star;
        long hot, collect, updateTime;
        final List<Integer> tags = new ArrayList<>();
        final List<Chapter> vi = new ArrayList<>(), zh = new ArrayList<>();
    }

    /** A chapter: lang 0 = Vietnamese (main list), 1 = Chinese; price in points; vip = VIP users only. */
    static final class Chapter {
        /**
         * Built by load as comicId * 1000 + lang * 500 + order; order is 1-based within its
         * language.
         */
        long id;
        int comicId, order, lang, price;
        String name;
        boolean vip;
    }

    /** A user and everything stored for them at run time. */
    static final class User {
        int id, openPhone, openMail, openFacebook;
        String email, password, name, phone, fbId, googleId, headUrl;
        String headFrame = "", birthday = "", region = "", constellation = "", intro = "", facebookAccount = "";
        /**
         * vipEnd is in epoch ms; 0 means the user has never had VIP.
         */
        long points, expense, vipEnd;
        final LinkedHashSet<Integer> favs = new LinkedHashSet<>();
        /**
         * Comic id to {chapter id, read time}; recentlyRead reads index 0 as the chapter and index
         * 1 as the sort key.
         */
        final LinkedHashMap<Integer, long[]> history = new LinkedHashMap<>();
        final Set<Long> paid = new LinkedHashSet<>();
        /**
         * Sorted day strings; count() and today() use the same ISO date text.
         */
        final TreeSet<String> signDays = new TreeSet<>();
        /**
         * Mission counters, keyed "action:day:<date>", "action:week:<week>" and "action:all" by
         * count().
         */
        final Map<String, Integer> counts = new HashMap<>();
        final Set<String> claimed = new LinkedHashSet<>();
        final List<JsonObject> payRecords = new ArrayList<>(), useRecords = new ArrayList<>(), messages = new ArrayList<>();

        /**
         * Compared with the current time on every call, so VIP lapses without any state change,
         * and a vipEnd of 0 never counts.
         */
        boolean vip() {
            return vipEnd > System.currentTimeMillis();
        }
    }

    /** A comment on a comic (chapterId 0) or a chapter; a reply has parentId != 0. */
    static final class Comment {
        /**
         * libId is the comic's id. seedLikes comes from data.json; likes() adds one for each
         * distinct liker.
         */
        int id, parentId, libId, userId, replyToUser, seedLikes;
        long chapterId, time;
        String content;
        float score;
        final Set<Integer> likers = new LinkedHashSet<>();
        final List<Comment> replies = new ArrayList<>();

        int likes() {
            return seedLikes + likers.size();
        }
    }

    // ------------------------------------------------------------------ loading

    static synchronized void load(JsonObject d) {
        // Replaces all state. Every collection and counter is reset first, so a second load keeps
        // no users, tokens or codes from the first.
        data = d;
        comics.clear();
        chapters.clear();
        users.clear();
        tokens.clear();
        comments.clear();
        codes.clear();
        feedback.clear();
        nextCommentId = 1;
        nextMessageId = 1;
        // appVersion.available is read with no default, so data.json must contain it.
        updateAvailable = d.getAsJsonObject("appVersion").get("available").getAsBoolean();
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        for (JsonElement e : d.getAsJsonArray("comics")) {
            JsonObject o = e.getAsJsonObject();
            // Gson maps fields whose names match; days, locked, vipChapters and the chapter counts
            // are read by hand below.
            Comic c = gson.fromJson(o, Comic.class);
            // Dates the comic relative to load time. For example, id 3 with days 2 gives two days
            // and three minutes before now, so among comics with equal days a higher id sorts as
            // older in byUpdate.
            c.updateTime = now - o.get("days").getAsLong() * DAY - c.id * 60_000L;
            // Chapter order (as a string key) to its price in points; only Vietnamese chapters are
            // priced.
            JsonObject locked = o.has("locked") ? o.getAsJsonObject("locked") : new JsonObject();
            Set<Integer> vipCh = new TreeSet<>();
            (o.has("vipChapters") ? o.getAsJsonArray("vipChapters") : new JsonArray()).forEach(v -> vipCh.add(v.getAsInt()));
            for (int lang = 0; lang < 2; lang++) {
                // The loop bound is re-read on every pass; viChapters and zhChapters must both be
                // present.
                for (int i = 1; i <= o.get(lang == 0 ? "viChapters" : "zhChapters").getAsInt(); i++) {
                    Chapter ch = new Chapter();
                    ch.comicId = c.id;
                    ch.order = i;
                    ch.lang = lang;
                    // Example: comic 12, Chinese (lang 1), chapter 4 gives 12000 + 500 + 4 =
                    // 12504. Ids stay unique while each language has fewer than 500 chapters.
                    ch.id = c.id * 1000L + lang * 500 + i;
                    ch.name = lang == 0 ? "Chương " + i : "第" + i + "话";
                    ch.price = lang == 0 && locked.has("" + i) ? locked.get("" + i).getAsInt() : 0;
                    ch.vip = lang == 0 && vipCh.contains(i);
                    (lang == 0 ? c.vi : c.zh).add(ch);
                    chapters.put(ch.id, ch);
                }
            }
            comics.put(c.id, c);
        }
        for (JsonElement e : d.getAsJsonArray("users")) {
            User u = add(gson.fromJson(e, User.class));
            // vipDays is required on every user; 0 or less leaves vipEnd at 0 (no VIP).
            int vipDays = e.getAsJsonObject().get("vipDays").getAsInt();
            u.vipEnd = vipDays > 0 ? now + vipDays * DAY : 0;
        }
        // One past the highest loaded id, or 1 when data.json has no users.
        nextUserId = users.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        for (JsonElement e : d.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = gson.fromJson(o, Comment.class);
            // Comments are renumbered 1, 2, ... in file order, whatever ids the JSON holds.
            c.id = nextCommentId++;
            // chapterOrder is a 1-based index into the comic's Vietnamese chapters; without it the
            // comment belongs to the comic itself (chapterId 0).
            c.chapterId = o.has("chapterOrder") ? comics.get(c.libId).vi.get(o.get("chapterOrder").getAsInt() - 1).id : 0;
            c.time = now - o.get("hoursAgo").getAsLong() * 3_600_000L;
            comments.add(c);
        }
    }

    static synchronized String tokenOf(String email) {
        // Tokens are kept in insertion order and the last match wins, so this returns the newest
        // token for the address. The match ignores case; null when no token belongs to it.
        String last = null;
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            User u = users.get(e.getValue());
            if (u != null && email.equalsIgnoreCase(u.email)) {
                last = e.getKey();
            }
        }
        return last;
    }

    /** Chapter page labels for the zip endpoint, or null when not of that comic or still locked for the token. */
    static synchronized List<String> pageLabels(String comicId, String chapterId, String token) {
        Chapter ch;
        try {
            // A chapter id that is not a number gives null, the same as an unknown id.
            ch = chapters.get(Long.parseLong(chapterId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        // The comic id is compared as text, so "07" does not match comic 7. Api2.locked gets the
        // token's user, or null when the token is missing or unknown.
        if (ch == null || !String.valueOf(ch.comicId).equals(comicId)
                || Api2.locked(token == null ? null : users.get(tokens.get(token)), ch)) {
            return null;
        }
        List<String> out = new ArrayList<>();
        // Every chapter of a comic has the same page count, the comic's pages.
        for (int i = 1; i <= comics.get(ch.comicId).pages; i++) {
            out.add(pageLabel(ch, i));
        }
        return out;
    }

    static String pageLabel(Chapter ch, int page) {
        // Example: comic 7, chapter 7003, page 2 gives "c7-ch7003-p2".
        return "c" + ch.comicId + "-ch" + ch.id + "-p" + page;
    }

    // ------------------------------------------------------------------ dispatch

    /** The reply to one POST, or null when the path is not an endpoint. */
    static synchronized JsonElement call(String path, JsonObject q, String token) {
        // An unknown token gives a null user, because the missing map entry yields a null id and
        // users.get(null) is null.
        User u = token == null ? null : users.get(tokens.get(token));
        // Drops the 9-character "customer/" prefix, so "customer/auth/emailLogin" and
        // "auth/emailLogin" reach the same case.
        String p = path.startsWith("customer/") ? path.substring(9) : path;
        switch (p) {
            // ---- user
            case "auth/loginConfig":
                return ok(obj("loginConfig", data.get("loginConfig")));
            case "auth/sendEamilCode":
                return sendCode(plain(q, "email"));
            case "auth/emailRegister":
                return register(plain(q, "email"), plain(q, "password"), plain(q, "name"));
            case "auth/emailLogin":
                return passwordLogin(plain(q, "email"), plain(q, "password"));
            case "auth/resetPassword":
                return resetPassword(q);
            case "auth/google/login":
                // Only the Google login passes an e-mail and display name; the Facebook and
                // Firebase logins use the access token alone as the account id.
                return accountLogin("google", plain(q, "id"), plain(q, "email"), plain(q, "displayName"));
            case "auth/facebook/login":
                return accountLogin("facebook", plain(q, "accessToken"), null, null);
            case "auth/fireBase/login":
                return accountLogin("phone", plain(q, "accessToken"), null, null);
            // ---- main screen
            case "app/appUpgrade":
                // Code 0 with an empty object tells the app that no update is offered.
                return updateAvailable ? ok(appVersion()) : reply(0, "Đã là phiên bản mới nhất", new JsonObject());
            case "app/getPopupMessage":
                return popup(u);
            case "app/getTopModule":
                return ok(topModule(u));
            case "app/getCenterModule":
                return ok(centerModule());
            case "app/getBottomModule":
                return ok(bottomModule());
            case "app/getRecentlyUpdate":
                return ok(recentlyUpdateHome(u));
            case "app/index":
                return ok(obj("banner", banners()));
            default:
                // Every other path goes to Api2 with the prefix already stripped and the resolved
                // user.
                return Api2.call(p, q, u);
        }
    }

    // ------------------------------------------------------------------ user endpoints

    static JsonElement sendCode(String to) {
        if (to == null || to.trim().isEmpty()) {
            return reply(0, "Vui lòng nhập email", new JsonObject());
        }
        // Six digits, zero-padded (42 becomes "000042"); any earlier code for the address is
        // overwritten.
        codes.put(to.trim(), String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return reply(1, "Mã xác nhận đã được gửi tới email", new JsonObject());
    }

    /** Whether code is the one last mailed to this address. */
    static boolean codeMatches(String to, String code) {
        // Only the address is trimmed; the code must match exactly, and a null on either side is a
        // mismatch.
        return to != null && code != null && code.equals(codes.get(to.trim()));
    }

    /** emailRegister: the mailed code comes as "name" (LoginModel.emailRegister). */
    static JsonElement register(String email, String password, String code) {
        // Checks run in order: missing fields, then the code, then an existing account, so a wrong
        // code is reported before a taken address.
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return reply(0, "Thiếu email hoặc mật khẩu", new JsonObject());
        }
        if (!codeMatches(email, code)) {
            return reply(0, "Mã xác nhận không đúng", new JsonObject());
        }
        if (findUser(email) != null) {
            return reply(0, "Tài khoản đã tồn tại", new JsonObject());
        }
        User u = newUser(email, null, email.split("@")[0]);
        u.password = password;
        codes.remove(email.trim());
        return loginReply(u, true, "Đăng ký thành công");
    }

    static JsonElement passwordLogin(String id, String password) {
        User u = findUser(id);
        // Users created through an outside account have no password, so they can never log in this
        // way.
        if (u == null || u.password == null || !u.password.equals(password)) {
            return reply(0, "Sai tài khoản hoặc mật khẩu", new JsonObject());
        }
        return loginReply(u, false, "Đăng nhập thành công");
    }

    /** resetPassword: the e-mail comes as "phone", the mailed code as "smsCode" (LoginModel.emailReset). */
    static JsonElement resetPassword(JsonObject q) {
        String id = plain(q, "phone");
        String password = plain(q, "password");
        User u = findUser(id);
        if (u == null) {
            return reply(0, "Tài khoản không tồn tại", new JsonObject());
        }
        // The account is looked up before the code is checked, so an unknown address gets "account
        // does not exist" whatever code is sent.
        if (!codeMatches(id, plain(q, "smsCode"))) {
            return reply(0, "Mã xác nhận không đúng", new JsonObject());
        }
        if (password == null || password.isEmpty()) {
            return reply(0, "Vui lòng nhập mật khẩu", new JsonObject());
        }
        u.password = password;
        codes.remove(id.trim());
        // Removes every token of the user, so existing sessions no longer resolve to them and must
        // log in again.
        tokens.values().removeIf(v -> v == u.id);
        return reply(1, "Đổi mật khẩu thành công", new JsonObject());
    }

    /** Sign-in with an outside account (what the sign-in stand-in handed the app): found or created. */
    static JsonElement accountLogin(String kind, String account, String email, String name) {
        if (account == null || account.isEmpty()) {
            return reply(0, "Đăng nhập thất bại", new JsonObject());
        }
        User u = null;
        for (User x : users.values()) {
            // && binds tighter than ||, so each kind is compared only with its own field; when
            // several users match, the last one wins.
            if ("google".equals(kind) && account.equals(x.googleId) || "facebook".equals(kind) && account.equals(x.fbId)
                    || "phone".equals(kind) && account.equals(x.phone)) {
                u = x;
            }
        }
        // Only the Google path gets here with an e-mail, so a Google login can attach itself to an
        // existing e-mail account.
        if (u == null && email != null && !email.isEmpty()) {
            u = findUser(email);
        }
        boolean isNew = u == null;
        if (isNew) {
            // A phone login stores the account as the phone number. With no name the default uses
            // the id newUser is about to assign, e.g. "facebook 5" when nextUserId is 5.
            u = newUser(email, "phone".equals(kind) ? account : null, name != null && !name.isEmpty() ? name : kind + " " + (nextUserId));
        }
        // Also links a user found by e-mail, so later logins with the same Google id match them
        // directly.
        if ("google".equals(kind)) {
            u.googleId = account;
        } else if ("facebook".equals(kind)) {
            u.fbId = account;
        }
        return loginReply(u, isNew, "Đăng nhập thành công");
    }

    static User newUser(String email, String phone, String name) {
        User u = new User();
        // Takes the id and then advances the counter, so ids are never reused within one load.
        u.id = nextUserId++;
        u.email = email;
        u.phone = phone;
        u.name = name;
        return add(u);
    }

    /** Adds a registered user: avatar, and the "register" mission done. */
    static User add(User u) {
        u.headUrl = ApiServer.img("user" + u.id + "-head");
        // Marks the register mission done only in the "all" counter, with no day or week keys.
        u.counts.put("register:all", 1);
        users.put(u.id, u);
        return u;
    }

    static User findUser(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            // Only the lookup is trimmed; the stored e-mail is compared as it is, ignoring case.
            if (email.trim().equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    static JsonElement loginReply(User u, boolean isNew, String msg) {
        // Format "tk<id>x<hex>"; masking with Long.MAX_VALUE keeps the hex free of a minus sign.
        // Earlier tokens of the user stay valid.
        String token = "tk" + u.id + "x" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, u.id);
        return reply(1, msg, obj("token", token, "isNewUser", isNew));
    }

    // ------------------------------------------------------------------ main screen

    static JsonObject appVersion() {
        // A copy, so removing "available" leaves data unchanged for the next call.
        JsonObject v = data.getAsJsonObject("appVersion").deepCopy();
        v.remove("available");
        return v;
    }

    /** The first-recharge offer: a dialog for whoever has not recharged yet, nothing afterwards. */
    static JsonElement popup(User u) {
        JsonObject p = data.getAsJsonObject("popup");
        // A logged-in user with any recharge record or active VIP gets code 0; guests and users
        // who have not paid always get the offer.
        if (u != null && (!u.payRecords.isEmpty() || u.vip())) {
            return reply(0, "Không có thông báo", new JsonObject());
        }
        JsonArray pics = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            pics.add(obj("url", ApiServer.img("popup-" + str(i, "label")), "text", str(i, "text")));
        }
        return ok(obj("type", 1, "popupType", 1, "showStatus", 1, "smallIcon", ApiServer.img("popup-small"),
                "windowPicUrl", ApiServer.img("popup-banner"), "title", str(p, "title"), "content", str(p, "content"),
                "buttonText", str(p, "buttonText"), "picUrlArray", pics));
    }

    static JsonObject adConfig() {
        JsonObject empty = obj("limitTimes", 0, "data", new JsonArray());
        // Each slot gets its own copy instead of sharing one JsonObject instance.
        return obj("banner", empty, "interstitial", empty.deepCopy(), "nativeAds", empty.deepCopy(), "rewardedAds", empty.deepCopy());
    }

    static JsonArray banners() {
        JsonArray a = new JsonArray();
        // Banner ids are numbered from 1 in data.json order.
        int i = 1;
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            int lib = b.get("libId").getAsInt();
            Comic c = comics.get(lib);
            // atlas and atlasId both carry the comic id; a libId that is not a comic gets the
            // free-today image and remark.
            a.add(obj("id", i++, "atlas", lib, "atlasId", lib, "advertise", 0, "secType", b.get("secType").getAsInt(),
                    "picUrl", ApiServer.img("banner-" + (c == null ? "free" : "c" + lib)), "remark", c == null ? "Miễn phí hôm nay" : c.name));
        }
        return a;
    }

    static JsonObject topModule(User u) {
        JsonArray shortcuts = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shortcuts")) {
            JsonObject s = e.getAsJsonObject();
            // The icon key uses the JSON text of type, so a number type 3 gives "icon-3".
            shortcuts.add(obj("name", str(s, "name"), "type", s.get("type").getAsInt(), "url", ApiServer.img("icon-" + s.get("type"))));
        }
        // For a guest (null user), the head fields are empty, the message count is 0, and the
        // recently read and collection lists are empty.
        return obj("adConfig", adConfig(), "headFrame", u == null ? "" : u.headFrame, "headUrl", u == null ? "" : u.headUrl,
                "messageCount", u == null ? 0 : unread(u), "recommendModule", shortcuts, "banner", banners(),
                "recentlyRead", recentlyRead(u), "collectionUpdate", rankCards(favComics(u), false),
                "recentlyUpdate", rankCards(byUpdate(), false));
    }

    static JsonObject centerModule() {
        JsonArray tagModules = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            List<Comic> list = withTag(t.get("id").getAsInt());
            // Tags with fewer than two comics get no module.
            if (list.size() >= 2) {
                tagModules.add(obj("tagId", t.get("id").getAsInt(), "name", str(t, "name"), "list", cards(list)));
            }
        }
        JsonArray rankData = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ranks")) {
            JsonObject r = e.getAsJsonObject();
            // Each rank's "by" picks the ordering in ranked().
            rankData.add(obj("title", str(r, "name"), "type", r.get("type").getAsInt(), "comicRankList", rankCards(ranked(str(r, "by")), false)));
        }
        return obj("guide", str(data, "guide"), "searchHotKey", str(data, "searchHotKey"), "tagModule", tagModules,
                "newestModule", obj("blockId", 0, "name", "Mới nhất", "list", cards(byUpdate())),
                "rankModule", obj("rankData", rankData));
    }

    static JsonObject bottomModule() {
        JsonArray blocks = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            blocks.add(obj("id", b.get("id").getAsInt(), "name", str(b, "name"), "blockVoList", cards(block(b.get("id").getAsInt()))));
        }
        JsonArray foot = new JsonArray();
        // The two most recently updated comics.
        for (Comic c : byUpdate().subList(0, 2)) {
            foot.add(obj("id", c.id, "libId", c.id, "picUrl", ApiServer.img("banner-foot-c" + c.id)));
        }
        return obj("blockList", blocks, "commentIndex", commentIndex(), "footBanner", foot,
                "endModule", obj("name", "Truyện đã hoàn thành", "endList", cards(filter(c -> c.finished == 1))));
    }

    static JsonObject recentlyUpdateHome(User u) {
        JsonArray foot = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("foot")) {
            JsonObject f = e.getAsJsonObject();
            foot.add(obj("iconUrl", ApiServer.img("foot-" + str(f, "key")), "key", str(f, "key"), "linkTo", f.get("linkTo").getAsInt(), "name", str(f, "name")));
        }
        return obj("category", categories(), "collectionUpdate", rankCards(favComics(u), false), "commentIndex", commentIndex(),
                "foot", foot, "guide", str(data, "guide"), "messageCount", u == null ? 0 : unread(u),
                "recentlyRead", recentlyRead(u), "recentlyUpdate", rankCards(byUpdate(), false));
    }

    /** The category row: one per tag plus the VIP category, each with its books. */
    static JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            // The id is sent as a string here, unlike the numeric tag ids in the other lists.
            a.add(obj("id", String.valueOf(t.get("id").getAsInt()), "name", str(t, "name"), "comicVoList", cards(withTag(t.get("id").getAsInt()))));
        }
        JsonObject v = data.getAsJsonObject("vipCategory");
        // The VIP category always comes last, after all the tags.
        a.add(obj("id", String.valueOf(v.get("id").getAsInt()), "name", str(v, "name"), "comicVoList", cards(vipComics())));
        return a;
    }

    static JsonArray commentIndex() {
        JsonArray a = new JsonArray();
        // Only comments on a comic as a whole (chapterId 0), newest five first.
        comments.stream().filter(c -> c.chapterId == 0).sorted(Comparator.comparingLong((Comment c) -> c.time).reversed()).limit(5).forEach(c -> {
            Comic b = comics.get(c.libId);
            User w = users.get(c.userId);
            a.add(obj("id", b.id, "libId", b.id, "commentId", c.id, "name", b.name, "longPic", ApiServer.img("long-c" + b.id),
                    "headUrl", w.headUrl, "headFrame", w.headFrame, "userName", w.name, "comment", c.content,
                    "commentCount", commentCount(b.id)));
        });
        return a;
    }

    // ------------------------------------------------------------------ comic lists and cards

    static List<Comic> byUpdate() {
        // Newest update first.
        return comics.values().stream().sorted(Comparator.comparingLong((Comic c) -> c.updateTime).reversed()).collect(Collectors.toList());
    }

    static List<Comic> withTag(int tag) {
        return filter(c -> c.tags.contains(tag));
    }

    static List<Comic> vipComics() {
        return filter(c -> c.vipType > 0);
    }

    static List<Comic> filter(java.util.function.Predicate<Comic> t) {
        return comics.values().stream().filter(t).collect(Collectors.toList());
    }

    static List<Comic> block(int id) {
        List<Comic> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("blocks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                // Comics come in the block's listed order; blocks sharing an id have their lists
                // joined.
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comics")) {
                    out.add(comics.get(c.getAsInt()));
                }
            }
        }
        return out;
    }

    static List<Comic> favComics(User u) {
        List<Comic> out = new ArrayList<>();
        if (u != null) {
            for (int id : u.favs) {
                // Inserting at 0 reverses the set's insertion order, so the most recently added
                // favourite comes first.
                out.add(0, comics.get(id));
            }
        }
        return out;
    }

    /** Comics ordered by a rank's measure: hot, collect, comment or update. */
    static List<Comic> ranked(String by) {
        Comparator<Comic> cmp;
        if ("collect".equals(by)) {
            cmp = Comparator.comparingLong(Api::collectCount);
        } else if ("comment".equals(by)) {
            cmp = Comparator.comparingLong(c -> commentCount(c.id));
        } else if ("update".equals(by)) {
            cmp = Comparator.comparingLong(c -> c.updateTime);
        } else {
            cmp = Comparator.comparingLong(c -> c.hot);
        }
        // Descending by the measure, with ties broken by ascending id. An unknown or null "by"
        // ranks by hot.
        return comics.values().stream().sorted(cmp.reversed().thenComparingInt(c -> c.id)).collect(Collectors.toList());
    }

    static long collectCount(Comic c) {
        // The seeded count from data.json plus one for each user who has the comic among their
        // favourites.
        return c.collect + users.values().stream().filter(u -> u.favs.contains(c.id)).count();
    }

    static int commentCount(int libId) {
        // Counts the comic's comments on chapters as well as on the comic itself.
        return (int) comments.stream().filter(c -> c.libId == libId).count();
    }

    static String tagNames(Comic c) {
        // Unknown tag ids become empty names in the joined text.
        return c.tags.stream().map(Api::tagName).collect(Collectors.joining(","));
    }

    static String tagName(int id) {
        for (JsonElement e : data.getAsJsonArray("tags")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    static int lastChapter(Comic c) {
        // The Vietnamese chapter count, or the Chinese count when the comic has no Vietnamese
        // chapters.
        return c.vi.isEmpty() ? c.zh.size() : c.vi.size();
    }

    /**
     * The book card most lists read (field names of the card beans; every value a number or a
     * string, so String and int fields both take it). Lists of tags are added where a box wants them.
     */
    static JsonObject card(Comic c) {
        String tags = tagNames(c);
        // A comic with no tags gives "" from tagNames; "".split(",") is [""], so tagName becomes
        // "" rather than failing.
        return obj("id", c.id, "libId", c.id, "name", c.name, "title", c.name, "author", c.author,
                "picUrl", ApiServer.img("cover-c" + c.id), "longPic", ApiServer.img("long-c" + c.id),
                "bannerUrl", ApiServer.img("banner-c" + c.id), "star", c.star, "serializationType", c.finished,
                "lastChapter", lastChapter(c), "lastUpdateChapter", lastChapter(c), "updateTime", c.updateTime,
                "lastUpdateTime", c.updateTime, "tagName", tags.split(",")[0], "categoty", tags, "categoryName", tags,
                "summary", c.summary, "collectCount", collectCount(c), "commentCount", commentCount(c.id),
                "collectTotal", String.valueOf(collectCount(c)), "commentTotal", String.valueOf(commentCount(c.id)),
                "vipType", c.vipType, "hot", c.hot);
    }

    static JsonArray cards(Collection<Comic> list) {
        JsonArray a = new JsonArray();
        for (Comic c : list) {
            a.add(card(c));
        }
        return a;
    }

    /** Rank rows: tagList as one String (RankAllBean), or as [{name}] when asked. */
    static JsonArray rankCards(List<Comic> list, boolean tagObjects) {
        JsonArray a = new JsonArray();
        for (Comic c : list) {
            JsonObject o = card(c);
            if (tagObjects) {
                o.add("tagList", tagObjects(c));
            } else {
                o.addProperty("tagList", tagNames(c));
            }
            a.add(o);
        }
        return a;
    }

    static JsonArray tagObjects(Comic c) {
        JsonArray a = new JsonArray();
        for (int t : c.tags) {
            a.add(obj("id", t, "name", tagName(t)));
        }
        return a;
    }

    /** The user's reading history, newest first (HistoryBeanNew / RecentlyReadBean keys). */
    static JsonArray recentlyRead(User u) {
        JsonArray a = new JsonArray();
        if (u == null) {
            return a;
        }
        List<Map.Entry<Integer, long[]>> list = new ArrayList<>(u.history.entrySet());
        // Sorted by read time (index 1), newest first.
        list.sort((x, y) -> Long.compare(y.getValue()[1], x.getValue()[1]));
        for (Map.Entry<Integer, long[]> e : list) {
            Comic c = comics.get(e.getKey());
            // A chapter id that is not loaded gives an empty title and 0 for the chapter fields.
            Chapter ch = chapters.get(e.getValue()[0]);
            a.add(obj("id", c.id, "libId", c.id, "name", c.name, "picUrl", ApiServer.img("cover-c" + c.id),
                    "longPic", ApiServer.img("long-c" + c.id), "title", ch == null ? "" : ch.name,
                    "chapterId", ch == null ? 0 : ch.id, "chapterNum", ch == null ? 0 : ch.order,
                    "lastUpdateChapter", lastChapter(c), "serializationType", String.valueOf(c.finished),
                    "readTime", e.getValue()[1]));
        }
        return a;
    }

    static int unread(User u) {
        // Each message must carry a boolean "read"; a message without one fails here.
        return (int) u.messages.stream().filter(m -> !m.get("read").getAsBoolean()).count();
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject reply(int code, String msg, JsonElement results) {
        return obj("code", code, "msg", msg, "results", results);
    }

    static JsonObject ok(JsonElement results) {
        return reply(1, "Thành công", results);
    }

    /** The answer for an endpoint that needs a user when the token is unknown. */
    static JsonObject expired(JsonElement empty) {
        return reply(50, "Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại", empty);
    }

    /** {k1: v1, k2: v2, ...} from numbers, strings, booleans, JSON elements and lists of those. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Takes arguments in key/value pairs; keys must be Strings, and an odd count overruns
            // the array on the last key.
            o.add((String) kv[i], element(kv[i + 1]));
        }
        return o;
    }

    static JsonElement element(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(element(x));
            }
            return a;
        }
        // Anything else is sent as its String.valueOf text.
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing or JSON-null key gives null; a primitive gives its text (the number 3 gives
        // "3"); an object or array gives its JSON text.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A request field, decrypted when the app sent it AES-encrypted. */
    static String plain(JsonObject q, String k) {
        return ApiServer.plain(str(q, k));
    }

    static long num(JsonObject q, String k, long dflt) {
        String s = str(q, k);
        try {
            // Parses as a double and truncates, so "2.9" gives 2; blank or unparsable text gives
            // the default.
            return s == null || s.trim().isEmpty() ? dflt : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** One page (1-based) of a list; pageSize defaults to 10. */
    static <T> List<T> page(List<T> all, JsonObject q) {
        // Page and size below 1 are raised to 1. Example: 25 items, page 3 of size 10 gives items
        // 20 to 24; page 4 gives an empty list. The result is a subList view of all.
        int page = (int) Math.max(1, num(q, "page", 1));
        int size = (int) Math.max(1, num(q, "pageSize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String today() {
        // ISO date text in the server's default time zone; the same form as the keys in signDays
        // and the counters.
        return LocalDate.now().toString();
    }

    static String week() {
        LocalDate d = LocalDate.now();
        // Week-based year plus the week number without zero padding, so week 5 ends in "-W5".
        return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /** Counts an action for the missions (per day, per week and overall). */
    static void count(User u, String action) {
        // One action bumps three counters. For "read" they are read:day:<today>, read:week:<week>
        // and read:all; old day and week keys stay in the map.
        for (String k : new String[]{action + ":day:" + today(), action + ":week:" + week(), action + ":all"}) {
            u.counts.merge(k, 1, Integer::sum);
        }
    }
}

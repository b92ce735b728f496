// API server stand-in for tests: the endpoints past login and the main screen. Start: ApiServer.start() (see ApiServer.java).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static apistub.Api.DAY;
import static apistub.Api.card;
import static apistub.Api.cards;
import static apistub.Api.chapters;
import static apistub.Api.comics;
import static apistub.Api.comments;
import static apistub.Api.count;
import static apistub.Api.data;
import static apistub.Api.expired;
import static apistub.Api.filter;
import static apistub.Api.num;
import static apistub.Api.obj;
import static apistub.Api.ok;
import static apistub.Api.page;
import static apistub.Api.plain;
import static apistub.Api.reply;
import static apistub.Api.str;
import static apistub.Api.users;

/** Details, reader, comments, lists, search, the user's pages, points and VIP, messages, feedback. */
final class Api2 {

    private Api2() {
    }

    static JsonElement call(String p, JsonObject q, Api.User u) {
        JsonObject none = new JsonObject();
        switch (p) {
            // ---- lists and search (no user needed)
            case "app/getMore":
                return ok(obj("blockList", cards(more(num(q, "blockId", 0)))));
            case "app/findCategoryDetail":
                return category(q);
            case "app/getEndComic":
                return ok(obj("list", searchBeans(page(filter(c -> c.finished == 1), q))));
            case "app/getFreeComic":
                return ok(obj("list", Api.rankCards(page(filter(Api2::free), q), true)));
            case "app/getRankTitle": {
                JsonArray titles = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("ranks")) {
                    titles.add(obj("type", e.getAsJsonObject().get("type").getAsInt(), "title", str(e.getAsJsonObject(), "name")));
                }
                return ok(obj("titleList", titles));
            }
            case "app/getAllRank":
                return allRank(num(q, "rankType", 1));
            case "app/getRecentlyUpdateModule":
                return ok(Api.rankCards(Api.byUpdate(), false));
            case "app/getHotSearch":
                return ok(searchBeans(Api.ranked("hot").subList(0, 6)));
            case "app/getSearchAssociate":
                return ok(searchBeans(search(plain(q, "searchWord"))));
            case "app/getSearchRecommend":
                return ok(obj("list", cards(Api.ranked("collect").subList(0, 6))));
            case "app/search": {
                List<Api.Comic> found = search(plain(q, "searchWord"));
                return ok(obj("list", searchBeans(page(found, q)), "total", found.size()));
            }
            case "app/getRecommendIndex":
                return ok(recommendIndex());
            case "app/getAboutUs":
                return ok(obj("hotline", str(data, "aboutUs"), "content", str(data, "aboutUs")));
            case "atlas/getComicDetail":
                return detail(q, u);
            case "atlas/getCommentByLibId":
                return ok(obj("list", commentBeans(page(commentsOf(num(q, "libId", 0), num(q, "chapterId", 0)), q), u, true)));
            case "atlas/getChapterCommentByLibId":
            case "atlas/getAllChapterComment":
                return ok(obj("list", commentBeans(page(commentsOf(0, num(q, "chapterId", -1)), q), u, false)));
            case "atlas/getAllCommentReply":
                return replies(q, u);
            case "appUser/getUserHomePage":
                return userHome(num(q, "userId", 0));
            case "item/getGoodsList":
                return ok(goods());
            case "appUser/saveAdsTime":
                return ok(none);
            default:
                break;
        }
        if (u == null) {
            return known(p) ? expired(p.equals("handle/getViewRecordList") ? new JsonArray() : none) : null;
        }
        switch (p) {
            // ---- favourites and history
            case "handle/updateCollect":
                return toggleFavourite(u, num(q, "libId", 0));
            case "handle/saveViewRecord":
                return saveHistory(u, q);
            case "handle/getViewRecordList":
                return ok(Api.recentlyRead(u));
            case "handle/deleteViewRecord":
                q.getAsJsonArray("ids").forEach(id -> u.history.remove(id.getAsInt()));
                return reply(1, "Đã xóa", none);
            case "appUser/shareComic":
                count(u, "share");
                return ok(obj("libId", num(q, "libId", 0)));
            // ---- reader and paid chapters
            case "atlas/getAllComicPic":
                return pictures(u, num(q, "langType", 0), num(q, "libId", 0));
            case "atlas/getChapterDeductMsg":
                return deductMsg(u, num(q, "chapterId", 0));
            case "pay/deductPoints":
                return deductPoints(u, num(q, "chapterId", 0));
            case "appUser/watchAd":
                return watchAd(u, num(q, "chapterId", 0));
            // ---- comments
            case "atlas/addComment":
                return addComment(u, q);
            case "atlas/addCommentReply":
                return addReply(u, q);
            case "atlas/likeComment":
                return like(u, (int) num(q, "commentId", 0));
            // ---- the user
            case "appUser/getUserInfo":
                return ok(obj("userInfo", ApiServer.encrypt(userInfo(u).toString()), "fbLink", "http://comic.example/fanpage",
                        "defaultText", "Giới thiệu bản thân", "defaultPrompt", "Tối đa 100 ký tự"));
            case "appUser/updateUserInfo":
                return updateUser(u, q);
            case "appUser/addFeedback":
                if (str(q, "content") == null || str(q, "content").trim().isEmpty()) {
                    return reply(0, "Vui lòng nhập nội dung", none);
                }
                q.addProperty("userId", u.id);
                Api.feedback.add(q);
                return reply(1, "Cảm ơn bạn đã góp ý", none);
            case "appUser/getMessageList":
                return messages(u);
            // ---- points, missions, VIP
            case "appUser/getSignRecord":
                return ok(obj("signRecord", signRecord(u)));
            case "appUser/userSign":
                return sign(u);
            case "appUser/getMissionList":
                return ok(missions(u));
            case "appUser/getReward":
                return claim(u, (int) num(q, "missionType", 0));
            case "appUser/getPayRecord":
                return ok(obj("list", page(u.payRecords, q)));
            case "appUser/getPurchaseRecord":
                return ok(obj("list", page(u.useRecords, q)));
            case "appUser/getVipInfo":
                return ok(vipInfo(u));
            case "pay/exchangeVip":
                return exchangeVip(u, (int) num(q, "itemId", 0));
            case "pay/googlePay":
                return googlePay(u, q);
            default:
                return null;
        }
    }

    static final String[] USER_PATHS = {"handle/", "appUser/", "atlas/getAllComicPic", "atlas/getChapterDeductMsg",
        "pay/", "atlas/addComment", "atlas/addCommentReply", "atlas/likeComment"};

    static boolean known(String p) {
        for (String s : USER_PATHS) {
            if (p.startsWith(s)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ lists

    static boolean free(Api.Comic c) {
        return c.vipType == 0 && c.vi.stream().allMatch(ch -> ch.price == 0 && !ch.vip);
    }

    static List<Api.Comic> more(long blockId) {
        return blockId == 0 ? Api.byUpdate() : Api.block((int) blockId);
    }

    /**
     * Category listing: categoryId = a tag id or the VIP category ("" = every category); tagId = the
     * order chosen among the category's tagList (1 hot, 2 newest, 3 most followed). Each category
     * carries that page of its books.
     */
    static JsonElement category(JsonObject q) {
        String want = str(q, "categoryId") == null ? "" : str(q, "categoryId").trim();
        long order = num(q, "tagId", 1);
        JsonArray orders = new JsonArray();
        orders.add(obj("id", 1, "name", "Phổ biến"));
        orders.add(obj("id", 2, "name", "Mới cập nhật"));
        orders.add(obj("id", 3, "name", "Theo dõi nhiều"));
        List<Api.Comic> sorted = Api.ranked(order == 2 ? "update" : order == 3 ? "collect" : "hot");
        int vipId = data.getAsJsonObject("vipCategory").get("id").getAsInt();
        JsonArray cats = new JsonArray();
        for (JsonElement e : Api.categories()) {
            JsonObject c = e.getAsJsonObject();
            int id = Integer.parseInt(str(c, "id"));
            if (!want.isEmpty() && !want.equals(String.valueOf(id))) {
                continue;
            }
            List<Api.Comic> books = sorted.stream().filter(x -> id == vipId ? Api.vipComics().contains(x) : x.tags.contains(id))
                    .collect(Collectors.toList());
            JsonArray vo = new JsonArray();
            for (Api.Comic x : page(books, q)) {
                JsonObject b = card(x);
                b.addProperty("id", String.valueOf(x.id));
                b.addProperty("serializationType", String.valueOf(x.finished));
                b.addProperty("collectCount", String.valueOf(Api.collectCount(x)));
                b.addProperty("commentCount", String.valueOf(Api.commentCount(x.id)));
                vo.add(b);
            }
            c.add("tagList", orders);
            c.add("comicVoList", vo);
            c.addProperty("total", books.size());
            cats.add(c);
        }
        return cats.size() == 0 ? reply(0, "Không có thể loại này", obj("category", cats)) : ok(obj("category", cats));
    }

    static JsonElement allRank(long type) {
        for (JsonElement e : data.getAsJsonArray("ranks")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("type").getAsLong() == type) {
                return ok(obj("name", str(r, "name"), "type", type, "comicRankList", Api.rankCards(Api.ranked(str(r, "by")), false)));
            }
        }
        return reply(0, "Không có bảng xếp hạng này", obj("name", "", "type", type, "comicRankList", new JsonArray()));
    }

    /** Comics whose name, author or tag holds the word (case and accents kept, case ignored). */
    static List<Api.Comic> search(String word) {
        String w = word == null ? "" : norm(word.trim());
        if (w.isEmpty()) {
            return new ArrayList<>();
        }
        return filter(c -> norm(c.name).contains(w) || norm(c.author).contains(w) || norm(Api.tagNames(c)).contains(w));
    }

    static String norm(String s) {
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFC).toLowerCase(Locale.ROOT);
    }

    static JsonArray searchBeans(List<Api.Comic> list) {
        JsonArray a = new JsonArray();
        for (Api.Comic c : list) {
            a.add(obj("id", c.id, "name", c.name, "picUrl", ApiServer.img("cover-c" + c.id), "lastChapter", "Chương " + Api.lastChapter(c),
                    "lastUpdateTime", c.updateTime, "categoryNameList", tagNames(c), "author", c.author));
        }
        return a;
    }

    static JsonObject recommendIndex() {
        List<Api.Comic> top = Api.ranked("collect");
        JsonArray mods = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            List<Api.Comic> l = Api.withTag(t.get("id").getAsInt());
            if (!l.isEmpty()) {
                mods.add(obj("tagId", String.valueOf(t.get("id").getAsInt()), "name", str(t, "name"), "list", cards(l)));
            }
        }
        return obj("comicRecommend", obj("banner", cards(top.subList(0, 4)), "under", cards(top.subList(0, 4))),
                "name", "Đề cử", "tagId", 0, "tagModuleList", mods);
    }

    // ------------------------------------------------------------------ details, favourites, history

    static Api.Comic comic(long id) {
        return comics.get((int) id);
    }

    static JsonElement detail(JsonObject q, Api.User u) {
        Api.Comic c = comic(num(q, "libId", 0));
        if (c == null) {
            return reply(0, "Không tìm thấy truyện", new JsonObject());
        }
        JsonObject book = bookBean(c);
        long[] h = u == null ? null : u.history.get(c.id);
        book.addProperty("vipType", String.valueOf(c.vipType));
        book.addProperty("ift", String.valueOf(c.hot));
        book.addProperty("isCollect", u != null && u.favs.contains(c.id) ? 1 : 0);
        book.addProperty("recentlyView", h == null ? 0 : chapters.get(h[0]).order);
        book.addProperty("recentlyViewChapterId", h == null ? 0 : h[0]);
        book.addProperty("showLangType", c.zh.isEmpty() || c.vi.isEmpty() ? 0 : 1);
        book.addProperty("commentAllCount", Api.commentCount(c.id));
        book.add("tags", tagNames(c));
        List<Api.Comment> cs = commentsOf(c.id, 0);
        JsonArray related = new JsonArray();
        comics.values().stream().filter(x -> x != c && x.tags.stream().anyMatch(c.tags::contains)).limit(6)
                .forEach(x -> related.add(bookBean(x)));
        JsonObject r = obj("comicInfo", book, "chapterList", chapterBeans(c.vi, u), "chsChapterList", chapterBeans(c.zh, u),
                "juqing", c.plot, "authorName", c.author, "desc", c.summary,
                "commentList", commentBeans(cs.subList(0, Math.min(3, cs.size())), u, true),
                "totalPage", (cs.size() + 9) / 10, "relatedList", related, "adConfig", new JsonObject());
        if (!cs.isEmpty()) {
            r.add("comment", commentBeans(cs.subList(0, 1), u, true).get(0));
        }
        return ok(r);
    }

    /** A book as BookBean reads it: the card with its synopsis, cover and last chapter. */
    static JsonObject bookBean(Api.Comic c) {
        JsonObject book = card(c);
        book.addProperty("desc", c.summary);
        book.addProperty("data_src", ApiServer.img("cover-c" + c.id));
        book.addProperty("chapter", c.vi.isEmpty() ? "" : c.vi.get(c.vi.size() - 1).name);
        return book;
    }

    static JsonArray tagNames(Api.Comic c) {
        JsonArray a = new JsonArray();
        for (int t : c.tags) {
            a.add(Api.tagName(t));
        }
        return a;
    }

    /** Chapter entries (HuaBean keys): lock = still locked for this user. */
    static JsonArray chapterBeans(List<Api.Chapter> list, Api.User u) {
        JsonArray a = new JsonArray();
        for (Api.Chapter ch : list) {
            a.add(obj("id", ch.id, "name", ch.name, "title", ch.name, "displayOrder", ch.order, "price", ch.price,
                    "vip", ch.vip ? 1 : 0, "lock", locked(u, ch), "dot", false, "langType", ch.lang));
        }
        return a;
    }

    static boolean locked(Api.User u, Api.Chapter ch) {
        if (ch.vip) {
            return u == null || !u.vip();
        }
        return ch.price > 0 && (u == null || !u.paid.contains(ch.id));
    }

    static JsonElement toggleFavourite(Api.User u, long id) {
        Api.Comic c = comic(id);
        if (c == null) {
            return reply(0, "Không tìm thấy truyện", obj("collect", false));
        }
        boolean on = !u.favs.remove(c.id);
        if (on) {
            u.favs.add(c.id);
        }
        return reply(1, on ? "Đã thêm vào tủ truyện" : "Đã bỏ theo dõi", obj("collect", on));
    }


    static JsonElement saveHistory(Api.User u, JsonObject q) {
        Api.Chapter ch = chapters.get(num(q, "chapterId", 0));
        if (ch == null) {
            return reply(0, "Không tìm thấy chương", new JsonObject());
        }
        u.history.remove(ch.comicId);
        u.history.put(ch.comicId, new long[]{ch.id, System.currentTimeMillis()});
        count(u, "read");
        return ok(obj("libId", ch.comicId, "chapterId", ch.id));
    }

    // ------------------------------------------------------------------ reader, paid chapters

    /**
     * One entry per page of each chapter of that language (ComicBean keys). A chapter still locked
     * for this user gives one entry with its price and no picture; showChapter lists the open ones.
     */
    static JsonElement pictures(Api.User u, long langType, long libId) {
        Api.Comic c = comic(libId);
        if (c == null) {
            return reply(0, "Không tìm thấy truyện", new JsonObject());
        }
        List<Api.Chapter> list = langType == 1 && !c.zh.isEmpty() ? c.zh : c.vi.isEmpty() ? c.zh : c.vi;
        JsonArray pics = new JsonArray();
        JsonArray open = new JsonArray();
        for (Api.Chapter ch : list) {
            boolean lock = locked(u, ch);
            if (!lock) {
                open.add(ch.id);
            }
            int n = lock ? 1 : c.pages;
            for (int i = 1; i <= n; i++) {
                String url = lock ? "" : ApiServer.img(Api.pageLabel(ch, i));
                pics.add(obj("chapter_id", ch.id, "chapter_name", ch.name, "chapter_title", c.name, "price", lock && ch.vip ? 1 : ch.price,
                        "vip", ch.vip ? 1 : 0, "lock", lock, "img_high", url, "img_middle", url, "img_low", url,
                        "var", i, "var_size", n, "displayOrder", ch.order));
            }
        }
        return ok(obj("comiclist", pics, "showChapter", open));
    }

    static JsonElement deductMsg(Api.User u, long chapterId) {
        Api.Chapter ch = chapters.get(chapterId);
        if (ch == null) {
            return reply(0, "Không tìm thấy chương", new JsonObject());
        }
        JsonArray vipBooks = cards(Api.vipComics());
        return ok(obj("chapterId", ch.id, "chapterName", ch.name, "libId", ch.comicId, "price", ch.price, "balance", u.points,
                "vipType", ch.vip ? 1 : 0, "isVip", u.vip() ? 1 : 0, "lock", locked(u, ch), "enough", u.points >= ch.price,
                "title", ch.vip ? "Chương dành cho VIP" : "Chương trả phí",
                "content", ch.vip ? "Mở VIP để đọc chương này" : "Dùng " + ch.price + " điểm để mở khóa chương này",
                "vipbooks", vipBooks));
    }

    static JsonElement deductPoints(Api.User u, long chapterId) {
        Api.Chapter ch = chapters.get(chapterId);
        JsonObject none = new JsonObject();
        if (ch == null) {
            return reply(3001, "Không tìm thấy chương", none);
        }
        if (!locked(u, ch)) {
            return reply(1, "Chương đã được mở khóa", none);
        }
        if (ch.vip) {
            return reply(3001, "Chương này chỉ dành cho thành viên VIP", none);
        }
        if (u.points < ch.price) {
            return reply(3001, "Không đủ điểm", none);
        }
        u.paid.add(ch.id);
        Api.Comic c = comics.get(ch.comicId);
        spend(u, ch.price, c.name, ch.name, "Mở khóa chương", "Bạn đã dùng " + ch.price + " điểm mở " + c.name + " - " + ch.name);
        return reply(1, "Mở khóa thành công", none);
    }

    /** Takes points from the user: a use record (getPurchaseRecord) and a message tell of it. */
    static void spend(Api.User u, long cost, String libName, String chapter, String title, String text) {
        long before = u.points;
        u.points -= cost;
        u.expense += cost;
        u.useRecords.add(0, obj("libName", libName, "chapter", chapter, "chapterTitle", chapter.isEmpty() ? libName : chapter,
                "cost", String.valueOf(cost), "beforeBalance", String.valueOf(before), "afterBalance", String.valueOf(u.points),
                "updateTime", System.currentTimeMillis()));
        message(u, 1, title, text, "");
    }

    /** A rewarded ad was watched: unlocks the paid chapter (not a VIP one) and counts for the ad mission. */
    static JsonElement watchAd(Api.User u, long chapterId) {
        Api.Chapter ch = chapters.get(chapterId);
        if (ch != null && ch.vip) {
            return reply(0, "Chương này chỉ dành cho thành viên VIP", obj("count", 0));
        }
        if (ch != null) {
            u.paid.add(ch.id);
        }
        count(u, "ad");
        return ok(obj("count", u.counts.get("ad:day:" + Api.today())));
    }

    // ------------------------------------------------------------------ comments

    static List<Api.Comment> commentsOf(long libId, long chapterId) {
        return comments.stream().filter(c -> (libId == 0 || c.libId == libId) && (chapterId < 0 || c.chapterId == chapterId
                || libId != 0 && chapterId == 0)).sorted(Comparator.comparingLong((Api.Comment c) -> c.time).reversed()
                .thenComparing(Comparator.comparingInt((Api.Comment c) -> c.id).reversed())).collect(Collectors.toList());
    }

    static Api.Comment find(int id) {
        for (Api.Comment c : comments) {
            if (c.id == id) {
                return c;
            }
            for (Api.Comment r : c.replies) {
                if (r.id == id) {
                    return r;
                }
            }
        }
        return null;
    }

    /** CommentBean / CommentNewBean.ListBean keys (ids as numbers; the String fields take them too). */
    static JsonArray commentBeans(List<Api.Comment> list, Api.User u, boolean stringIds) {
        JsonArray a = new JsonArray();
        for (Api.Comment c : list) {
            Api.User w = users.get(c.userId);
            JsonArray replies = new JsonArray();
            for (Api.Comment r : c.replies.subList(0, Math.min(2, c.replies.size()))) {
                replies.add(obj("id", r.id, "content", r.content, "sendName", users.get(r.userId).name, "sendId", r.userId));
            }
            a.add(obj("id", stringIds ? String.valueOf(c.id) : c.id, "sendId", stringIds ? String.valueOf(c.userId) : c.userId, "userName", w.name,
                    "headUrl", w.headUrl, "headFrame", w.headFrame, "createTime", c.time, "content", c.content,
                    "star", c.score, "score", c.score, "likeCount", c.likes(), "liked", u != null && c.likers.contains(u.id),
                    "replyCount", c.replies.size(), "replyList", replies, "libId", c.libId, "chapterId", c.chapterId));
        }
        return a;
    }

    static JsonElement replies(JsonObject q, Api.User u) {
        Api.Comment c = find((int) num(q, "commentId", 0));
        if (c == null) {
            return reply(0, "Bình luận không tồn tại", obj("replyPageList", obj("list", new JsonArray())));
        }
        JsonArray list = new JsonArray();
        for (Api.Comment r : page(c.replies, q)) {
            Api.User w = users.get(r.userId);
            Api.User to = users.get(r.replyToUser);
            list.add(obj("id", r.id, "sendId", r.userId, "sendName", w.name, "sendHeadUrl", w.headUrl, "sendHeadFrame", w.headFrame,
                    "content", r.content, "createTime", r.time, "likeCount", r.likes(), "liked", u != null && r.likers.contains(u.id),
                    "replyName", to == null ? "" : to.name));
        }
        JsonObject head = commentBeans(java.util.Collections.singletonList(c), u, false).get(0).getAsJsonObject();
        return ok(obj("chapterComment", head, "replyPageList", obj("list", list, "total", c.replies.size())));
    }

    static JsonElement addComment(Api.User u, JsonObject q) {
        String text = str(q, "content");
        long libId = num(q, "libId", 0);
        long chapterId = num(q, "chapterId", 0);
        Api.Chapter ch = chapters.get(chapterId);
        if (libId == 0 && ch != null) {
            libId = ch.comicId;
        }
        if (text == null || text.trim().isEmpty() || comic(libId) == null) {
            return reply(0, text == null || text.trim().isEmpty() ? "Vui lòng nhập nội dung" : "Không tìm thấy truyện", new JsonObject());
        }
        Api.Comment c = new Api.Comment();
        c.id = Api.nextCommentId++;
        c.libId = (int) libId;
        c.chapterId = ch == null ? 0 : chapterId;
        c.userId = u.id;
        c.content = text.trim();
        c.score = str(q, "star") == null ? 0 : Float.parseFloat(str(q, "star"));
        c.time = System.currentTimeMillis();
        comments.add(c);
        count(u, "comment");
        return reply(1, "Bình luận thành công", obj("id", c.id));
    }

    static JsonElement addReply(Api.User u, JsonObject q) {
        Api.Comment c = find((int) num(q, "commentId", 0));
        String text = str(q, "content");
        if (c == null || text == null || text.trim().isEmpty()) {
            return reply(0, c == null ? "Bình luận không tồn tại" : "Vui lòng nhập nội dung", new JsonObject());
        }
        Api.Comment to = find((int) num(q, "replyId", 0));
        Api.Comment r = new Api.Comment();
        r.id = Api.nextCommentId++;
        r.parentId = c.id;
        r.libId = c.libId;
        r.chapterId = c.chapterId;
        r.userId = u.id;
        r.replyToUser = to != null && to.parentId == c.id ? to.userId : c.userId;
        r.content = text.trim();
        r.time = System.currentTimeMillis();
        c.replies.add(r);
        count(u, "comment");
        Api.User owner = users.get(r.replyToUser);
        if (owner != null && owner.id != u.id) {
            message(owner, 4, u.name + " đã trả lời bình luận của bạn", dianzan(c, r, u), String.valueOf(c.id));
        }
        return reply(1, "Trả lời thành công", obj("id", r.id));
    }

    /** Like on, or off when the user already likes it; the author is told of a new like. */
    static JsonElement like(Api.User u, int id) {
        Api.Comment c = find(id);
        if (c == null) {
            return reply(0, "Bình luận không tồn tại", new JsonObject());
        }
        boolean on = !c.likers.remove(u.id);
        if (on) {
            c.likers.add(u.id);
            Api.User owner = users.get(c.userId);
            if (owner != null && owner.id != u.id) {
                Api.Comment root = c.parentId == 0 ? c : find(c.parentId);
                message(owner, 3, u.name + " đã thích bình luận của bạn", dianzan(root, c.parentId == 0 ? null : c, u), String.valueOf(root.id));
            }
        }
        return reply(1, on ? "Đã thích" : "Đã bỏ thích", obj("liked", on, "likeCount", c.likes()));
    }

    static String dianzan(Api.Comment c, Api.Comment r, Api.User from) {
        return obj("commentId", c.id, "commentContent", c.content, "replyId", r == null ? 0 : r.id,
                "replyContent", r == null ? c.content : r.content, "replyName", from.name, "replyHeadUrl", from.headUrl).toString();
    }

    static void message(Api.User u, int linkType, String title, String content, String linkValue) {
        u.messages.add(0, obj("id", String.valueOf(Api.nextMessageId++), "linkType", String.valueOf(linkType), "linkValue", linkValue,
                "title", title, "content", content, "createTime", System.currentTimeMillis(), "read", false));
    }

    static JsonElement messages(Api.User u) {
        JsonArray list = new JsonArray();
        for (JsonObject m : u.messages) {
            list.add(m.deepCopy());
            m.addProperty("read", true);
        }
        return ok(obj("messageList", list));
    }

    // ------------------------------------------------------------------ the user

    /** UserInfoBeanNew keys (sent AES-encrypted in getUserInfo). */
    static JsonObject userInfo(Api.User u) {
        return obj("id", String.valueOf(u.id), "loginName", u.email != null ? u.email : u.phone != null ? u.phone : u.name, "name", u.name,
                "headUrl", u.headUrl, "headFrame", u.headFrame, "balance", String.valueOf(u.points),
                "expense", String.valueOf(u.expense), "email", u.email == null ? "" : u.email, "phone", u.phone == null ? "" : u.phone,
                "birthday", u.birthday, "constellation", u.constellation, "region", u.region, "personIntroduction", u.intro,
                "facebookAccount", u.facebookAccount, "openPhone", u.openPhone, "openMail", u.openMail, "openFacebook", u.openFacebook,
                "messageCount", String.valueOf(Api.unread(u)), "vipType", String.valueOf(u.vip() ? 1 : 0),
                "vipStart", u.vip() ? String.valueOf(u.vipEnd - 30 * DAY) : "", "vipEnd", u.vip() ? u.vipEnd : 0,
                "fbLink", "http://comic.example/fanpage");
    }

    static JsonElement updateUser(Api.User u, JsonObject q) {
        JsonObject none = new JsonObject();
        String name = plain(q, "nickName");
        String intro = plain(q, "introduction");
        if (name != null && (name.trim().isEmpty() || name.length() > 20)) {
            return reply(0, "Tên dài từ 1 đến 20 ký tự", none);
        }
        if (intro != null && intro.length() > 100) {
            return reply(0, "Giới thiệu tối đa 100 ký tự", none);
        }
        u.name = name != null ? name.trim() : u.name;
        u.intro = intro != null ? intro : u.intro;
        u.region = pick(plain(q, "location"), u.region);
        u.phone = pick(plain(q, "phone"), u.phone);
        u.birthday = pick(plain(q, "birthday"), u.birthday);
        u.constellation = pick(plain(q, "constellation"), u.constellation);
        u.email = pick(plain(q, "email"), u.email);
        u.facebookAccount = pick(plain(q, "facebookAccount"), u.facebookAccount);
        u.openPhone = (int) num(q, "phoneOpen", u.openPhone);
        u.openMail = (int) num(q, "emailOpen", u.openMail);
        u.openFacebook = (int) num(q, "facebookOpen", u.openFacebook);
        if (str(q, "images") != null) {
            u.headUrl = ApiServer.img("user" + u.id + "-head-" + System.currentTimeMillis());
        }
        count(u, "profile");
        return reply(1, "Cập nhật thành công", obj("headUrl", u.headUrl));
    }

    static String pick(String v, String old) {
        return v != null ? v : old;
    }

    static JsonElement userHome(long id) {
        Api.User w = users.get((int) id);
        if (w == null) {
            return reply(0, "Người dùng không tồn tại", new JsonObject());
        }
        long written = comments.stream().filter(c -> c.userId == w.id).count();
        long likes = comments.stream().filter(c -> c.userId == w.id).mapToLong(Api.Comment::likes).sum();
        JsonArray list = new JsonArray();
        list.add(obj("iconUrl", ApiServer.img("icon-comments"), "sort", 1, "title", "Bình luận", "value", String.valueOf(written)));
        list.add(obj("iconUrl", ApiServer.img("icon-likes"), "sort", 2, "title", "Lượt thích", "value", String.valueOf(likes)));
        list.add(obj("iconUrl", ApiServer.img("icon-favs"), "sort", 3, "title", "Theo dõi", "value", String.valueOf(w.favs.size())));
        return ok(obj("id", w.id, "name", w.name, "headUrl", w.headUrl, "headFrame", w.headFrame,
                "personIntroduction", w.intro, "dataList", list));
    }

    // ------------------------------------------------------------------ points, missions, VIP

    static JsonArray signPoints() {
        return data.getAsJsonArray("signPoints");
    }

    /** The current run of consecutive sign-in days (today included if signed). */
    static int streak(Api.User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (u.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static JsonObject signRecord(Api.User u) {
        int days = signPoints().size();
        boolean signed = u.signDays.contains(Api.today());
        int run = streak(u) % days;
        if (signed && run == 0) {
            run = days;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < days; i++) {
            list.add(obj("day", String.valueOf(signPoints().get(i).getAsInt()), "status", i < run ? "1" : "0", "index", i + 1));
        }
        return obj("balance", String.valueOf(u.points), "dayRecordVoList", list, "is_sign", signed, "num", String.valueOf(run));
    }

    static JsonElement sign(Api.User u) {
        String today = Api.today();
        if (u.signDays.contains(today)) {
            return reply(0, "Hôm nay bạn đã điểm danh", obj("balance", String.valueOf(u.points), "points", "0"));
        }
        int run = streak(u) % signPoints().size();
        int pts = signPoints().get(run).getAsInt();
        u.signDays.add(today);
        u.points += pts;
        return reply(1, "Điểm danh thành công +" + pts, obj("balance", String.valueOf(u.points), "points", String.valueOf(pts)));
    }

    /** The mission list with progress: status 0 = to do, 1 = done (claimable), 2 = claimed. */
    static JsonObject missions(Api.User u) {
        JsonObject m = data.getAsJsonObject("missions");
        return obj("dayTitle", "Nhiệm vụ hằng ngày", "missionList", missionList(u, m.getAsJsonArray("day"), "day"),
                "weekTitle", "Nhiệm vụ hằng tuần", "weekMissionList", missionList(u, m.getAsJsonArray("week"), "week"),
                "singleTitle", "Nhiệm vụ mới", "singleMissionList", missionList(u, m.getAsJsonArray("single"), "all"),
                "payBanner", obj("title", "Mở VIP", "content", "Đọc mọi chương VIP", "buttonText", "Mở ngay", "windowPicUrl", ApiServer.img("banner-vip")));
    }

    static String period(String scope) {
        return "day".equals(scope) ? "day:" + Api.today() : "week".equals(scope) ? "week:" + Api.week() : "all";
    }

    static JsonArray missionList(Api.User u, JsonArray defs, String scope) {
        JsonArray a = new JsonArray();
        for (JsonElement e : defs) {
            JsonObject d = e.getAsJsonObject();
            int total = d.get("total").getAsInt();
            int times = Math.min(total, u.counts.getOrDefault(str(d, "action") + ":" + period(scope), 0));
            int type = d.get("type").getAsInt();
            int status = u.claimed.contains(type + ":" + period(scope)) ? 2 : times >= total ? 1 : 0;
            a.add(obj("type", type, "name", str(d, "name"), "description", str(d, "description"), "point", d.get("point").getAsInt(),
                    "times", times, "total", total, "unit", d.has("unit") ? str(d, "unit") : "", "status", status,
                    "icon", ApiServer.img("mission-" + type)));
        }
        return a;
    }

    static JsonElement claim(Api.User u, int type) {
        JsonObject m = data.getAsJsonObject("missions");
        for (String scope : new String[]{"day", "week", "single"}) {
            String per = "single".equals(scope) ? "all" : scope;
            for (JsonElement e : missionList(u, m.getAsJsonArray(scope), per)) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("type").getAsInt() != type) {
                    continue;
                }
                int status = x.get("status").getAsInt();
                if (status != 1) {
                    return reply(0, status == 2 ? "Đã nhận thưởng" : "Nhiệm vụ chưa hoàn thành", new JsonObject());
                }
                u.claimed.add(type + ":" + period(per));
                u.points += x.get("point").getAsInt();
                return reply(1, "Nhận thưởng +" + x.get("point").getAsInt(), obj("balance", u.points));
            }
        }
        return reply(0, "Không có nhiệm vụ này", new JsonObject());
    }

    static JsonArray goods() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("goods").getAsJsonArray("itemList")) {
            a.add(e);
        }
        return a;
    }

    /** The VIP page (VIPBean keys): the user's state, Play items, points exchange items, VIP books. */
    static JsonObject vipInfo(Api.User u) {
        JsonObject g = data.getAsJsonObject("goods");
        JsonObject info = userInfo(u);
        info.addProperty("defaultText", "");
        info.addProperty("defaultPrompt", "");
        JsonArray items = g.getAsJsonArray("itemList");
        return obj("background", ApiServer.img("banner-vip-bg"), "count", String.valueOf(Api.vipComics().size()),
                "defaultItem", g.getAsJsonArray("exchangeItem").get(0), "goldIcon", ApiServer.img("icon-gold"),
                "prompt", obj("title", "Xác nhận", "content", "Thanh toán qua Google Play?", "button1", "Tiếp tục", "button2", "Hủy", "picUrl", ApiServer.img("icon-vip")),
                "showBanner", obj("title", "Thành viên VIP", "content", "Đọc mọi chương VIP", "buttonText", "Mở VIP", "windowPicUrl", ApiServer.img("banner-vip")),
                "showImg", ApiServer.img("banner-vip-show"), "showText", u.vip() ? "VIP đến " + java.time.Instant.ofEpochMilli(u.vipEnd).toString().substring(0, 10) : "Chưa là VIP",
                "userInfo", info, "exchangeItem", g.getAsJsonArray("exchangeItem"), "itemList", items, "vipList", cards(Api.vipComics()));
    }

    static JsonObject exchangeItem(int id) {
        for (JsonElement e : data.getAsJsonObject("goods").getAsJsonArray("exchangeItem")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** VIP for points: checks and lowers the balance, sets VIP and extends its end. */
    static JsonElement exchangeVip(Api.User u, int itemId) {
        JsonObject item = exchangeItem(itemId);
        JsonObject none = new JsonObject();
        if (item == null) {
            return reply(3001, "Gói không tồn tại", none);
        }
        int cost = item.get("comicCurrency").getAsInt();
        if (u.points < cost) {
            return reply(3001, "Không đủ điểm", none);
        }
        extendVip(u, item.get("value").getAsLong());
        spend(u, cost, str(item, "title"), "", "Đổi VIP thành công", "Bạn đã đổi " + str(item, "title") + " bằng " + cost + " điểm");
        return reply(1, "Đổi VIP thành công", none);
    }

    static void extendVip(Api.User u, long days) {
        u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + days * DAY;
    }

    /**
     * A Play purchase report: grants only a purchase the server can check, i.e. one whose token a
     * test registered with {@link ApiServer#acceptPurchaseToken(String)}; anything else is refused.
     * The app reports the goods item's id as the product.
     */
    static JsonElement googlePay(Api.User u, JsonObject q) {
        String token = str(q, "token");
        String product = str(q, "productId");
        JsonObject none = new JsonObject();
        if (token == null || !ApiServer.purchaseTokens.remove(token)) {
            return reply(3001, "Giao dịch không hợp lệ", none);
        }
        for (JsonElement e : goods()) {
            JsonObject g = e.getAsJsonObject();
            if (!String.valueOf(g.get("id").getAsInt()).equals(product)) {
                continue;
            }
            long before = u.points;
            if (g.get("type").getAsInt() == 1) {
                extendVip(u, g.get("value").getAsLong());
            } else {
                u.points += g.get("value").getAsLong() + g.get("gift").getAsLong();
            }
            u.payRecords.add(0, obj("comicCurrency", String.valueOf(u.points - before), "afterBalance", String.valueOf(u.points),
                    "createTime", System.currentTimeMillis(), "title", str(g, "title"), "price", g.get("price").getAsInt()));
            return reply(1, "Thanh toán thành công", none);
        }
        return reply(3001, "Sản phẩm không tồn tại", none);
    }
}

/*
 * Parses comic responses from a host that reports success as status 0 rather than code 1.
 * Deserializer fills the book, its chapters and related books from a results object;
 * ChapterListDeserializer expects results to be a bare array of chapters and leaves the book null
 * and the related list empty. Neither sets the inherited code, so getCode() stays 0 and callers
 * must read getStatus(). On failure both return empty lists rather than null for chapters and
 * related books, but the book is null.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;

/**
 * 漫画 (legacy host): status 0 means success. Deserializer reads the book with its chapters and
 * related books; ChapterListDeserializer reads the chapter list alone.
 */
public class ComicBox extends BaseBox {
    /**
     * Zero means success for this host; the inherited code field is never assigned by the
     * constructor.
     */
    int status;
    BookBean book;
    List<ChapterBean> chapterList;
    List<BookBean> bookList;

    /**
     * msg goes into the inherited field; code is left at its default 0.
     */
    public ComicBox(int status, String msg, BookBean book, List<ChapterBean> chapterList, List<BookBean> bookList) {
        this.status = status;
        this.msg = msg;
        this.book = book;
        this.chapterList = chapterList;
        this.bookList = bookList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookBean> bookList) {
        this.bookList = bookList;
    }

    /**
     * The results object: {"book": BookBean, "chapterList": [ChapterBean], "bookList": [BookBean]}.
     */
    public static class ComicInfo {
        /**
         * Private with no accessors; Deserializer reads them directly, which Java allows because
         * ComicInfo is nested in ComicBox.
         */
        private BookBean book;
        private List<ChapterBean> chapterList;
        private List<BookBean> bookList;
    }

    public static class Deserializer implements JsonDeserializer<ComicBox> {
        @Override
        public ComicBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int status = jsonObject.get("status").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only status 0 carries the results object.
            if (status == 0) {
                // If results lacks any of book, chapterList or bookList, that field stays null and
                // is passed through as null, unlike the failure branch below.
                ComicInfo info = new Gson().fromJson(jsonObject.get("results").getAsJsonObject(), ComicInfo.class);
                return new ComicBox(status, msg, info.book, info.chapterList, info.bookList);
            }
            // Empty lists instead of null let callers iterate without a null check after a failed
            // call.
            return new ComicBox(status, msg, null, new ArrayList<ChapterBean>(), new ArrayList<BookBean>());
        }
    }

    public static class ChapterListDeserializer implements JsonDeserializer<ComicBox> {
        @Override
        public ComicBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int status = jsonObject.get("status").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only status 0 carries the results array of chapters.
            List<ChapterBean> chapters = new ArrayList<>();
            if (status == 0) {
                JsonArray results = jsonObject.get("results").getAsJsonArray();
                // Arrays.asList is fixed-size, so its items are copied into the ArrayList to give
                // callers a list they can add to or clear.
                chapters.addAll(Arrays.asList(new Gson().fromJson(results, ChapterBean[].class)));
            }
            // Only chapters are known here, so the book is null and the related-book list is
            // empty.
            return new ComicBox(status, msg, null, chapters, new ArrayList<BookBean>());
        }
    }
}

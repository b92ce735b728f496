/*
 * Converts a search reply whose "results" is an object wrapping a list of SearchBean entries into
 * a list of BookBean. The Deserializer parses "results" into SearchResultBean with a new Gson. It
 * then copies each entry's name, id and last chapter into a new BookBean as title, id and chapter.
 * Every path gives a non-null list, because an absent or empty list becomes an empty ArrayList;
 * the code is read but never chooses a path.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.app.bean.SearchResultBean;

public class SearchBoxNew extends BaseBox {
    /**
     * Set only by the four-argument constructor or by setKey; the deserializer leaves it null.
     */
    private String key;
    private List<BookBean> bookList;

    public SearchBoxNew(int code, String msg, String key, List<BookBean> bookList) {
        this.code = code;
        this.msg = msg;
        this.key = key;
        this.bookList = bookList;
    }

    /**
     * Leaves key null; this is the constructor the deserializer uses.
     */
    public SearchBoxNew(int code, String msg, List<BookBean> bookList) {
        this.code = code;
        this.msg = msg;
        this.bookList = bookList;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setBookList(List<BookBean> bookList) {
        this.bookList = bookList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Deserializer implements JsonDeserializer<SearchBoxNew> {

        @Override
        public SearchBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Here "results" must be an object; an array or a primitive makes getAsJsonObject
            // throw IllegalStateException.
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            SearchResultBean searchResultBean = new Gson().fromJson(resultsObjiect, SearchResultBean.class);
            // A null bean, a missing list and an empty list all return an empty ArrayList, so this
            // path never hands callers a null bookList.
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().size() == 0) {
                return new SearchBoxNew(code, msg, new ArrayList<BookBean>());
            }
            List<BookBean> list = new ArrayList<>();
            // Copies the entries in order, one BookBean per SearchBean, so the book list has the
            // same size as the search list.
            for (int i = 0; i < searchResultBean.getList().size(); i++) {
                SearchBean item = searchResultBean.getList().get(i);
                BookBean book = new BookBean();
                book.setTitle(item.getName());
                book.setId(item.getId());
                book.setChapter(item.getLastChapter());
                list.add(book);
            }
            return new SearchBoxNew(code, msg, list);
        }
    }
}

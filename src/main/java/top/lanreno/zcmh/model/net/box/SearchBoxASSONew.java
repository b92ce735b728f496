/*
 * Turns a search reply whose "results" is a JSON array of SearchBean entries into a list of
 * BookBean. The Deserializer reads "code" and "msg" without checking the code and parses the array
 * with a new Gson. It copies each entry's name, id and last chapter into a new BookBean as title,
 * id and chapter. An empty array gives a box from the two-argument constructor, which leaves
 * bookList null.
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
import top.lanreno.zcmh.app.bean.SearchBean;

public class SearchBoxASSONew extends BaseBox {

    /**
     * Null when the results array was empty; otherwise it holds one BookBean per search entry, in
     * array order.
     */
    private List<BookBean> bookList;

    public SearchBoxASSONew(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public SearchBoxASSONew(int code, String msg, List<BookBean> bookList) {
        this.code = code;
        this.msg = msg;
        this.bookList = bookList;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setBookList(List<BookBean> bookList) {
        this.bookList = bookList;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Deserializer implements JsonDeserializer<SearchBoxASSONew> {

        @Override
        public SearchBoxASSONew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // "results" must be an array here; getAsJsonArray throws IllegalStateException for an
            // object or a primitive.
            JsonArray resultsObjiect = object.get("results").getAsJsonArray();
            // An empty array returns early through the constructor that leaves bookList null, not
            // an empty list.
            if (resultsObjiect.size() == 0) {
                return new SearchBoxASSONew(code, msg);
            }
            SearchBean[] beans = new Gson().fromJson(resultsObjiect, SearchBean[].class);
            List<SearchBean> list = Arrays.asList(beans);
            if (list == null || list.size() == 0) {
                return new SearchBoxASSONew(code, msg);
            }
            List<BookBean> books = new ArrayList<>();
            // Maps each entry to exactly one book, so three entries give three books in the same
            // order. Only name, id and lastChapter are copied; other BookBean fields stay as a new
            // BookBean sets them.
            for (int i = 0; i < list.size(); i++) {
                BookBean book = new BookBean();
                book.setTitle(list.get(i).getName());
                book.setId(list.get(i).getId());
                book.setChapter(list.get(i).getLastChapter());
                books.add(book);
            }
            return new SearchBoxASSONew(code, msg, books);
        }
    }

}

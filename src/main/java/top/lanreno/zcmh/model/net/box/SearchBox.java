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

/**
 * 搜索 (legacy host): SearchBoxNew's key and books, with status 0 meaning success. Deserializer
 * reads the hot books, SmartDeserializer the suggestions for a key.
 */
public class SearchBox extends SearchBoxNew {
    /**
     * Success flag for this host, with 0 meaning success. It is kept apart from code.
     */
    int status;

    public SearchBox(int status, String msg, String key, List<BookBean> bookList) {
        // The first argument passed to SearchBoxNew is always 0, whatever status is, so callers
        // must test status.
        super(0, msg, key, bookList);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The suggestions object: {"key": String, "bookList": [BookBean]}.
     */
    public static class Smart {
        /**
         * The names must match the JSON keys key and bookList for the plain Gson to fill them.
         */
        private String key;
        private List<BookBean> bookList;
    }

    public static class Deserializer implements JsonDeserializer<SearchBox> {
        @Override
        public SearchBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int status = jsonObject.get("status").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only status 0 carries the results array of hot books.
            List<BookBean> books = new ArrayList<>();
            if (status == 0) {
                JsonArray results = jsonObject.get("results").getAsJsonArray();
                // Copying into the ArrayList keeps the list modifiable, and an empty results array
                // gives an empty list.
                books.addAll(Arrays.asList(new Gson().fromJson(results, BookBean[].class)));
            }
            // Hot search has no key, so key is null. books is empty, never null, on failure.
            return new SearchBox(status, msg, null, books);
        }
    }

    public static class SmartDeserializer implements JsonDeserializer<SearchBox> {
        @Override
        public SearchBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int status = jsonObject.get("status").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only status 0 carries the results object with the key and its books.
            if (status == 0) {
                Smart smart = new Gson().fromJson(jsonObject.get("results").getAsJsonObject(), Smart.class);
                // smart.bookList may be null if results omits it, unlike the empty list returned
                // on failure.
                return new SearchBox(status, msg, smart.key, smart.bookList);
            }
            return new SearchBox(status, msg, null, new ArrayList<BookBean>());
        }
    }
}

/*
 * Wraps the history reply, a JSON array of HistoryBeanNew entries, as code, message and list. The
 * Deserializer never returns a box with a null list, so callers can iterate without a null check.
 * Only the two-argument constructor leaves the list null.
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

import top.lanreno.zcmh.app.bean.HistoryBeanNew;

/**
 * 我的历史记录
 */
public class HistoryBox extends BaseBox {
    /**
     * An empty results array or an error code gives an empty ArrayList.
     */
    private List<HistoryBeanNew> historyBeanNewList;

    /**
     * Leaves historyBeanNewList null; the Deserializer never calls this form.
     */
    public HistoryBox(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public HistoryBox(int code, String msg, List<HistoryBeanNew> historyBeanNewList) {
        this.code = code;
        this.msg = msg;
        this.historyBeanNewList = historyBeanNewList;
    }

    public List<HistoryBeanNew> getHistoryBeanNewList() {
        return historyBeanNewList;
    }

    public void setHistoryBeanNewList(List<HistoryBeanNew> historyBeanNewList) {
        this.historyBeanNewList = historyBeanNewList;
    }

    public static class Deserializer implements JsonDeserializer<HistoryBox> {
        @Override
        public HistoryBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Three outcomes. Code 1 with items gives a fixed-size list, code 1 with an empty
            // array or any other code gives an empty mutable list.
            if (code == 1) {
                // Results is read only on code 1, so error replies need not carry an array. If
                // results is present but not an array, getAsJsonArray throws
                // IllegalStateException.
                JsonArray results = jsonObject.get("results").getAsJsonArray();
                if (results.size() == 0) {
                    return new HistoryBox(code, msg, new ArrayList<HistoryBeanNew>());
                }
                // Appending one entry to a three-item history built here throws
                // UnsupportedOperationException, whereas the ArrayLists returned in the empty
                // cases accept add and remove.
                List<HistoryBeanNew> beanList = Arrays.asList(new Gson().fromJson(results, HistoryBeanNew[].class));
                return new HistoryBox(code, msg, beanList);
            } else {
                return new HistoryBox(code, msg, new ArrayList<HistoryBeanNew>());
            }
        }
    }
}

/*
 * Wraps a category list reply as code, message and a list of ListBoxBean. The Deserializer reads
 * results as an array whatever the code and picks the constructor by the array's size. An empty
 * array gives a null list; otherwise it gives a fixed-size list of parsed items.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import top.lanreno.zcmh.app.bean.ListBoxBean;

/**
 * 分类
 */

public class ListBox extends BaseBox {
    /**
     * Null for an empty results array, so callers must null-check it rather than test isEmpty.
     */
    private List<ListBoxBean> boxBean;

    public ListBox(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ListBox(int code, String msg, List<ListBoxBean> boxBean) {
        this.code = code;
        this.msg = msg;
        this.boxBean = boxBean;
    }

    public List<ListBoxBean> getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(List<ListBoxBean> boxBean) {
        this.boxBean = boxBean;
    }

    public static class Deserializer implements JsonDeserializer<ListBox> {
        @Override
        public ListBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            JsonArray results = jsonObject.get("results").getAsJsonArray();
            if (results.size() == 0) {
                return new ListBox(code, msg);
            }
            // For example, three array items give a three-element Arrays.asList view that rejects
            // add and remove.
            List<ListBoxBean> beanList = Arrays.asList(new Gson().fromJson(results, ListBoxBean[].class));
            return new ListBox(code, msg, beanList);
        }
    }
}

/*
 * Wraps a reply whose results member is a JSON array of HeadFrameBean items. The Deserializer
 * turns the array into a list only when code is 1. Other codes give a null list without reading
 * results.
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

import top.lanreno.zcmh.app.bean.HeadFrameBean;

/**
 * 头像框
 */
public class HeadFrameBox extends BaseBox {
    /**
     * Null on any code but 1; otherwise a fixed-size list backed by the parsed array.
     */
    List<HeadFrameBean> bean;

    public HeadFrameBox(int code, String msg, List<HeadFrameBean> bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public List<HeadFrameBean> getBean() {
        return bean;
    }

    public void setBean(List<HeadFrameBean> bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<HeadFrameBox> {
        @Override
        public HeadFrameBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            HeadFrameBox box;
            if (code == 1) {
                JsonArray results = jsonObject.get("results").getAsJsonArray();
                // Because the array is wrapped with Arrays.asList, calling add or remove on the
                // list throws UnsupportedOperationException, while set still works. An empty array
                // gives an empty list, not null.
                List<HeadFrameBean> list = Arrays.asList(new Gson().fromJson(results, HeadFrameBean[].class));
                box = new HeadFrameBox(code, msg, list);
            } else {
                box = new HeadFrameBox(code, msg, null);
            }
            return box;
        }
    }
}

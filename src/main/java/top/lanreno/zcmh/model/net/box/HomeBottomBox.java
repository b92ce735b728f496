/*
 * Holds one discover page template reply as code, message and a HomeBottomBean. The Deserializer
 * parses results into the bean without checking the code, so every reply must carry a results
 * object.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.HomeBottomBean;

/**
 * 发现页模版
 */
public class HomeBottomBox extends BaseBox {
    private HomeBottomBean homebean;

    public HomeBottomBox(int code, String msg, HomeBottomBean homebean) {
        this.code = code;
        this.msg = msg;
        this.homebean = homebean;
    }

    public HomeBottomBean getHomebean() {
        return homebean;
    }

    public void setHomebean(HomeBottomBean homebean) {
        this.homebean = homebean;
    }

    public static class Deserializer implements JsonDeserializer<HomeBottomBox> {
        @Override
        public HomeBottomBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // A missing results member makes get return null and this call throw
            // NullPointerException; a results value that is not an object throws
            // IllegalStateException.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            // A new default Gson parses the bean, so adapters registered on the calling Gson are
            // not used.
            HomeBottomBean bean = new Gson().fromJson(results, HomeBottomBean.class);
            return new HomeBottomBox(code, msg, bean);
        }
    }
}

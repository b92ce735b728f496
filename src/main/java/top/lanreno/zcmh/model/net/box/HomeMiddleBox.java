/*
 * Holds code, message and a HomeMiddleBean that the Deserializer builds from results regardless of
 * the code value. An error reply therefore still yields a bean if its results member is an object.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.HomeMiddleBean;

/**
 * 发现页模版
 */
public class HomeMiddleBox extends BaseBox {
    private HomeMiddleBean homebean;

    public HomeMiddleBox(int code, String msg, HomeMiddleBean homebean) {
        this.code = code;
        this.msg = msg;
        this.homebean = homebean;
    }

    public HomeMiddleBean getHomebean() {
        return homebean;
    }

    public void setHomebean(HomeMiddleBean homebean) {
        this.homebean = homebean;
    }

    public static class Deserializer implements JsonDeserializer<HomeMiddleBox> {
        @Override
        public HomeMiddleBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Requires results to be present and a JSON object for every code; otherwise this
            // throws before any box is built.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            // Parsed with a fresh Gson, ignoring the context argument.
            HomeMiddleBean bean = new Gson().fromJson(results, HomeMiddleBean.class);
            return new HomeMiddleBox(code, msg, bean);
        }
    }
}

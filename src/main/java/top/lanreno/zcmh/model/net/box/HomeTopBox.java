/*
 * Wraps a reply holding a HomeTopBean together with its code and message. The Deserializer reads
 * code, msg and results in that order and parses results with no code check, so a non-null bean
 * says nothing about success.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.HomeTopBean;

/**
 * 发现页模版
 */
public class HomeTopBox extends BaseBox {
    private HomeTopBean homebean;

    public HomeTopBox(int code, String msg, HomeTopBean homebean) {
        this.code = code;
        this.msg = msg;
        this.homebean = homebean;
    }

    public HomeTopBean getHomebean() {
        return homebean;
    }

    public void setHomebean(HomeTopBean homebean) {
        this.homebean = homebean;
    }

    public static class Deserializer implements JsonDeserializer<HomeTopBox> {
        @Override
        public HomeTopBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Throws if results is absent, JSON null or not an object, whatever the code.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            // A new Gson is made on each call, and the context is unused.
            HomeTopBean bean = new Gson().fromJson(results, HomeTopBean.class);
            return new HomeTopBox(code, msg, bean);
        }
    }
}

/*
 * Holds a favourites reply as code, message and a FavorBoxBean. The Deserializer reads code and
 * msg, and builds the bean from the results object only when code is 1. Other codes leave the bean
 * null and do not read results at all.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.FavorBoxBean;

/**
 * 收藏框
 */
public class FavorBox extends BaseBox {

    private FavorBoxBean favorBoxBean;

    /**
     * Leaves favorBoxBean null; the Deserializer does not use this form and passes null explicitly
     * to the three-argument one instead.
     */
    public FavorBox(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public FavorBox(int code, String msg, FavorBoxBean favorBoxBean) {
        this.code = code;
        this.msg = msg;
        this.favorBoxBean = favorBoxBean;
    }

    public FavorBoxBean getFavorBoxBean() {
        return favorBoxBean;
    }

    public void setFavorBoxBean(FavorBoxBean favorBoxBean) {
        this.favorBoxBean = favorBoxBean;
    }

    public static class Deserializer implements JsonDeserializer<FavorBox> {
        @Override
        public FavorBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            FavorBox box;
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A fresh default Gson is used rather than the context, so adapters registered on
                // the calling Gson do not apply to the bean.
                FavorBoxBean bean = new Gson().fromJson(results, FavorBoxBean.class);
                box = new FavorBox(code, msg, bean);
            } else {
                box = new FavorBox(code, msg, null);
            }
            return box;
        }
    }
}

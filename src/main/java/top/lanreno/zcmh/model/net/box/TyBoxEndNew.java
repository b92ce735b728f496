/*
 * Holds one response whose results object is a TyBoxEndNewBean, next to the code and msg fields
 * inherited from BaseBox; ComicService.getEndComic returns it. Its Deserializer takes effect only
 * once it is registered on a GsonBuilder for this type.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.TyBoxEndNewBean;

public class TyBoxEndNew extends BaseBox {

    TyBoxEndNewBean bean;

    public TyBoxEndNew(int code, String message, TyBoxEndNewBean bean) {
        this.code = code;
        this.msg = message;
        this.bean = bean;
    }

    public TyBoxEndNew() {
    }

    public TyBoxEndNewBean getBean() {
        return bean;
    }

    public void setBean(TyBoxEndNewBean bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<TyBoxEndNew> {

        @Override
        public TyBoxEndNew deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            // If the code, msg or results key is missing, get returns null and the chained call
            // throws, so the whole response fails to parse.
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            JsonObject results = obj.get("results").getAsJsonObject();
            TyBoxEndNewBean data = new Gson().fromJson(results, TyBoxEndNewBean.class);
            return new TyBoxEndNew(code, msg, data);
        }
    }
}

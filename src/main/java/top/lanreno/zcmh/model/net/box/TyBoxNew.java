/*
 * Wraps a response whose results object is a SearchResultBean, with code and msg taken from
 * BaseBox. Its nested Deserializer, once registered on a Gson instance, builds the box from the
 * top-level code, msg and results keys.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.SearchResultBean;

public class TyBoxNew extends BaseBox {


    SearchResultBean bean;

    public TyBoxNew(int code, String message, SearchResultBean bean) {
        this.code = code;
        this.msg = message;
        this.bean = bean;
    }

    public TyBoxNew() {
    }

    public SearchResultBean getBean() {
        return bean;
    }

    public void setBean(SearchResultBean bean) {
        this.bean = bean;
    }


    public static class Deserializer implements JsonDeserializer<TyBoxNew> {

        @Override
        public TyBoxNew deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            JsonObject results = obj.get("results").getAsJsonObject();
            // A new Gson with default settings decodes the bean, so adapters registered on the
            // outer Gson do not reach fields inside results.
            SearchResultBean data = new Gson().fromJson(results, SearchResultBean.class);
            return new TyBoxNew(code, msg, data);
        }
    }
}

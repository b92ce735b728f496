/*
 * Wraps a reply that holds a MoreBookBean alongside the code and message. The Deserializer parses
 * results into the bean with no check on the code, so the bean is filled whenever results is a
 * JSON object.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.MoreBookBean;

public class MoreBoxNew extends BaseBox {
    MoreBookBean bean;

    public MoreBoxNew(int code, String msg, MoreBookBean bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public MoreBookBean getBean() {
        return bean;
    }

    public void setBean(MoreBookBean bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<MoreBoxNew> {
        @Override
        public MoreBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // With no code branch, an error reply throws here: NullPointerException if results is
            // absent, or IllegalStateException if it is not an object.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            // A new default Gson is made on each call, and the context is unused.
            MoreBookBean bean = new Gson().fromJson(results, MoreBookBean.class);
            return new MoreBoxNew(code, msg, bean);
        }
    }
}

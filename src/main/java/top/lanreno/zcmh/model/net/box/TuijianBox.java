/*
 * Wraps the code, message and TuijianBean of a reply. Its Deserializer reads "code" and "msg",
 * fetches "results" with a direct cast to JsonObject and converts it with a new Gson. The box is
 * built regardless of the code.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.TuijianBean;

public class TuijianBox extends BaseBox {

    TuijianBean bean;

    public TuijianBox(int code, String msg, TuijianBean bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public TuijianBean getBean() {
        return bean;
    }

    public void setBean(TuijianBean bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<TuijianBox> {

        @Override
        public TuijianBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // getAsJsonObject(name) casts the member directly: a missing key gives null, which
            // fromJson turns into a null bean instead of throwing, and a non-object value throws
            // ClassCastException.
            JsonObject resultsObjiect = object.getAsJsonObject("results");
            TuijianBean tuijianBean = new Gson().fromJson(resultsObjiect, TuijianBean.class);
            return new TuijianBox(code, msg, tuijianBean);
        }
    }
}

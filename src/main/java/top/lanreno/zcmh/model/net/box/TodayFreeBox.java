/*
 * Holds the status code, message and ToadyFreeBean of a reply. The nested Deserializer reads
 * "code" and "msg" from the root object. It then converts the "results" object into a
 * ToadyFreeBean using a new Gson, and builds the box whatever the code is.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.ToadyFreeBean;

public class TodayFreeBox extends BaseBox {

    /**
     * Parsed from "results"; ToadyFreeBean is the bean type actually used, despite this class's
     * name.
     */
    ToadyFreeBean resultBean;

    public TodayFreeBox(int code, String msg, ToadyFreeBean resultBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = resultBean;
    }


    public ToadyFreeBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ToadyFreeBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class Deserializer implements JsonDeserializer<TodayFreeBox> {

        @Override
        public TodayFreeBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Throws NullPointerException if "results" is missing and IllegalStateException if it
            // is not an object, so every reply must carry a results object.
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            ToadyFreeBean todayFreeBean = new Gson().fromJson(resultsObjiect, ToadyFreeBean.class);
            return new TodayFreeBox(code, msg, todayFreeBean);
        }
    }
}

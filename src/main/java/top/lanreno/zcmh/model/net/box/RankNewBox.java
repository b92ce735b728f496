/*
 * Holds the code, message and RankNewBean of a reply. Its Deserializer always expects a "results"
 * object. It reads "code" and "msg", converts "results" into RankNewBean with a new Gson instance
 * and returns a box built from the three values, whether the code reports success or not.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.RankNewBean;

public class RankNewBox extends BaseBox {
    RankNewBean resultBean;

    public RankNewBox(int code, String msg, RankNewBean resultBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = resultBean;
    }

    public RankNewBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(RankNewBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class Deserializer implements JsonDeserializer<RankNewBox> {

        @Override
        public RankNewBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // An absent "results" key makes get return null and this call throw
            // NullPointerException; an array or a primitive throws IllegalStateException.
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            RankNewBean newBean = new Gson().fromJson(resultsObjiect, RankNewBean.class);
            return new RankNewBox(code, msg, newBean);
        }
    }

}

/*
 * Wraps a reply as a status code, a message and a ShouchongBean parsed from "results". When
 * registered with Gson, the nested Deserializer reads "code" and "msg" and parses the results
 * object only when the code equals 1. Any other code produces a box with a null bean, so a failure
 * reply needs no "results" key.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.ShouchongBean;

public class ShouchongBox extends BaseBox {
    /**
     * Holds the parsed bean on success; null for every other code.
     */
    ShouchongBean shouchongBean;

    public ShouchongBox(int code, String msg, ShouchongBean shouchongBean) {
        this.code = code;
        this.msg = msg;
        this.shouchongBean = shouchongBean;
    }

    public ShouchongBean getShouchongBean() {
        return shouchongBean;
    }

    public void setShouchongBean(ShouchongBean shouchongBean) {
        this.shouchongBean = shouchongBean;
    }

    public static class Deserializer implements JsonDeserializer<ShouchongBox> {

        @Override
        public ShouchongBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Only code 1 reaches "results"; for example, code 0 with no results key skips to the
            // null-bean box instead of throwing.
            if(code==1) {
                JsonObject resultsObjiect = object.get("results").getAsJsonObject();
                // A new Gson is used, not the context argument, so custom adapters on the outer
                // Gson do not apply.
                ShouchongBean shouchongBean = new Gson().fromJson(resultsObjiect, ShouchongBean.class);
                return new ShouchongBox(code, msg, shouchongBean);
            }
            return new ShouchongBox(code, msg,null);
        }
    }


}

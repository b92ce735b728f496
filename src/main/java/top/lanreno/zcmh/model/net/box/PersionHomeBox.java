/*
 * Holds the status code, message and PersionHomeBean read from a reply. The Deserializer reads
 * "code" and "msg", then parses the "results" object with a new Gson whatever the code is, and
 * puts all three into a new box.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.PersionHomeBean;

public class PersionHomeBox extends BaseBox {
    PersionHomeBean resultBean;

    public PersionHomeBox(int code, String msg, PersionHomeBean resultBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = resultBean;
    }

    public PersionHomeBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(PersionHomeBean resultBean) {
        this.resultBean = resultBean;
    }


    public static class Deserializer implements JsonDeserializer<PersionHomeBox> {

        @Override
        public PersionHomeBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Read even when the code signals failure. If the "results" key is absent, get returns
            // null and this call throws NullPointerException; a value that is not an object makes
            // getAsJsonObject throw IllegalStateException.
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            PersionHomeBean homeBean = new Gson().fromJson(resultsObjiect, PersionHomeBean.class);
            return new PersionHomeBox(code, msg, homeBean);
        }
    }

}

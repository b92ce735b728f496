/*
 * Wraps a ranking reply as a status code, a message and a RankAllBean. The nested Deserializer
 * reads "code" and "msg" and requires "results" to be a JSON object. It converts that object to
 * RankAllBean with a new Gson and builds the box; nothing branches on the code.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.RankAllBean;

public class RankAllBox extends BaseBox {
    RankAllBean resultBean;

    public RankAllBox(int code, String msg, RankAllBean resultBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = resultBean;
    }

    public RankAllBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(RankAllBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class Deserializer implements JsonDeserializer<RankAllBox> {

        @Override
        public RankAllBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            JsonObject object = json.getAsJsonObject();
            // getAsInt also accepts a numeric string such as "1", because Gson's primitive
            // conversion parses string values.
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            // Built with a plain Gson, not the deserialization context, so custom adapters do not
            // reach nested fields.
            RankAllBean allBean = new Gson().fromJson(resultsObjiect, RankAllBean.class);
            return new RankAllBox(code, msg, allBean);
        }
    }

}

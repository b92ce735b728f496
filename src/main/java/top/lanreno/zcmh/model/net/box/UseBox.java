/*
 * Carries the reply of MoneyService.getPurch: code and msg from BaseBox plus a UseBoxBean decoded
 * from results. It has only the three-argument constructor, which the nested Deserializer calls
 * after pulling code, msg and results out of the top-level JSON object.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.UseBoxBean;

public class UseBox extends BaseBox {

    UseBoxBean resultBean;

    public UseBox(int code, String msg, UseBoxBean useBoxBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = useBoxBean;
    }

    public UseBoxBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(UseBoxBean resultBean) {
        this.resultBean = resultBean;
    }

    public static class Deserializer implements JsonDeserializer<UseBox> {
        @Override
        public UseBox deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            JsonObject results = obj.get("results").getAsJsonObject();
            // The bean is decoded with a fresh default Gson; the context passed in is not used for
            // it.
            UseBoxBean data = new Gson().fromJson(results, UseBoxBean.class);
            return new UseBox(code, msg, data);
        }
    }
}

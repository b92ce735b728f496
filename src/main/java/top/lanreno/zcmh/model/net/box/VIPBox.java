/*
 * Reply type of MoneyService.getVipInfo, holding the BaseBox code and msg and a VIPBean. Its
 * Deserializer turns the top-level results object into that bean with a fresh default Gson and
 * passes all three values to the constructor.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.VIPBean;

public class VIPBox extends BaseBox {

    VIPBean vipBean;

    public VIPBox(int code, String message, VIPBean vipBean) {
        this.code = code;
        this.msg = message;
        this.vipBean = vipBean;
    }


    public VIPBean getVipBean() {
        return vipBean;
    }

    public void setVipBean(VIPBean vipBean) {
        this.vipBean = vipBean;
    }

    public static class Deserializer implements JsonDeserializer<VIPBox> {

        @Override
        public VIPBox deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            // getAsJsonObject throws IllegalStateException when results is JSON null or not an
            // object.
            JsonObject results = obj.get("results").getAsJsonObject();
            VIPBean data = new Gson().fromJson(results, VIPBean.class);
            return new VIPBox(code, msg, data);
        }
    }
}

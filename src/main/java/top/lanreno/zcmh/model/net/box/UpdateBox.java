/*
 * Holds the response of ComicService.getUpdate: a status code, a message and an UpdateBean built
 * from the results object. Unlike the sibling boxes it does not extend BaseBox and declares code
 * and msg itself, so code written against BaseBox cannot take it. If its Deserializer is not
 * registered, plain Gson would look for an updateBean key rather than results and leave the bean
 * null.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.UpdateBean;

public class UpdateBox {
    int code;
    String msg;
    private UpdateBean updateBean;

    public UpdateBox(int code, String msg, UpdateBean updateBean) {
        this.code = code;
        this.msg = msg;
        this.updateBean = updateBean;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UpdateBean getUpdateBean() {
        return updateBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }

    public static class Deserializer implements JsonDeserializer<UpdateBox> {

        @Override
        public UpdateBox deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            // results must be a JSON object; an absent key or JSON null throws here.
            JsonObject results = obj.get("results").getAsJsonObject();
            UpdateBean data = new Gson().fromJson(results, UpdateBean.class);
            return new UpdateBox(code, msg, data);
        }
    }
}

/*
 * Carries user data as code, message and a LoginDataBean. The Deserializer parses results into the
 * bean whatever the code, so a non-null bean does not by itself mean success.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.LoginDataBean;

/**
 * 用户数据
 */
public class LoginConfigBox extends BaseBox {
    LoginDataBean bean;

    public LoginConfigBox(int code, String msg, LoginDataBean bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public LoginDataBean getBean() {
        return bean;
    }

    public void setBean(LoginDataBean bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<LoginConfigBox> {
        @Override
        public LoginConfigBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Requires results as a JSON object even on error codes. If it is absent, get returns
            // null and this line throws NullPointerException.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            // Parsed by a fresh default Gson rather than through the context.
            LoginDataBean bean = new Gson().fromJson(results, LoginDataBean.class);
            return new LoginConfigBox(code, msg, bean);
        }
    }
}

/*
 * Wraps the reply of MoneyService.userSign: the BaseBox code and msg plus a UserSignBoxBean. The
 * nested Deserializer reads code as an int and msg as a string from the top level, then maps the
 * results object onto the bean, so the field name boxBean never has to match a JSON key.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.UserSignBoxBean;

public class UserSignBox extends BaseBox {

    UserSignBoxBean boxBean;

    public UserSignBox(int code, String message, UserSignBoxBean boxBean) {
        this.code = code;
        this.msg = message;
        this.boxBean = boxBean;
    }


    public UserSignBoxBean getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(UserSignBoxBean boxBean) {
        this.boxBean = boxBean;
    }

    public static class Deserializer implements JsonDeserializer<UserSignBox> {

        @Override
        public UserSignBox deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) {
            JsonObject obj = json.getAsJsonObject();
            int code = obj.get("code").getAsInt();
            String msg = obj.get("msg").getAsString();
            // A missing code, msg or results key ends the parse with an exception.
            JsonObject results = obj.get("results").getAsJsonObject();
            UserSignBoxBean data = new Gson().fromJson(results, UserSignBoxBean.class);
            return new UserSignBox(code, msg, data);
        }
    }
}

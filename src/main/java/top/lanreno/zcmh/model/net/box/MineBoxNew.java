/*
 * Builds the user info for the mine screen from a reply whose userInfo member is an encoded
 * string. On code 1 the Deserializer decodes that string with Helper.Decrypt, using the
 * R.string.aeskey resource read through App.getInstance(), and parses the output as JSON into a
 * UserInfoBeanNew. It then copies three plain string members of results onto the bean. Other codes
 * give a null bean and skip decoding.
 */
package top.lanreno.zcmh.model.net.box;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.model.net.utils.Helper;

/**
 * 我的界面 显示的所有数字
 */
public class MineBoxNew extends BaseBox {
    UserInfoBeanNew bean;

    public MineBoxNew(int code, String msg, UserInfoBeanNew bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public UserInfoBeanNew getBean() {
        return bean;
    }

    public void setBean(UserInfoBeanNew bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<MineBoxNew> {
        @Override
        public MineBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            MineBoxNew mbn;
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // userInfo, fbLink, defaultText and defaultPrompt must all be present as strings;
                // if any is missing, get returns null and the chained call throws.
                String Data = results.get("userInfo").getAsString();
                //解码
                String Json = Helper.Decrypt(Data, App.getInstance().getString(R.string.aeskey));
                String fbLink = results.get("fbLink").getAsString();
                String defaultText = results.get("defaultText").getAsString();
                String defaultPrompt = results.get("defaultPrompt").getAsString();
                //gson转换
                Gson gson = new Gson();
                // The three extra strings can only be set after parsing, since they sit outside
                // the encoded userInfo payload.
                UserInfoBeanNew bean = gson.fromJson(Json, UserInfoBeanNew.class);
                bean.setFbLink(fbLink);
                bean.setDefaultText(defaultText);
                bean.setDefaultPrompt(defaultPrompt);
                mbn = new MineBoxNew(code, msg, bean);
            } else {
                mbn = new MineBoxNew(code, msg, null);
            }
            return mbn;
        }
    }
}

/*
 * Wraps a mission reply as code, message and a MissionBean. The Deserializer checks the code
 * before touching results. Code 1 parses the results object into the bean; any other code gives a
 * null bean, and such error replies need no results member.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.MissionBean;

public class MissionBox extends BaseBox {
    /**
     * Null unless the reply code was 1.
     */
    MissionBean missionBean;

    public MissionBox(int code, String msg, MissionBean missionBean) {
        this.code = code;
        this.msg = msg;
        this.missionBean = missionBean;
    }

    public MissionBean getMissionBean() {
        return missionBean;
    }

    public void setMissionBean(MissionBean missionBean) {
        this.missionBean = missionBean;
    }

    public static class Deserializer implements JsonDeserializer<MissionBox> {
        @Override
        public MissionBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            MissionBox box;
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A fresh Gson, not the context, parses the bean, so registered adapters are
                // skipped. Results must be an object, or getAsJsonObject throws
                // IllegalStateException.
                MissionBean bean = new Gson().fromJson(results, MissionBean.class);
                box = new MissionBox(code, msg, bean);
            } else {
                box = new MissionBox(code, msg, null);
            }
            return box;
        }
    }
}

/*
 * Holds a message reply as code, message text and a MessageBoxBean. The Deserializer reads the two
 * status fields, then always parses results into the bean, with no branch on the code.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.MessageBoxBean;

/**
 * 消息框
 */
public class MessageBox extends BaseBox {
    /**
     * Set from results for every successfully parsed reply, even when the code signals failure.
     */
    private MessageBoxBean boxBean;

    public MessageBox(int code, String msg, MessageBoxBean boxBean) {
        this.code = code;
        this.msg = msg;
        this.boxBean = boxBean;
    }

    public MessageBoxBean getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(MessageBoxBean boxBean) {
        this.boxBean = boxBean;
    }

    public static class Deserializer implements JsonDeserializer<MessageBox> {
        @Override
        public MessageBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // An error reply that lacks a results object makes deserialization throw here instead
            // of returning a box.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            MessageBoxBean bean = new Gson().fromJson(results, MessageBoxBean.class);
            return new MessageBox(code, msg, bean);
        }
    }
}

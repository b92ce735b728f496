/*
 * Wraps a book details reply as a status code, a message and a DetailsBean. The nested
 * Deserializer reads code and msg first, then parses the results object into the bean only when
 * code is 1, so callers must check the code before using getDetailsBean.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.DetailsBean;

/**
 * 书籍详情
 */
public class DetailsBoxNew extends BaseBox {
    /**
     * Null whenever the reply code is anything but 1.
     */
    DetailsBean detailsBean;

    public DetailsBoxNew(int code, String msg, DetailsBean detailsBean) {
        this.code = code;
        this.msg = msg;
        this.detailsBean = detailsBean;
    }

    public DetailsBean getDetailsBean() {
        return detailsBean;
    }

    public void setDetailsBean(DetailsBean detailsBean) {
        this.detailsBean = detailsBean;
    }

    public static class Deserializer implements JsonDeserializer<DetailsBoxNew> {
        @Override
        public DetailsBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            DetailsBoxNew dbn;
            if (code == 1) {
                // Only reached on code 1; results must then be a JSON object, or getAsJsonObject
                // throws IllegalStateException.
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                DetailsBean bean = new Gson().fromJson(results, DetailsBean.class);
                dbn = new DetailsBoxNew(code, msg, bean);
            } else {
                dbn = new DetailsBoxNew(code, msg, null);
            }
            return dbn;
        }
    }
}

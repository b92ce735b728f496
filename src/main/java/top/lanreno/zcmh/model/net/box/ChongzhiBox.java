/*
 * Turns the payment-record response into a box with the status code, the message and, for code 1,
 * one page of records. Deserializer reads code and msg first and parses only the results object
 * into ResultBean, whose records sit under the key "list". When the code is anything else the
 * ResultBean is null, so a page with no records has to be told apart from a failed call by
 * checking the code.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import top.lanreno.zcmh.app.bean.CzBean;

/**
 * 充值记录: a page of my payment records.
 */
public class ChongzhiBox extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    ResultBean resultBean;

    public ChongzhiBox(int code, String msg, ResultBean resultBean) {
        this.code = code;
        this.msg = msg;
        this.resultBean = resultBean;
    }

    public ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * The results object: one page of records.
     */
    public static class ResultBean {
        /**
         * Read from the results key "list"; null if the key is missing, not an empty list.
         */
        private List<CzBean> list;

        public List<CzBean> getList() {
            return list;
        }

        public void setList(List<CzBean> list) {
            this.list = list;
        }
    }

    public static class Deserializer implements JsonDeserializer<ChongzhiBox> {
        @Override
        public ChongzhiBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A default Gson, not context, parses the page, so custom adapters on the outer
                // Gson are not used for CzBean.
                ResultBean bean = new Gson().fromJson(results, ResultBean.class);
                return new ChongzhiBox(code, msg, bean);
            }
            return new ChongzhiBox(code, msg, null);
        }
    }
}

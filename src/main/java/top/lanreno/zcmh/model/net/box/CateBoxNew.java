/*
 * Maps the category-detail response onto a box with the status code, the message and, for code 1,
 * the categories listed under results. Deserializer reads code and msg directly, then gives only
 * the results object to a fresh Gson to build CateBean from its "category" array of
 * CategoryBeanNew. Other codes leave the bean null, so callers must check it before use.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBeanNew;

/**
 * 分类详情: the category with its tags and a page of its books.
 */
public class CateBoxNew extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    CateBean bean;

    public CateBoxNew(int code, String msg, CateBean bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public CateBean getBean() {
        return bean;
    }

    public void setBean(CateBean bean) {
        this.bean = bean;
    }

    /**
     * The results object: the categories asked for.
     */
    public static class CateBean {
        /**
         * Taken from the results key "category"; null when the server omits it.
         */
        private List<CategoryBeanNew> category;

        public List<CategoryBeanNew> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBeanNew> category) {
            this.category = category;
        }
    }

    public static class Deserializer implements JsonDeserializer<CateBoxNew> {
        @Override
        public CateBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // new Gson() carries none of the adapters registered on the caller's Gson, so each
                // CategoryBeanNew is filled purely by matching field names.
                CateBean bean = new Gson().fromJson(results, CateBean.class);
                return new CateBoxNew(code, msg, bean);
            }
            return new CateBoxNew(code, msg, null);
        }
    }
}

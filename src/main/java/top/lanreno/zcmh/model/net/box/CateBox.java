/*
 * Maps the category response onto a box holding the status code, the message and, for code 1, the
 * categories parsed from results. Deserializer extracts code and msg itself, then parses only the
 * results object into CateBean, whose category list comes from the key "category". With any other
 * code the bean is null, so readers test getBean() before calling getCategory().
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBean;

/**
 * 分类 (legacy call): the categories with their books.
 */
public class CateBox extends BaseBox {
    /**
     * Null whenever the code was not 1; the constructor is where it is normally set.
     */
    CateBean bean;

    public CateBox(int code, String msg, CateBean bean) {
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
     * The results object: the categories.
     */
    public static class CateBean {
        /**
         * Filled from the results key "category"; stays null if that key is absent.
         */
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }
    }

    public static class Deserializer implements JsonDeserializer<CateBox> {
        @Override
        public CateBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A plain Gson is used instead of context, so adapters registered on the calling
                // Gson do not apply to the nested CategoryBean values; they are mapped by field
                // name.
                CateBean bean = new Gson().fromJson(results, CateBean.class);
                return new CateBox(code, msg, bean);
            }
            return new CateBox(code, msg, null);
        }
    }
}

/*
 * Carries the code, message and QiandaoBoxBean of a reply. Its Deserializer reads "code" as an int
 * and "msg" as a string. It then maps the "results" object onto QiandaoBoxBean with a new Gson
 * instance, with no check on the code, and returns the assembled box.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.QiandaoBoxBean;

public class QiandoBox extends BaseBox {
    /**
     * Filled only through the constructor or the setter; the deserializer passes in the bean
     * parsed from "results".
     */
    private QiandaoBoxBean boxBean;

    public QiandoBox(int code, String msg, QiandaoBoxBean boxBean) {
        this.code = code;
        this.msg = msg;
        this.boxBean = boxBean;
    }

    public QiandaoBoxBean getBoxBean() {
        return boxBean;
    }

    public void setBoxBean(QiandaoBoxBean boxBean) {
        this.boxBean = boxBean;
    }

    public static class Deserializer implements JsonDeserializer<QiandoBox> {

        @Override
        public QiandoBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context){
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            // Gson matches the keys in "results" to the bean's fields by its default mapping and
            // ignores keys that have no matching field.
            QiandaoBoxBean boxBean = new Gson().fromJson(resultsObjiect,QiandaoBoxBean.class);
            return new QiandoBox(code, msg, boxBean);
        }
    }

}

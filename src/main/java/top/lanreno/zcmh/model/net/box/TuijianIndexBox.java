/*
 * Carries the status code, message and TuijianIndexBean of a reply. The nested Deserializer reads
 * "code" and "msg" from the root object. It requires "results" to be an object, maps it onto
 * TuijianIndexBean with a new Gson instance and returns a box holding all three, with no branch on
 * the code.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.TuijianIndexBean;

public class TuijianIndexBox extends BaseBox {

    /**
     * The bean parsed from "results", or whatever value the setter last stored.
     */
    private TuijianIndexBean tuijianIndexBean;

    public TuijianIndexBox(int code, String msg, TuijianIndexBean tuijianIndexBean) {
        this.code = code;
        this.msg = msg;
        this.tuijianIndexBean = tuijianIndexBean;
    }


    public TuijianIndexBean getTuijianIndexBean() {
        return tuijianIndexBean;
    }

    public void setTuijianIndexBean(TuijianIndexBean tuijianIndexBean) {
        this.tuijianIndexBean = tuijianIndexBean;
    }

    public static class Deserializer implements JsonDeserializer<TuijianIndexBox> {

        @Override
        public TuijianIndexBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context){
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Unlike the cast used in the sibling TuijianBox, this throws NullPointerException
            // when "results" is missing and IllegalStateException when it is not an object.
            JsonObject resultsObjiect = object.get("results").getAsJsonObject();
            TuijianIndexBean indexBean = new Gson().fromJson(resultsObjiect, TuijianIndexBean.class);
            return new TuijianIndexBox(code, msg, indexBean);
        }
    }

}

/*
 * Wraps a server reply as a status code, a message and a MyRightBean taken from its "results"
 * object. When registered with Gson, the nested Deserializer reads "code" and "msg" first. It
 * parses "results" only when the code is 1, so any other code gives a box whose bean is null.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.MyRightBean;

public class MyRightBox extends BaseBox {
    /**
     * Null whenever the reply's code was not 1.
     */
    MyRightBean myRightBean;

    public MyRightBox(int code, String msg, MyRightBean myRightBean) {
        this.code = code;
        this.msg = msg;
        this.myRightBean = myRightBean;
    }

    public MyRightBean getMyRightBean() {
        return myRightBean;
    }

    public void setMyRightBean(MyRightBean myRightBean) {
        this.myRightBean = myRightBean;
    }

    public static class Deserializer implements JsonDeserializer<MyRightBox> {

        @Override
        public MyRightBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // Checked before "results" is read, so a reply with no results object still parses;
            // for example, code 0 goes straight to the box with a null bean.
            if(code==1) {
                JsonObject resultsObjiect = object.get("results").getAsJsonObject();
                // A new default Gson parses the bean, so adapters registered on the caller's Gson
                // are not applied to it.
                MyRightBean myRightBean = new Gson().fromJson(resultsObjiect, MyRightBean.class);
                return new MyRightBox(code, msg, myRightBean);
            }
            return new MyRightBox(code, msg,null);
        }
    }




}

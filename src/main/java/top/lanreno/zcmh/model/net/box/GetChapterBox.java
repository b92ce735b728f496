/*
 * Carries the reply shown after choosing to read, as code, message and a GetChapterBoxBean. The
 * Deserializer parses results whatever the code, so the bean is set whenever parsing succeeds,
 * even on an error reply.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.GetChapterBoxBean;

//点击阅读之后 显示的
public class GetChapterBox extends BaseBox {
    GetChapterBoxBean bean;

    public GetChapterBox(int code, String msg, GetChapterBoxBean bean) {
        this.code = code;
        this.msg = msg;
        this.bean = bean;
    }

    public GetChapterBoxBean getBean() {
        return bean;
    }

    public void setBean(GetChapterBoxBean bean) {
        this.bean = bean;
    }

    public static class Deserializer implements JsonDeserializer<GetChapterBox> {
        @Override
        public GetChapterBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Read for every code. If an error reply has no results member, get returns null and
            // this line throws NullPointerException; if results is not an object, it throws
            // IllegalStateException.
            JsonObject results = jsonObject.get("results").getAsJsonObject();
            Gson gson = new Gson();
            GetChapterBoxBean bean = gson.fromJson(results, GetChapterBoxBean.class);
            return new GetChapterBox(code, msg, bean);
        }
    }
}

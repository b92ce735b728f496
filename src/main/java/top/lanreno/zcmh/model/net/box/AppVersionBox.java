/*
 * Turns the version-check response into a box that keeps the status code, the server message and,
 * when the code is 1, the new version's description and download link. Deserializer reads code and
 * msg from the raw JSON first, then hands only the results object to a fresh Gson to fill
 * AppVersionBean. Any other code yields a null bean, so callers check the code or test for null
 * before reading the description or link.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * 版本更新: code 1 when a newer version is out, with its description and download link.
 */
public class AppVersionBox extends BaseBox {
    /**
     * Set by the constructor; null whenever the response code was not 1.
     */
    AppVersionBean appVersionBean;

    public AppVersionBox(int code, String msg, AppVersionBean appVersionBean) {
        this.code = code;
        this.msg = msg;
        this.appVersionBean = appVersionBean;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    public void setAppVersionBean(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }

    /**
     * The new version: what changed and where to get it.
     */
    public static class AppVersionBean {
        private String description;
        private String appUrl;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }

    public static class Deserializer implements JsonDeserializer<AppVersionBox> {
        @Override
        public AppVersionBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            // JsonObject.get returns null for a missing key, so a response without code or msg
            // throws here instead of falling back to a default.
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            if (code == 1) {
                // results is touched only on this branch, so a response with another code may
                // leave it out or send something that is not an object.
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                AppVersionBean bean = new Gson().fromJson(results, AppVersionBean.class);
                return new AppVersionBox(code, msg, bean);
            }
            return new AppVersionBox(code, msg, null);
        }
    }
}

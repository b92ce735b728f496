/*
 * Wraps a reply whose "results" is a JSON array of RecentlyUpdateActivityBean items, together with
 * its status code and message. The Deserializer reads "results" only when the code is 1. An empty
 * array becomes an empty ArrayList, and a non-empty one is parsed as an array and wrapped as a
 * fixed-size list. Any other code leaves the list null, so callers must handle null, empty and
 * fixed-size lists.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.lanreno.zcmh.app.bean.RecentlyUpdateActivityBean;

public class RecentlyUpdateBox extends BaseBox {
    /**
     * Null after the two-argument constructor or when the code was not 1; otherwise the list built
     * by the deserializer.
     */
    private List<RecentlyUpdateActivityBean> recentlyUpdateActivityBean;

    /**
     * Leaves the list null.
     */
    public RecentlyUpdateBox(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public RecentlyUpdateBox(int code, String msg, List<RecentlyUpdateActivityBean> recentlyUpdateActivityBean) {
        this.code = code;
        this.msg = msg;
        this.recentlyUpdateActivityBean = recentlyUpdateActivityBean;
    }

    public List<RecentlyUpdateActivityBean> getRecentlyUpdateActivityBean() {
        return recentlyUpdateActivityBean;
    }

    public void setRecentlyUpdateActivityBean(List<RecentlyUpdateActivityBean> recentlyUpdateActivityBean) {
        this.recentlyUpdateActivityBean = recentlyUpdateActivityBean;
    }

    public static class Deserializer implements JsonDeserializer<RecentlyUpdateBox> {

        @Override
        public RecentlyUpdateBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context){
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            if (code == 1) {
                // With code 1, "results" must be an array; an object here makes getAsJsonArray
                // throw IllegalStateException.
                JsonArray resultsObjiect = object.get("results").getAsJsonArray();
                // An empty array yields an empty ArrayList rather than null, so code 1 always
                // gives a non-null list.
                if (resultsObjiect.size() == 0) {
                    return new RecentlyUpdateBox(code, msg, new ArrayList<RecentlyUpdateActivityBean>());
                }
                RecentlyUpdateActivityBean[] beans = new Gson().fromJson(resultsObjiect, RecentlyUpdateActivityBean[].class);
                // Arrays.asList is backed by the parsed array: set works, but add or remove throws
                // UnsupportedOperationException, unlike the ArrayList of the empty case.
                List<RecentlyUpdateActivityBean> list = Arrays.asList(beans);
                return new RecentlyUpdateBox(code, msg, list);
            } else {
                return new RecentlyUpdateBox(code, msg, null);
            }
        }
    }
}

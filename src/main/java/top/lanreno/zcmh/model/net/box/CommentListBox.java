/*
 * Turns a book's comment-list response into a box with the status code, the message and, for code
 * 1, one page of comments. Deserializer reads code and msg directly, then hands only the results
 * object to a fresh Gson to build ResultBean from its "list" array. Any other code leaves the
 * ResultBean null, so an empty page and a failed call differ only in the code and in whether the
 * bean exists.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import top.lanreno.zcmh.app.bean.CommentBean;

/**
 * 书籍评论: a page of a book's comments.
 */
public class CommentListBox extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    ResultBean resultBean;

    public CommentListBox(int code, String msg, ResultBean resultBean) {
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
     * The results object: one page of comments.
     */
    public static class ResultBean {
        /**
         * Taken from the results key "list"; null rather than empty when that key is missing.
         */
        private List<CommentBean> list;

        public List<CommentBean> getList() {
            return list;
        }

        public void setList(List<CommentBean> list) {
            this.list = list;
        }
    }

    public static class Deserializer implements JsonDeserializer<CommentListBox> {
        @Override
        public CommentListBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // Custom adapters registered on the calling Gson are not used here, because a new
                // default Gson does the parsing.
                ResultBean bean = new Gson().fromJson(results, ResultBean.class);
                return new CommentListBox(code, msg, bean);
            }
            return new CommentListBox(code, msg, null);
        }
    }
}

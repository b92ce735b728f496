/*
 * Maps the reply-list response onto a box with the status code, the message and, for code 1, a
 * ListReplyBean built from the whole results object. Deserializer extracts code and msg first;
 * with any other code the bean is null, so callers must check for null before reading the comment
 * or its replies.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.ListReplyBean;

/**
 * 评论回复: a comment and a page of its replies.
 */
public class CommentNewReplyBox extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    ListReplyBean listReplyBean;

    public CommentNewReplyBox(int code, String msg, ListReplyBean listReplyBean) {
        this.code = code;
        this.msg = msg;
        this.listReplyBean = listReplyBean;
    }

    public ListReplyBean getListReplyBean() {
        return listReplyBean;
    }

    public void setListReplyBean(ListReplyBean listReplyBean) {
        this.listReplyBean = listReplyBean;
    }

    public static class Deserializer implements JsonDeserializer<CommentNewReplyBox> {
        @Override
        public CommentNewReplyBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A fresh default Gson parses results into ListReplyBean, so adapters on the outer
                // Gson are not applied.
                ListReplyBean bean = new Gson().fromJson(results, ListReplyBean.class);
                return new CommentNewReplyBox(code, msg, bean);
            }
            return new CommentNewReplyBox(code, msg, null);
        }
    }
}

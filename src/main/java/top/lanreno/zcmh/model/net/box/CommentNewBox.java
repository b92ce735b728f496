/*
 * Maps a chapter's comment response onto a box with the status code, the message and, for code 1,
 * a CommentNewBean parsed from the whole results object. Deserializer reads code and msg before
 * anything else, and any code other than 1 yields a null bean, so callers check it before reading
 * comments.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import top.lanreno.zcmh.app.bean.CommentNewBean;

/**
 * 章节评论: a page of a chapter's comments.
 */
public class CommentNewBox extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    CommentNewBean commentNewBean;

    public CommentNewBox(int code, String msg, CommentNewBean commentNewBean) {
        this.code = code;
        this.msg = msg;
        this.commentNewBean = commentNewBean;
    }

    public CommentNewBean getCommentNewBean() {
        return commentNewBean;
    }

    public void setCommentNewBean(CommentNewBean commentNewBean) {
        this.commentNewBean = commentNewBean;
    }

    public static class Deserializer implements JsonDeserializer<CommentNewBox> {
        @Override
        public CommentNewBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // The entire results object becomes one CommentNewBean; a default Gson maps its
                // keys by field name without the caller's adapters.
                CommentNewBean bean = new Gson().fromJson(results, CommentNewBean.class);
                return new CommentNewBox(code, msg, bean);
            }
            return new CommentNewBox(code, msg, null);
        }
    }
}

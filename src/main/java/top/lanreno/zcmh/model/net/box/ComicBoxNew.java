/*
 * Turns the chapter-pages response into a box with the status code, the message and, for code 1,
 * the pages of the requested chapters plus the ids of chapters shown free. Deserializer reads code
 * and msg itself, then parses only the results object with a fresh Gson into ComicBoxNewBean,
 * mapping "comiclist" and "showChapter" by field name. For any other code the bean is null, so a
 * reader must check it before reaching either list.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import top.lanreno.zcmh.app.bean.ComicBean;

/**
 * 章节图片: the pages of the book's chapters and the chapters shown free.
 */
public class ComicBoxNew extends BaseBox {
    /**
     * Null unless the code was 1.
     */
    ComicBoxNewBean comicBoxNewBean;

    public ComicBoxNew(int code, String msg, ComicBoxNewBean comicBoxNewBean) {
        this.code = code;
        this.msg = msg;
        this.comicBoxNewBean = comicBoxNewBean;
    }

    public ComicBoxNewBean getComicBoxNewBean() {
        return comicBoxNewBean;
    }

    public void setComicBoxNewBean(ComicBoxNewBean comicBoxNewBean) {
        this.comicBoxNewBean = comicBoxNewBean;
    }

    /**
     * The results object: every page of the chapters, and the ids of the chapters whose price is
     * lifted.
     */
    public static class ComicBoxNewBean {
        /**
         * Filled from the results key "comiclist"; null if the server leaves it out.
         */
        private List<ComicBean> comiclist;
        /**
         * Parsed as boxed Integers; a JSON value that is not a whole number makes Gson fail the
         * whole parse.
         */
        private List<Integer> showChapter;

        public List<ComicBean> getComiclist() {
            return comiclist;
        }

        public void setComiclist(List<ComicBean> comiclist) {
            this.comiclist = comiclist;
        }

        public List<Integer> getShowChapter() {
            return showChapter;
        }

        public void setShowChapter(List<Integer> showChapter) {
            this.showChapter = showChapter;
        }
    }

    public static class Deserializer implements JsonDeserializer<ComicBoxNew> {
        @Override
        public ComicBoxNew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            String msg = jsonObject.get("msg").getAsString();
            // Only code 1 carries the results object; other codes give a null bean.
            if (code == 1) {
                JsonObject results = jsonObject.get("results").getAsJsonObject();
                // A default Gson is built here rather than using context, so only field-name
                // mapping applies to ComicBean items.
                ComicBoxNewBean bean = new Gson().fromJson(results, ComicBoxNewBean.class);
                return new ComicBoxNew(code, msg, bean);
            }
            return new ComicBoxNew(code, msg, null);
        }
    }
}

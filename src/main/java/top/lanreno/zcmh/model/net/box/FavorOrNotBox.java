/*
 * Keeps results as an unparsed JsonObject with no custom deserializer, so callers read its members
 * directly.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.JsonObject;

/**
 * 判断是否收藏
 */
public class FavorOrNotBox extends BaseBox {
    private JsonObject results;

    public JsonObject getResults() {
        return results;
    }

    public void setResults(JsonObject results) {
        this.results = results;
    }
}

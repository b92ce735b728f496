/*
 * Keeps a reply's results as an unparsed JsonObject; there is no nested Deserializer here.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.JsonObject;

public class ShareBox extends BaseBox {
    private JsonObject results;

    public JsonObject getResults() {
        return results;
    }

    public void setResults(JsonObject results) {
        this.results = results;
    }
}

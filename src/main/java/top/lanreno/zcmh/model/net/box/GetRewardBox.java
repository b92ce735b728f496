/*
 * Holds a reward reply with results left as a raw JsonObject; no custom deserializer parses it.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.JsonObject;

/**
 * 领取奖励
 */
public class GetRewardBox extends BaseBox {
    private JsonObject results;

    public JsonObject getResults() {
        return results;
    }

    public void setResults(JsonObject results) {
        this.results = results;
    }
}

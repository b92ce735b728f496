package top.lanreno.zcmh.model.net.box;

import com.google.gson.JsonObject;

/**
 * 登录/注册: results carries the token and isNewUser, read by the caller from getResults().toString().
 */
public class LoginBox extends BaseBox {
    /**
     * Raw results object, parsed by reflection and kept unparsed for the caller.
     */
    private JsonObject results;

    /**
     * May be null when the response has no results, and calling toString() on it then throws.
     */
    public JsonObject getResults() {
        return results;
    }

    public void setResults(JsonObject results) {
        this.results = results;
    }
}

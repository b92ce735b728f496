/*
 * Keeps a reply's code and message, and stores its "results" object as raw JSON text instead of a
 * bean. The Deserializer requires "results" to be an object and stores its compact serialized
 * form; for example, the object {"id":5} is kept as the string {"id":5}.
 */
package top.lanreno.zcmh.model.net.box;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class SavehistoryBox extends BaseBox {

    /**
     * JSON text of the "results" object; it is not parsed any further here.
     */
    private String results;

    public SavehistoryBox(int code, String msg, String results) {
        this.code = code;
        this.msg = msg;
        this.results = results;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public static class Deserializer implements JsonDeserializer<SavehistoryBox> {

        @Override
        public SavehistoryBox deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            int code = object.get("code").getAsInt();
            String msg = object.get("msg").getAsString();
            // getAsJsonObject throws IllegalStateException if "results" is an array, a primitive
            // or JSON null.
            JsonElement resultsObjiect = object.get("results").getAsJsonObject();
            return new SavehistoryBox(code, msg, resultsObjiect.toString());
        }
    }

}

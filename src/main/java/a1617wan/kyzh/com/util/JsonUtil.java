package a1617wan.kyzh.com.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers for the server's replies. parseJsonObject gives each top-level value as text: a
 * string or number as it stands, a nested object or array as its JSON, so it can be parsed again.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> parseJsonObject(String json) {
        Map<String, String> values = new HashMap<String, String>();
        // The top level must be a JSON object; an array or plain value throws.
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                // JSON null keeps the key with a null value, so get returns null for both absent
                // and null.
                values.put(entry.getKey(), null);
            } else if (value.isJsonPrimitive()) {
                // Numbers come back as text: code 1 and "1" both give "1".
                values.put(entry.getKey(), value.getAsString());
            } else {
                values.put(entry.getKey(), value.toString());
            }
        }
        // Every value is a String, so V must be String or Object.
        return (Map<String, V>) values;
    }

    public static <T> T getObjFromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> getListFromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}

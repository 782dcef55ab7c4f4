/*
 * Serialises request-body maps to JSON through one shared Gson instance, which both methods reuse
 * and which is thread-safe.
 */
package app.json;

import com.google.gson.Gson;

import java.util.Map;

/** JSON text of a request body. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Map<String, ?> map) {
        return GSON.toJson(map);
    }

    public static String mapToJson(Map<String, Object> map) {
        return GSON.toJson(map);
    }
}

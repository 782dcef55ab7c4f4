package app.util;

import java.util.HashMap;

/** Request-body parameters, built in a chain; numbers stay numbers. */
public class ParamMap extends HashMap<String, Object> {

    public static ParamMap build() {
        return new ParamMap();
    }

    /** Puts the value unless it is null or an empty string. */
    public ParamMap putVal(String key, Object value) {
        if (value != null && !"".equals(value)) {
            put(key, value);
        }
        return this;
    }

    /** Puts the value even when it is empty; null is sent as "". */
    public ParamMap putValEmpty(String key, String value) {
        put(key, value == null ? "" : value);
        return this;
    }
}

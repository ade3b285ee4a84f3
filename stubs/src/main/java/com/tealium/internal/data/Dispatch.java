/* Stand-in for the Tealium Android library (analytics; not served): one tracked event or view with its data. */
package com.tealium.internal.data;

import java.util.HashMap;
import java.util.Map;

public class Dispatch {
    private final Map<String, Object> data;

    public Dispatch(Map<String, ?> data) {
        this.data = new HashMap<>(data);
    }

    public Object get(String key) {
        return data.get(key);
    }
}

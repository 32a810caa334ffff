// Stand-in for a script map: a Map read by key.
package com.facebook.react.bridge;
import java.util.Map;
public class ReadableMap {
    final Map<String, ?> values;
    public ReadableMap(Map<String, ?> values) { this.values = values; }
    public String getString(String key) { return (String) values.get(key); }
}

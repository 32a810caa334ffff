// Stand-in for a script array of maps: a List.
package com.facebook.react.bridge;
import java.util.List;
public class ReadableArray {
    final List<ReadableMap> items;
    public ReadableArray(List<ReadableMap> items) { this.items = items; }
    public int size() { return items.size(); }
    public ReadableMap getMap(int i) { return items.get(i); }
}

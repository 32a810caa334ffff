// Stand-in for image source helpers: reads "uri" and the "cache" mode from a source map.
package com.dylanvann.fastimage;
import android.content.Context;
import com.facebook.react.bridge.ReadableMap;
public final class FastImageViewConverter {
    public static FastImageSource getImageSource(ReadableMap m, Context c) { return new FastImageSource(m.getString("uri")); }
    public static Boolean getOptions(Context c, FastImageSource s, ReadableMap m) { return "web".equals(m.getString("cache")); }
}

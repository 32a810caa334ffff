// Stand-in for an image source: a base64 data string, a resource Uri or a URL.
package com.dylanvann.fastimage;
import android.net.Uri;
import java.net.*;
public class FastImageSource {
    final String source;
    public FastImageSource(String source) { this.source = source; }
    public boolean isBase64Resource() { return source.startsWith("data:") && source.contains(";base64,"); }
    public String getSource() { return source; }
    public boolean isResource() {
        String s = getUri().getScheme();
        return "content".equals(s) || "android.resource".equals(s);
    }
    public Uri getUri() { return Uri.parse(source); }
    /**
     * Returns a plain URL with no headers, where the library returns a GlideUrl that carries
     * headers.
     */
    public URL getGlideUrl() {
        try {
            return new URL(source);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

// Stand-in for an image request: decodes the model with BitmapFactory into the memory cache.
package com.bumptech.glide;
import android.graphics.*;
import android.net.Uri;
import android.util.Base64;
import java.io.*;
import java.net.URL;
public class RequestBuilder {
    final Glide glide;
    final Object model;
    boolean skip;
    RequestBuilder(Glide glide, Object model) { this.glide = glide; this.model = model; }
    public RequestBuilder apply(Boolean skipMemoryCache) { skip = skipMemoryCache; return this; }
    /**
     * This decodes synchronously on the calling thread and throws when reading fails, while
     * Glide's preload loads in the background and reports failures to its listeners.
     */
    public void preload() {
        Bitmap bm;
        if (model instanceof String) {
            String s = (String) model;
            byte[] x = Base64.decode(s.substring(s.indexOf(',') + 1), 0);
            bm = BitmapFactory.decodeByteArray(x, 0, x.length);
        } else try (InputStream in = model instanceof Uri
                ? glide.context.getContentResolver().openInputStream((Uri) model) : ((URL) model).openStream()) {
            bm = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bm != null && !skip) glide.memoryCache.put(String.valueOf(model), bm);
    }
}

// Stand-in for the image loader: a singleton with a memory cache, a bitmap pool and an array pool.
package com.bumptech.glide;
import android.content.Context;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
public class Glide {
    static Glide glide;
    public final Context context;
    /**
     * This cache is sized in entries, while Glide's LruResourceCache is sized in bytes.
     */
    public final MemoryCache memoryCache = new MemoryCache(64);
    public final BitmapPool bitmapPool = new BitmapPool();
    public final LruArrayPool arrayPool = new LruArrayPool();
    Glide(Context context) { this.context = context; }
    public static synchronized Glide get(Context ctx) { return glide == null ? glide = new Glide(ctx.getApplicationContext()) : glide; }
    public static Glide getRetriever(Context ctx) { return get(ctx); }
    public Glide getRequestManager(Context ctx) { return this; }
    public RequestBuilder load(Object model) { return new RequestBuilder(this, model); }
}

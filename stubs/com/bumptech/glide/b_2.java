// Stand-in for the image loader: a singleton with a memory cache, a bitmap pool and an array pool.
package com.bumptech.glide;
import android.content.Context;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
public class b_2 {
    static b_2 i;
    public final Context context;
    public final MemoryCache c = new MemoryCache(64);
    public final BitmapPool b = new BitmapPool();
    public final LruArrayPool f = new LruArrayPool();
    b_2(Context context) { this.context = context; }
    public static synchronized b_2 a(Context ctx) { return i == null ? i = new b_2(ctx.getApplicationContext()) : i; }
    public static b_2 d(Context ctx) { return a(ctx); }
    public b_2 f(Context ctx) { return this; }
    public RequestBuilder load(Object model) { return new RequestBuilder(this, model); }
}

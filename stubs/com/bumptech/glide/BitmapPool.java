// Stand-in for the image loader's bitmap pool: a list of reusable bitmaps.
package com.bumptech.glide;
public class BitmapPool {
    public final java.util.List<android.graphics.Bitmap> bitmaps = new java.util.ArrayList<>();
    public void clearMemory() { bitmaps.clear(); }
}

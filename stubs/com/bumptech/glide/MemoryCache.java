// Stand-in for the image loader's memory cache: an LruCache of bitmaps.
package com.bumptech.glide;
public class MemoryCache extends android.util.LruCache<String, android.graphics.Bitmap> {
    public MemoryCache(int maxEntries) { super(maxEntries); }
    public void trimToSize(long size) { trimToSize((int) size); }
}

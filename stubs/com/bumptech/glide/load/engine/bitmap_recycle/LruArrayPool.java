// Stand-in for the image loader's array pool: trims kept arrays to a byte budget, oldest first.
package com.bumptech.glide.load.engine.bitmap_recycle;
public class LruArrayPool extends bufferpool.LruBufferPool {
    public synchronized void evictToSize(int maxBytes) {
        long total = 0;
        for (byte[] x : kept) total += x.length;
        while (total > maxBytes) total -= kept.removeFirst().length;
    }
}

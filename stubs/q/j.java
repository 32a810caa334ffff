// Stand-in for a sized LRU cache: an android.util.LruCache.
package q;

import android.util.LruCache;

public class j<K, V> extends LruCache<K, V> {
    public j(int maxSize) {
        super(maxSize);
    }
}

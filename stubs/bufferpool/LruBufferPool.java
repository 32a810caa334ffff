// Stand-in for the image library's array pool: reuses released byte arrays.
package bufferpool;

import java.util.ArrayDeque;
import java.util.Iterator;

public class LruBufferPool implements BufferPool {
    public final ArrayDeque<byte[]> kept = new ArrayDeque<>();

    @Override
    public synchronized Object get(int size) {
        for (Iterator<byte[]> it = kept.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    @Override
    public synchronized void release(Object buffer) {
        // Every released array is kept with no byte limit, whereas Glide's LruArrayPool evicts
        // arrays to stay within its size.
        kept.addLast((byte[]) buffer);
    }
}

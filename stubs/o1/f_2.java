// Stand-in for the image loader's array pool: trims kept arrays to a byte budget, oldest first.
package o1;
public class f_2 extends bufferpool.LruBufferPool {
    public synchronized void b(int maxBytes) {
        long total = 0;
        for (byte[] x : kept) total += x.length;
        while (total > maxBytes) total -= kept.removeFirst().length;
    }
}

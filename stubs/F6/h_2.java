// Stand-in for a limited dispatcher: a task queue drained by workers, with a running count.
package F6;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
public class h_2 {
    public static final AtomicIntegerFieldUpdater<h_2> n = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "running");
    public final A6.f0_2 d;
    public final Object m = new Object();
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int running;
    public h_2(A6.f0_2 d) { this.d = d; }
    public Runnable M() {
        Runnable r = queue.poll();
        if (r == null) synchronized (m) { n.decrementAndGet(this); }
        return r;
    }
}

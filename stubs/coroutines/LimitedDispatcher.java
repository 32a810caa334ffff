// Stand-in for a limited dispatcher: a task queue drained by workers, with a running count.
package coroutines;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
public class LimitedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "running");
    public final CoroutineDispatcher dispatcher;
    public final Object workerAllocationLock = new Object();
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int running;
    public LimitedDispatcher(CoroutineDispatcher dispatcher) { this.dispatcher = dispatcher; }
    /**
     * Only queues the task; kotlinx's LimitedDispatcher also starts a worker on the wrapped
     * dispatcher while under its parallelism limit.
     */
    @Override public void dispatch(CoroutineContext c, Runnable r) { queue.add(r); }
    public Runnable obtainTaskOrDeallocateWorker() {
        Runnable r = queue.poll();
        if (r == null) synchronized (workerAllocationLock) { runningWorkers.decrementAndGet(this); }
        return r;
    }
}

// Stand-in for the work manager's serial executor: hands the next queued task to the backing executor.
package androidx.work.impl.utils;
import java.util.*;
import java.util.concurrent.Executor;
public class SerialExecutor {
    final Executor backing;
    public final Object lock = new Object();
    public final Queue<Runnable> tasks = new ArrayDeque<>();
    public SerialExecutor(Executor backing) { this.backing = backing; }
    /**
     * No running task is remembered, unlike WorkManager's serial executor, which keeps the polled
     * task as its active one.
     */
    public void scheduleNext() {
        Runnable r = tasks.poll();
        if (r != null) backing.execute(r);
    }
}

// Stand-in for the work manager's serial executor: hands the next queued task to the backing executor.
package V0;
import java.util.*;
import java.util.concurrent.Executor;
public class n_2 {
    final Executor backing;
    public final Object e = new Object();
    public final Queue<Runnable> tasks = new ArrayDeque<>();
    public n_2(Executor backing) { this.backing = backing; }
    public void a() {
        Runnable r = tasks.poll();
        if (r != null) backing.execute(r);
    }
}

// Stand-in for a coroutine dispatcher: always asks to dispatch, onto its executor.
package A6;
import java.util.concurrent.Executor;
public class f0_2 {
    final Executor executor;
    public f0_2(Executor executor) { this.executor = executor; }
    public boolean isDispatchNeeded(Object ctx) { return true; }
    public void dispatch(Object ctx, Runnable r) { executor.execute(r); }
}

// Stand-in for the work manager's settable future: Guava's AbstractFuture, marked with a token once cancelled.
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import workstop.WorkStopReason;

public class WorkerFuture<V> extends AbstractFuture<V> {
    public volatile Object token;
    public boolean set(ListenableFuture<? extends V> f) { return setFuture(f); }
    @SuppressWarnings("unchecked")
    public boolean stop(WorkStopReason r) { return super.set((V) r); }
    @Override protected void afterDone() { if (isCancelled()) token = new CancellationToken(); }
}

// Stand-in for the work manager's settable future: a Guava AbstractFuture marking cancellation in token.
package androidx.work.impl.utils.futures;
import com.google.common.util.concurrent.*;
import futures.CancellationToken;
public class SettableFuture<V> extends AbstractFuture<V> {
    public volatile Object token;
    @Override protected void afterDone() { if (isCancelled()) token = new CancellationToken(); }
    @Override public boolean set(V v) { return super.set(v); }
    @Override public boolean setException(Throwable t) { return super.setException(t); }
    @Override public boolean setFuture(ListenableFuture<? extends V> f) { return super.setFuture(f); }
}

// Stand-in for the work manager's settable future: a Guava AbstractFuture marking cancellation in a.
package W0;
import com.google.common.util.concurrent.*;
public class k_2<V> extends AbstractFuture<V> implements ListenableFuture<V> {
    public volatile Object a;
    @Override protected void afterDone() { if (isCancelled()) a = new a_2(); }
    @Override public boolean set(V v) { return super.set(v); }
    public boolean i(Throwable t) { return setException(t); }
    public boolean j(ListenableFuture<? extends V> f) { return setFuture(f); }
}

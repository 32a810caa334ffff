// Stand-in for a settable task: a Guava SettableFuture that also gives its failure directly.
package c1;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.*;
public class e_2 extends failureaccess.InternalFutureFailureAccess implements Future<Object> {
    final SettableFuture<Object> s = SettableFuture.create();
    volatile Throwable failure;
    public boolean g(Object v) { return s.set(v); }
    public boolean f() { return s.cancel(false); }
    public boolean fail(Throwable t) {
        if (!s.setException(t)) return false;
        failure = t;
        return true;
    }
    public Throwable tryInternalFastPathGetFailure() { return failure; }
    public Object get() throws InterruptedException, ExecutionException { return s.get(); }
    public Object get(long n, TimeUnit u) throws InterruptedException, ExecutionException, TimeoutException {
        return s.get(n, u);
    }
    public boolean isDone() { return s.isDone(); }
    public boolean isCancelled() { return s.isCancelled(); }
    public boolean cancel(boolean b) { return f(); }
}

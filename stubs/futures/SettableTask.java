// Stand-in for a settable task: a Guava SettableFuture that also gives its failure directly.
package futures;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.*;
public class SettableTask extends failureaccess.InternalFutureFailureAccess implements Future<Object> {
    final SettableFuture<Object> future = SettableFuture.create();
    volatile Throwable failure;
    public boolean set(Object v) { return future.set(v); }
    public boolean cancel() { return future.cancel(false); }
    public boolean fail(Throwable t) {
        if (!future.setException(t)) return false;
        failure = t;
        return true;
    }
    public Throwable tryInternalFastPathGetFailure() { return failure; }
    public Object get() throws InterruptedException, ExecutionException { return future.get(); }
    public Object get(long n, TimeUnit u) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(n, u);
    }
    public boolean isDone() { return future.isDone(); }
    public boolean isCancelled() { return future.isCancelled(); }
    /**
     * The interrupt flag is ignored, unlike Guava's AbstractFuture, where cancel(true) makes
     * wasInterrupted true.
     */
    public boolean cancel(boolean b) { return cancel(); }
}

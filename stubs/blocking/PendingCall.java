// Stand-in for a suspended call: a Guava future resumed or failed.
package blocking;
import com.google.common.util.concurrent.AbstractFuture;
import kotlin.coroutines.CoroutineContext;
public class PendingCall extends AbstractFuture<Object> {
    public final CoroutineContext context;
    public PendingCall(CoroutineContext context) { this.context = context; }
    public void fail(Throwable t) { setException(t); }
    public void resume(Object r) { set(r); }
}

// Stand-in for runBlocking: runs the block on this thread.
package blocking;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Callable;
public final class Blocking {
    /**
     * ctx is ignored and block is simply called, unlike runBlocking, which runs an event loop on
     * this thread until the coroutine completes.
     */
    public static Object run(CoroutineContext ctx, Callable<?> block) throws Exception {
        return block.call();
    }
}

// Stand-in for dispatcher helpers: ask and dispatch through the dispatcher.
package coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Exceptions pass unwrapped; kotlinx wraps dispatcher failures in DispatchException.
 */
public final class SafeDispatch {
    public static boolean safeIsDispatchNeeded(CoroutineDispatcher d, CoroutineContext c) { return d.isDispatchNeeded(c); }
    public static void safeDispatch(CoroutineDispatcher d, CoroutineContext c, Runnable r) { d.dispatch(c, r); }
}

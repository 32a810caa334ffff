// Stand-in for runBlocking: runs the block on this thread.
package blocking;
import contexts.ExecutionContext;
import java.util.concurrent.Callable;
public final class Blocking {
    public static Object run(ExecutionContext ctx, Callable<?> block) throws Exception {
        return block.call();
    }
}

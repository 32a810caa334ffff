// Stand-in for the media player base: tracks pending operations and refreshes the state when none are left.
package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashSet;
import java.util.Set;

public abstract class SimpleBasePlayer {
    public final Set<ListenableFuture<?>> pendingOperations = new HashSet<>();
    public boolean released;
    public Object state;
    protected abstract Object getState();
    public static void finishPendingOperation(SimpleBasePlayer pl, ListenableFuture<?> op) {
        pl.pendingOperations.remove(op);
        // Only sets state; the library also notifies player listeners.
        if (pl.pendingOperations.isEmpty() && !pl.released) pl.state = pl.getState();
    }
}

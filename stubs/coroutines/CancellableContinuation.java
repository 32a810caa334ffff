// Stand-in for a suspended continuation: resuming runs its action.
package coroutines;
import kotlinx.coroutines.CoroutineDispatcher;
public class CancellableContinuation {
    final Runnable onResume;
    public CancellableContinuation(Runnable onResume) { this.onResume = onResume; }
    public void resumeUndispatched(CoroutineDispatcher d) { onResume.run(); }
}

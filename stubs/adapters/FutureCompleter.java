// Stand-in for a task-to-future adapter: fails the future it completes.
package adapters;
import futures.SettableResult;
public class FutureCompleter {
    public final SettableResult future;
    public FutureCompleter(SettableResult future) { this.future = future; }
    public void fail(Exception e) { future.setException(e); }
}

// Stand-in for the work execution listener; callers implement it.
package workprocessing;
import workmodel.WorkKey;
public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}

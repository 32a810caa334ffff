// Stand-in for the work processor's execution listener: told when a work item has run.
package workprocessing;

import workmodel.WorkKey;

public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}

// Stand-in for the work manager's scheduler: records the specs it is given.
package androidx.work.impl;
import androidx.work.impl.model.WorkSpec;
import java.util.*;
public class Scheduler {
    public final List<WorkSpec> scheduled = new ArrayList<>();
    /**
     * Specs are only recorded and nothing is started, whereas in WorkManager Scheduler is an
     * interface whose implementations arrange the work.
     */
    public void schedule(WorkSpec... specs) { Collections.addAll(scheduled, specs); }
}

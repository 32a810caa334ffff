// Stand-in for the work manager's foreground dispatcher: collects specs whose constraints are tracked.
package androidx.work.impl.foreground;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import java.util.*;
public class SystemForegroundDispatcher {
    public final WorkManagerImpl workManagerImpl;
    public final WorkConstraintsTracker constraintsTracker;
    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecById = new HashMap<>();
    public final Set<WorkSpec> trackedWorkSpecs = new LinkedHashSet<>();
    public SystemForegroundDispatcher(WorkManagerImpl workManagerImpl, WorkConstraintsTracker constraintsTracker) { this.workManagerImpl = workManagerImpl; this.constraintsTracker = constraintsTracker; }
}

// Stand-in for the work manager's constraint tracker: keeps a copy of the tracked specs.
package androidx.work.impl.constraints;
import androidx.work.impl.model.WorkSpec;
import java.util.*;
public class WorkConstraintsTracker {
    public Set<WorkSpec> tracked;
    public void replace(Set<WorkSpec> s) { tracked = new HashSet<>(s); }
}

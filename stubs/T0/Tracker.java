// Stand-in for the work manager's constraint tracker: keeps a copy of the tracked specs.
package T0;
import java.util.*;
public class Tracker {
    public Set<androidx.work.impl.model.WorkSpec> tracked;
    public void P(Set<androidx.work.impl.model.WorkSpec> s) { tracked = new HashSet<>(s); }
}

// Stand-in for the work manager's foreground dispatcher: collects specs whose constraints are tracked.
package T0;
import java.util.*;
public class b_2 {
    public final androidx.work.impl.WorkManagerImpl a;
    public final Tracker n;
    public final Object c = new Object();
    public final Map<String, androidx.work.impl.model.WorkSpec> f = new HashMap<>();
    public final Set<androidx.work.impl.model.WorkSpec> m = new LinkedHashSet<>();
    public b_2(androidx.work.impl.WorkManagerImpl a, Tracker n) { this.a = a; this.n = n; }
}

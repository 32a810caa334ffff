// Stand-in for the work manager's foreground dispatcher: collects specs whose constraints are tracked.
package T0;
import java.util.*;
public class b_2 {
    public final M0.p a;
    public final Tracker n;
    public final Object c = new Object();
    public final Map<String, U0.m_2> f = new HashMap<>();
    public final Set<U0.m_2> m = new LinkedHashSet<>();
    public b_2(M0.p a, Tracker n) { this.a = a; this.n = n; }
}

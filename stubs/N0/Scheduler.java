// Stand-in for the work manager's scheduler: records the specs it is given.
package N0;
import java.util.*;
public class Scheduler {
    public final List<U0.m_2> scheduled = new ArrayList<>();
    public void c(U0.m_2... specs) { Collections.addAll(scheduled, specs); }
}

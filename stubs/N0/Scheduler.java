// Stand-in for the work manager's scheduler: records the specs it is given.
package N0;
import java.util.*;
public class Scheduler {
    public final List<androidx.work.impl.model.WorkSpec> scheduled = new ArrayList<>();
    public void c(androidx.work.impl.model.WorkSpec... specs) { Collections.addAll(scheduled, specs); }
}

// Stand-in for the work manager's processor: running and enqueued wrappers by id, under r.
package M0;
import java.util.*;
public class f_2 {
    public final Object r = new Object();
    public final Map<String, u_2> f = new HashMap<>(), m = new HashMap<>();
}

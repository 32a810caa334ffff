// Stand-in for the work manager's constraint tracker: keeps a copy of the tracked specs.
package T0;
import java.util.*;
public class Tracker {
    public Set<U0.m_2> tracked;
    public void P(Set<U0.m_2> s) { tracked = new HashSet<>(s); }
}

// Stand-in for a toString helper: linked values printed by Guava's MoreObjects.
package U0;
import com.google.common.base.MoreObjects;
public class p {
    final String name;
    final p2.a_2 head = new p2.a_2();
    public Object d = head;
    public p(String name, int kind) { this.name = name; }
    @Override public String toString() {
        MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(name);
        for (p2.a_2 x = head.b; x != null; x = x.b) h.addValue(x.a);
        return h.toString();
    }
}

// Stand-in for a toString helper: linked values printed by Guava's MoreObjects.
package tostring;
import com.google.common.base.MoreObjects;
public class ToStringHelper {
    final String name;
    final ValueHolder holderHead = new ValueHolder();
    public ValueHolder holderTail = holderHead;
    public ToStringHelper(String name, int kind) { this.name = name; }
    @Override public String toString() {
        MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(name);
        for (ValueHolder x = holderHead.next; x != null; x = x.next) h.addValue(x.value);
        return h.toString();
    }
}

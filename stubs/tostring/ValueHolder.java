// Stand-in for a toString helper's linked value holder.
package tostring;
public class ValueHolder {
    public Object value;
    public ValueHolder next;
}

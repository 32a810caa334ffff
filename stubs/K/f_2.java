// Stand-in for a value consumer; callers implement it.
package K;
public interface f_2 {
    void accept(Object value);
}

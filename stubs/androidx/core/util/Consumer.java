// Stand-in for a value consumer; callers implement it.
package androidx.core.util;
/**
 * Not generic, unlike androidx.core.util.Consumer<T>.
 */
public interface Consumer {
    void accept(Object value);
}

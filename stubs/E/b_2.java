// Stand-in for a font callback; callers implement it.
package E;
public abstract class b_2 {
    public abstract void h(android.graphics.Typeface t);
}

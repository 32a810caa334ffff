// Stand-in for dispatcher helpers: ask and dispatch through the dispatcher.
package F6;
import A6.f0_2;
public final class b_2 {
    public static boolean j(f0_2 d, h_2 h) { return d.isDispatchNeeded(h); }
    public static void i(f0_2 d, h_2 h, Runnable r) { d.dispatch(h, r); }
}

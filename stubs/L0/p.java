// Stand-in for a failed operation state: carries the throwable.
package L0;
public class p extends s_2 {
    public final Throwable t;
    public p(Throwable t) { this.t = t; }
}

// Stand-in for a future completer: fails its settable task.
package A0;
public class d_2 {
    public final c1.e_2 b;
    public d_2(c1.e_2 b) { this.b = b; }
    public boolean k(Throwable t) { return b.fail(t); }
}

// Stand-in for the work manager's operation: stores the state it is given.
package U0;
public class d_2 {
    public volatile L0.s_2 state;
    public d_2(int kind) {}
    public void l(L0.s_2 s) { state = s; }
}

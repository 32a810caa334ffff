// Stand-in for the work manager's delayed schedule entry: holds the scheduler to hand specs to.
package N0;
public class a_2 {
    public static final int d = 1;
    public final Scheduler a;
    public a_2(Scheduler a) { this.a = a; }
}

// Stand-in for the work manager's foreground step: worker, spec, updater and result future.
package V0;
public class r_2 {
    public static final int m = 2;
    public final W0.k_2 a = new W0.k_2();
    public final android.content.Context b;
    public final androidx.work.impl.model.WorkSpec c;
    public final androidx.work.Worker d;
    public final t_2 e;
    public r_2(android.content.Context b, androidx.work.impl.model.WorkSpec c, androidx.work.Worker d, t_2 e) {
        this.b = b; this.c = c; this.d = d; this.e = e;
    }
}

// Stand-in for the work manager's worker wrapper: a spec, its worker, the result and done futures.
package M0;
public class u_2 {
    public static final String y = "WorkerWrapper";
    public final W0.k_2 w = new W0.k_2(), done = new W0.k_2();
    public U0.m_2 e;
    public androidx.work.Worker f;
    public androidx.work.ListenableWorker.Result n = new androidx.work.ListenableWorker.Result("failure");
    public u_2(U0.m_2 e, androidx.work.Worker f) { this.e = e; this.f = f; }
    public void b() { done.set(n); }
}

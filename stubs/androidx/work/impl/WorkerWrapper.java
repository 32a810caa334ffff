// Stand-in for the work manager's worker wrapper: a spec, its worker, the result and done futures.
package androidx.work.impl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public final SettableFuture resultFuture = new SettableFuture(), done = new SettableFuture();
    public WorkSpec workSpec;
    public androidx.work.Worker worker;
    public androidx.work.ListenableWorker.Result result = new androidx.work.ListenableWorker.Result("failure");
    public WorkerWrapper(WorkSpec workSpec, androidx.work.Worker worker) { this.workSpec = workSpec; this.worker = worker; }
    public void onWorkFinished() { done.set(result); }
}

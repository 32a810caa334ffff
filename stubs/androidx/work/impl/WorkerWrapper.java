// Stand-in for the work manager's worker wrapper: a spec, its worker, the result and done futures.
package androidx.work.impl;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public final SettableFuture resultFuture = new SettableFuture(), done = new SettableFuture();
    public WorkSpec workSpec;
    public Worker worker;
    public Result result = new Result("failure");
    public WorkerWrapper(WorkSpec workSpec, Worker worker) { this.workSpec = workSpec; this.worker = worker; }
    /**
     * This only completes done with the stored result, while WorkManager's wrapper also reads and
     * updates the spec's state in its database here.
     */
    public void onWorkFinished() { done.set(result); }
}

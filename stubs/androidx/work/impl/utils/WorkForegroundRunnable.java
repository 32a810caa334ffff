// Stand-in for the work manager's foreground step: worker, spec, updater and result future.
package androidx.work.impl.utils;
import android.content.Context;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
/**
 * This is no Runnable and has no run body, while WorkManager's version asks the worker for its
 * foreground info and hands that to the updater.
 */
public class WorkForegroundRunnable {
    public final SettableFuture future = new SettableFuture();
    public final Context context;
    public final WorkSpec workSpec;
    public final Worker worker;
    public final WorkForegroundUpdater foregroundUpdater;
    public WorkForegroundRunnable(Context context, WorkSpec workSpec, Worker worker, WorkForegroundUpdater foregroundUpdater) {
        this.context = context; this.workSpec = workSpec; this.worker = worker; this.foregroundUpdater = foregroundUpdater;
    }
}

// Stand-in for the foreground update task: posts the notification, then completes its future.
package androidx.work.impl.utils;
import android.app.NotificationManager;
import android.content.Context;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;
public class ForegroundUpdateTask implements Runnable {
    final SettableFuture future;
    final ForegroundInfo info;
    final Context ctx;
    /**
     * The updater and id are dropped, and run posts the notification straight through
     * NotificationManager, while WorkManager's update checks the work's state and starts it in the
     * foreground through its processor.
     */
    public ForegroundUpdateTask(WorkForegroundUpdater updater, SettableFuture future, java.util.UUID id, ForegroundInfo info, Context ctx) { this.future = future; this.info = info; this.ctx = ctx; }
    public void run() {
        ctx.getSystemService(NotificationManager.class).notify(info.id, info.notification);
        future.set(null);
    }
}

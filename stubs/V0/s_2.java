// Stand-in for the foreground update task: posts the notification, then completes its future.
package V0;
import android.app.NotificationManager;
import android.content.Context;
public class s_2 implements Runnable {
    final W0.k_2 f;
    final androidx.work.ForegroundInfo info;
    final Context ctx;
    public s_2(t_2 u, W0.k_2 f, java.util.UUID id, androidx.work.ForegroundInfo info, Context ctx) { this.f = f; this.info = info; this.ctx = ctx; }
    public void run() {
        ctx.getSystemService(NotificationManager.class).notify(info.id, info.notification);
        f.set(null);
    }
}

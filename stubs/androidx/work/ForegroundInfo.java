// Stand-in for a worker's foreground info: a notification and its id.
package androidx.work;
public class ForegroundInfo {
    public final int id;
    public final android.app.Notification notification;
    public ForegroundInfo(int id, android.app.Notification notification) { this.id = id; this.notification = notification; }
}

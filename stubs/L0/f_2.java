// Stand-in for a worker's foreground info: a notification and its id.
package L0;
public class f_2 {
    public final int id;
    public final android.app.Notification notification;
    public f_2(int id, android.app.Notification notification) { this.id = id; this.notification = notification; }
}

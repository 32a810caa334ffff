// Stand-in for the work manager's logger: logs through android.util.Log.
package androidx.work;
import android.util.Log;
public class Logger {
    static Logger instance;
    public int loggingLevel = Log.INFO;
    public static synchronized Logger get() { return instance == null ? instance = new Logger() : instance; }
    /**
     * This logs whatever loggingLevel holds, unlike WorkManager's logcat logger, which checks the
     * level first.
     */
    public void error(String tag, String msg) { Log.e(tag, msg); }
    public void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}

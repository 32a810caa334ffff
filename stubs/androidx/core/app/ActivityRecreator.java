// Stand-in for the activity recreator's reflection: ActivityThread's performStopActivity methods.
package androidx.core.app;
import android.os.IBinder;
import java.lang.reflect.Method;
public final class ActivityRecreator {
    public static final Method performStopActivity3ParamsMethod = getPerformStopActivity(IBinder.class, boolean.class, String.class), performStopActivity2ParamsMethod = getPerformStopActivity(IBinder.class, boolean.class);
    static Method getPerformStopActivity(Class<?>... p) {
        try {
            Method x = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", p);
            x.setAccessible(true);
            return x;
        } catch (Exception ex) {
            return null;
        }
    }
}

// Stand-in for the activity recreator's reflection: ActivityThread's performStopActivity methods.
package androidx.core.app;
import android.os.IBinder;
import java.lang.reflect.Method;
public final class c_2 {
    public static final Method d = m(IBinder.class, boolean.class, String.class), e = m(IBinder.class, boolean.class);
    static Method m(Class<?>... p) {
        try {
            Method x = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", p);
            x.setAccessible(true);
            return x;
        } catch (Exception ex) {
            return null;
        }
    }
}

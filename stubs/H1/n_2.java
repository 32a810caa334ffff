// Stand-in for the image loader's thread check: requires the main thread.
package H1;
import android.os.Looper;
public final class n_2 {
    public static void a() {
        com.google.common.base.Preconditions.checkArgument(Looper.myLooper() == Looper.getMainLooper(), "You must call this method on the main thread");
    }
}

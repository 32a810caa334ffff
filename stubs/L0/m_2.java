// Stand-in for the work manager's logger: logs through android.util.Log.
package L0;
import android.util.Log;
public class m_2 {
    static m_2 i;
    public int a = Log.INFO;
    public static synchronized m_2 c() { return i == null ? i = new m_2() : i; }
    public void a(String tag, String msg) { Log.e(tag, msg); }
    public void b(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}

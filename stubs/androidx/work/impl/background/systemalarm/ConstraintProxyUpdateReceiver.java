// Stand-in for the work manager's proxy update receiver: its tag id.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxyUpdateReceiver {
    public static final int TAG = 0;
}

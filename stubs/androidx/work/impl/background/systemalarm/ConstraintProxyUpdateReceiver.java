// Stand-in for the work manager's constraint proxy update receiver: holds its log tag id.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static final int a = 0;
}

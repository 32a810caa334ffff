// Stand-in for the billing client's task: with no service bound, reconnecting answers "disconnected".
package workmodel;

import com.google.android.gms.internal.play_billing.zzp;

public class SwitchTask implements Runnable {
    private final int kind;
    private final zzp listener;

    public SwitchTask(int kind, Object target, zzp listener, boolean marker) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 10) {
            listener.zzb(-1);
        }
    }
}

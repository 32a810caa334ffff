// Stand-in for the override service's callback: hands the answer to the listener.
package billing;

import com.google.android.gms.internal.play_billing.zzp;

public class OverrideCallback implements zzp {
    private final zzp listener;

    public OverrideCallback(zzp listener) {
        this.listener = listener;
    }

    @Override
    public void zzb(int code) {
        listener.zzb(code);
    }
}

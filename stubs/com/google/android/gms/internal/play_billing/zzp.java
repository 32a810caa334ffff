// Stand-in for the billing library's result listener: implemented by callers.
package com.google.android.gms.internal.play_billing;

public interface zzp {
    void zzb(int result);
}

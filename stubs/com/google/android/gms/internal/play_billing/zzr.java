// Stand-in for the billing library's listener-taking call interface.
package com.google.android.gms.internal.play_billing;

public interface zzr {
    Object zza(zzp listener);
}

// Stand-in for the billing library's logger: logs through android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    public static void zzp(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}

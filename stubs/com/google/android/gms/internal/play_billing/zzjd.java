// Stand-in for the billing library's failure reasons.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
}

// Stand-in for the billing client: reports timeouts through BillingClientBase.
package com.android.billingclient.api;
import com.google.android.gms.internal.play_billing.zzjd;
public class BillingClientImpl extends billing.BillingClientBase {
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public BillingClientImpl(android.content.Context c, java.util.concurrent.Executor e) { super(c, e); }
    public void recordFailure(int code, zzjd reason, billing.BillingResponse r) { reportFailure(code, reason, r); }
}

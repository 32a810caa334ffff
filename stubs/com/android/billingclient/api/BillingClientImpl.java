// Stand-in for the billing client: a BillingClientBase with the broadcast manager that holds its listener.
package com.android.billingclient.api;
public class BillingClientImpl extends billing.BillingClientBase {
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public BillingClientImpl(android.content.Context c, java.util.concurrent.Executor e) { super(c, e); }
}

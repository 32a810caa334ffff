// Stand-in for the billing config listener; callers implement it.
package com.android.billingclient.api;
public interface BillingConfigResponseListener {
    void onBillingConfigResponse(billing.BillingResponse r, Object config);
}

// Stand-in for the purchases query listener; callers implement it.
package com.android.billingclient.api;
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(billing.BillingResponse r, java.util.List purchases);
}

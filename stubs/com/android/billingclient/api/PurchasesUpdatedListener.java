// Stand-in for the purchases update listener; callers implement it.
package com.android.billingclient.api;
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(billing.BillingResponse r, java.util.List purchases);
}

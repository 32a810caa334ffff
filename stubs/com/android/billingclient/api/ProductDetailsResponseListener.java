// Stand-in for the product details listener; callers implement it.
package com.android.billingclient.api;
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(billing.BillingResponse r, QueryProductDetailsResult details);
}

// Stand-in for the billing broadcast manager: holds the purchases listener.
package com.android.billingclient.api;
public class BroadcastManager {
    public PurchasesUpdatedListener listener;
}

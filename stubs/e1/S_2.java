// Stand-in for the purchases update listener; callers implement it.
package e1;
public interface S_2 {
    void onPurchasesUpdated(billing.BillingResponse r, java.util.List purchases);
}

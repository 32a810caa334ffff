// Stand-in for the purchases query listener; callers implement it.
package e1;
public interface Q_2 {
    void onQueryPurchasesResponse(billing.BillingResponse r, java.util.List purchases);
}

// Stand-in for the billing config listener; callers implement it.
package e1;
public interface k_2 {
    void onBillingConfigResponse(billing.BillingResponse r, Object config);
}

// Stand-in for the acknowledge listener; callers implement it.
package e1;
public interface b_2 {
    void onAcknowledgePurchaseResponse(billing.BillingResponse r);
}

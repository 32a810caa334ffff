// Stand-in for the billing acknowledge listener; callers implement it.
package billing;
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResponse r);
}

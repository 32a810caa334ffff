// Stand-in for the billing library's acknowledge listener: hears the response.
package billing;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResponse r);
}

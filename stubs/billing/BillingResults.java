// Stand-in for the billing library's fixed results.
package billing;

public final class BillingResults {
    public static final BillingResponse overrideFailure =
            new BillingResponse(6, "Billing override service call failed.");
}

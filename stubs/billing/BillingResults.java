// Stand-in for the billing library's fixed results.
package billing;

public final class BillingResults {
    public static final BillingResponse overrideFailure =
            new BillingResponse(6, "Billing override service call failed.");
    public static final BillingResponse asyncTimeout = new BillingResponse(-3, "Timeout.");
    public static final BillingResponse ok = new BillingResponse(0, "");
    public static final BillingResponse itemNotOwned = new BillingResponse(8, "Item not owned.");
}

// Stand-in for the billing consume listener; callers implement it.
package billing;
public interface ConsumeListener {
    void onConsumeResponse(BillingResponse r, String token);
}

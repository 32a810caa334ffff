// Stand-in for the billing library's consume listener: hears the response and the token.
package billing;

public interface ConsumeListener {
    void onConsumeResponse(BillingResponse r, String token);
}

// Stand-in for a billing result: a BillingResponse.
package e1;
public class v_2 extends billing.BillingResponse {
    public v_2(int code, String message) { super(code, message); }
}

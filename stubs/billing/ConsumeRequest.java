// Stand-in for the billing consume parameters: the purchase token.
package billing;
public class ConsumeRequest {
    public final String token;
    public ConsumeRequest(String token) { this.token = token; }
}

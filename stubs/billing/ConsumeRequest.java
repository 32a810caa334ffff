// Stand-in for the billing library's consume parameters: the purchase token.
package billing;

public class ConsumeRequest {
    public final String token;

    public ConsumeRequest(String token) { this.token = token; }
}

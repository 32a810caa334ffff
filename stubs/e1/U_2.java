// Stand-in for a product details answer: fetched details and unfetched products.
package e1;
import java.util.List;
public class U_2 {
    public final List details, unfetched;
    public U_2(List details, List unfetched) { this.details = details; this.unfetched = unfetched; }
}

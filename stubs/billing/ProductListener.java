// Stand-in for the billing product details listener; callers implement it.
package billing;
import java.util.List;
public interface ProductListener {
    void onProductDetailsResponse(BillingResponse r, List<?> details);
}

// Stand-in for the billing library's product details listener: hears the response and the details.
package billing;

import java.util.List;

public interface ProductListener {
    void onProductDetailsResponse(BillingResponse r, List<?> details);
}

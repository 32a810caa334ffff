// Stand-in for the product details listener; callers implement it.
package e1;
public interface O_2 {
    void onProductDetailsResponse(billing.BillingResponse r, U_2 details);
}

// Stand-in for the billing config listener; callers implement it.
package e1;
public interface k_2 {
    void onBillingConfigResponse(v_2 r, Object config);
}

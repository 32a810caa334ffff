// Stand-in for the acknowledge listener; callers implement it.
package e1;
public interface b_2 {
    void onAcknowledgePurchaseResponse(v_2 r);
}

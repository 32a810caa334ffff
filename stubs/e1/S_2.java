// Stand-in for the purchases update listener; callers implement it.
package e1;
public interface S_2 {
    void onPurchasesUpdated(v_2 r, java.util.List purchases);
}

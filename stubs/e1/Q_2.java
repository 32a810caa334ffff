// Stand-in for the purchases query listener; callers implement it.
package e1;
public interface Q_2 {
    void onQueryPurchasesResponse(v_2 r, java.util.List purchases);
}

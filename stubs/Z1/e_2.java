// Stand-in for a progress listener; callers implement it.
package Z1;
public interface e_2 {
    void onProgressUpdate(b_2 progress);
}

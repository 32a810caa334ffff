// Stand-in for a progress listener; callers implement it.
package progressupdates;
public interface ProgressListener {
    void onProgressUpdate(Progress progress);
}

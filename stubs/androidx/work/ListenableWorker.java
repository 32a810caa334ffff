// Stand-in for the work manager's listenable worker: its result, named by its outcome.
package androidx.work;
public abstract class ListenableWorker {
    /**
     * Result takes any name here, while WorkManager's ListenableWorker.Result is abstract and is
     * built only through success(), failure() or retry().
     */
    public static class Result {
        final String name;
        public Result(String name) { this.name = name; }
        @Override public String toString() { return name; }
    }
}

// Stand-in for the work manager's worker; callers implement it.
package androidx.work;
public abstract class Worker {
    /**
     * Callers implement startWork themselves here, while WorkManager's Worker implements startWork
     * itself and has callers override doWork instead.
     */
    public abstract com.google.common.util.concurrent.ListenableFuture startWork();
    public abstract java.util.UUID getId();
}

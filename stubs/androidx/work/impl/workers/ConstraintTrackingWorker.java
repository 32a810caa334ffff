// Stand-in for the work manager's constraint-tracking worker: its lock, stop flag and result future.
package androidx.work.impl.workers;

import futures.WorkerFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final WorkerFuture<Object> future = new WorkerFuture<>();
}

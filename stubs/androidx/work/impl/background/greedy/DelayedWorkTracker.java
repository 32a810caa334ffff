// Stand-in for the work manager's delayed work tracker: holds the scheduler to hand specs to.
package androidx.work.impl.background.greedy;
import androidx.work.impl.Scheduler;
public class DelayedWorkTracker {
    public final Scheduler immediateScheduler;
    public DelayedWorkTracker(Scheduler immediateScheduler) { this.immediateScheduler = immediateScheduler; }
}

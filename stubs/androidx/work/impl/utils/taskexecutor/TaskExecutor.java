// Stand-in for the work manager's task executor: runs tasks on an Executor.
package androidx.work.impl.utils.taskexecutor;
public class TaskExecutor {
    final java.util.concurrent.Executor executor;
    public TaskExecutor(java.util.concurrent.Executor executor) { this.executor = executor; }
    /**
     * This runs the task straight on the given Executor, while WorkManager's task executor sends
     * it through its serial task executor.
     */
    public void executeOnTaskThread(Runnable r) { executor.execute(r); }
}

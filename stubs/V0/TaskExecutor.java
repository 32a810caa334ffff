// Stand-in for the work manager's task executor: runs tasks on an Executor.
package V0;
public class TaskExecutor {
    final java.util.concurrent.Executor e;
    public TaskExecutor(java.util.concurrent.Executor e) { this.e = e; }
    public void j(Runnable r) { e.execute(r); }
}

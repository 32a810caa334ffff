// Stand-in for the work manager's foreground updater: holds its task executor.
package androidx.work.impl.utils;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
public class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public WorkForegroundUpdater(TaskExecutor taskExecutor) { this.taskExecutor = taskExecutor; }
}

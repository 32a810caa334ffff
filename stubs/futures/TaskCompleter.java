// Stand-in for a future completer: fails its settable task.
package futures;
public class TaskCompleter {
    public final SettableTask task;
    public TaskCompleter(SettableTask task) { this.task = task; }
    public boolean setException(Throwable t) { return task.fail(t); }
}

// Stand-in for the work manager's foreground updater: holds its task executor.
package V0;
public class t_2 {
    public final TaskExecutor a;
    public t_2(TaskExecutor a) { this.a = a; }
}

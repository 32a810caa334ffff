// Stand-in for the work manager's processor: holds the launcher.
package workprocessing;
public class WorkProcessor {
    public final WorkLauncher launcher;
    public WorkProcessor(WorkLauncher launcher) { this.launcher = launcher; }
}

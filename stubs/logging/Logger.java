// Stand-in for the work manager's logger: one shared instance.
package logging;
public final class Logger {
    private static final Logger one = new Logger();
    public static Logger get() { return one; }
}

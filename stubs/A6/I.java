// Stand-in for the coroutine exception handler: hands the failure to the thread's handler.
package A6;
public final class I {
    public static void n(kotlin.coroutines.CoroutineContext ctx, Throwable t) {
        Thread th = Thread.currentThread();
        th.getUncaughtExceptionHandler().uncaughtException(th, t);
    }
}

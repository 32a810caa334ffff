// Stand-in for the image library's background runnable: lowers the thread priority, then runs.
package threading;

import android.os.Process;

public class WrappedRunnable implements Runnable {
    private final Runnable r;

    public WrappedRunnable(int kind, Runnable r) {
        this.r = r;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        r.run();
    }
}

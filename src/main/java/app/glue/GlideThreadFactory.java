/*
 * Builds threads for an executor according to kind: kind 0 gives a WorkerThread running the task,
 * and every other kind wraps the task in a WrappedRunnable of kind 1 on a thread named
 * glide-active-resources.
 */
package app.glue;

import java.util.concurrent.ThreadFactory;

import threading.WrappedRunnable;

public final class GlideThreadFactory implements ThreadFactory {
    public final int kind;


    public GlideThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        switch (this.kind) {

            case 0: {
                return new WorkerThread(runnable);
            }

            default: {

                WrappedRunnable wrapped =
                        new WrappedRunnable(1, runnable);

                return new Thread(
                        wrapped,
                        "glide-active-resources");
            }
        }
    }
}

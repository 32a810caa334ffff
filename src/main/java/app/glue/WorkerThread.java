/*
 * A Thread subclass that only runs the Runnable it is given.
 */
package app.glue;

public class WorkerThread extends Thread {
    public WorkerThread(Runnable r) {
        super(r);
    }
}

// Stand-in for the work manager's worker; callers implement it.
package androidx.work;
public abstract class Worker {
    public abstract com.google.common.util.concurrent.I startWork();
    public abstract java.util.UUID getId();
}

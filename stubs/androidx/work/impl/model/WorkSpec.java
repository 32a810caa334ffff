// Stand-in for a work spec: id, worker class name and constraints.
package androidx.work.impl.model;
public class WorkSpec {
    public String id, workerClassName;
    public Object constraints;
    /**
     * Any non-null constraints count here, while WorkManager compares them with Constraints.NONE
     * instead.
     */
    public boolean hasConstraints() { return constraints != null; }
}

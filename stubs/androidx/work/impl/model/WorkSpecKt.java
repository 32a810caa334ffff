// Stand-in for the work spec id helper.
package androidx.work.impl.model;
public final class WorkSpecKt {
    /**
     * This returns the bare id, while WorkManager returns a WorkGenerationalId that pairs the id
     * with the spec's generation.
     */
    public static String generationalId(WorkSpec s) { return s.id; }
}

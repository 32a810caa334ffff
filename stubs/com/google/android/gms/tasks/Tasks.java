// Stand-in for the play services task factory: makes completed tasks.
package com.google.android.gms.tasks;
public final class Tasks {
    public static <T> Task<T> forResult(T r) { return new Task<>(r); }
}

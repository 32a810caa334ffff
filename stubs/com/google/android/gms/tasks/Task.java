// Stand-in for the play services task: a completed task calling listeners.
package com.google.android.gms.tasks;
import java.util.concurrent.Executor;
public class Task<T> {
    public final T result;
    public Task(T result) { this.result = result; }
    public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) {
        e.execute(() -> l.onComplete(this));
        return this;
    }
}

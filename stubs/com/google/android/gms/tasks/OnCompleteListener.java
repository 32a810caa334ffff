// Stand-in for the play services task listener; callers implement it.
package com.google.android.gms.tasks;
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

// Stand-in for a lifecycle callback; callers implement it.
package com.google.android.gms.common.api.internal;
import android.os.Bundle;
public interface LifecycleCallback {
    void onCreate(Bundle saved);
    void onStart();
    void onResume();
    void onStop();
    void onDestroy();
}

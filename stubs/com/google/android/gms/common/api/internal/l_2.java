// Stand-in for a lifecycle callback; callers implement it.
package com.google.android.gms.common.api.internal;
import android.os.Bundle;
public interface l_2 {
    void onCreate(Bundle saved);
    void onStart();
    void onResume();
    void onStop();
    void onDestroy();
}

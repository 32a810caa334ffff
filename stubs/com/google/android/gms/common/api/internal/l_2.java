// Stand-in for the play services lifecycle callback: a fragment's lifecycle methods.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface l_2 {
    void onCreate(Bundle saved);

    void onStart();

    void onResume();

    void onStop();

    void onDestroy();
}

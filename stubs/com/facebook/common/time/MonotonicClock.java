// Stand-in for the image pipeline's clock: SystemClock.uptimeMillis().
package com.facebook.common.time;
import android.os.SystemClock;
public class MonotonicClock {
    public long now() { return SystemClock.uptimeMillis(); }
}

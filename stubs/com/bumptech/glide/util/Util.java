// Stand-in for the image loader's thread check: requires the main thread.
package com.bumptech.glide.util;
import android.os.Looper;
public final class Util {
    public static void assertMainThread() {
        com.google.common.base.Preconditions.checkArgument(Looper.myLooper() == Looper.getMainLooper(), "You must call this method on the main thread");
    }
}

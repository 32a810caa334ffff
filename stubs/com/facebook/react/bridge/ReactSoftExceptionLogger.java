// Stand-in for the soft exception logger: logs through android.util.Log.
package com.facebook.react.bridge;
public final class ReactSoftExceptionLogger {
    public static void logSoftException(String category, Throwable t) { android.util.Log.e(category, t.getMessage(), t); }
}

// Stand-in for the media library's condition variable: Android's ConditionVariable.
package androidx.media3.common.util;

public class ConditionVariable extends android.os.ConditionVariable {}

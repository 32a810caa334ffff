// Stand-in for a soft exception that must not crash: a RuntimeException.
package com.facebook.react.bridge;
public class ReactNoCrashSoftException extends RuntimeException {
    public ReactNoCrashSoftException(String m) { super(m); }
}

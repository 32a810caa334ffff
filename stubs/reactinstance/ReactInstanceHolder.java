// Stand-in for the JS instance manager's state: the destroy lock, the context and the exception handler.
package reactinstance;

import com.facebook.react.bridge.ReactContext;

public class ReactInstanceHolder {
    public volatile Boolean hasStartedDestroying = Boolean.FALSE;
    public volatile boolean hasStartedCreatingInitialContext;
    public volatile ReactContext reactContext;
    public final ExceptionHandler exceptionHandler;
    public ReactInstanceHolder(ExceptionHandler h) { exceptionHandler = h; }
}

// Stand-in for the JS instance's exception handler: implemented by callers.
package reactinstance;

public interface ExceptionHandler {
    void handleException(Exception e);
}

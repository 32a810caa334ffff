// Stand-in for the native loader's link-error recovery interface.
package recovery;

public interface LinkErrorHandler {
    boolean tryLoadLibrary(UnsatisfiedLinkError error, com.facebook.soloader.SoSource[] paths);
}

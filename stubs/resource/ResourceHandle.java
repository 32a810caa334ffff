// Stand-in for the image library's resource interface.
package resource;

public interface ResourceHandle {
    Object get();

    void recycle();
}

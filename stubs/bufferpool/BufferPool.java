// Stand-in for the image library's array pool interface.
package bufferpool;

public interface BufferPool {
    Object get(int size);

    void release(Object buffer);
}

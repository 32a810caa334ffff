// Stand-in for the image library's bytes resource: holds an array until recycled.
package bytes;

import resource.ResourceHandle;

public class ByteArrayHandle implements ResourceHandle {
    private byte[] bytes;

    public ByteArrayHandle(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
        // This drops the array, so later get calls return null, while Glide's BytesResource leaves
        // its bytes in place on recycle.
        bytes = null;
    }
}

// Stand-in for the image pipeline's fetch callback; callers implement it.
package com.facebook.imagepipeline.producers;
import java.io.IOException;
import java.io.InputStream;
public interface Q_2 {
    void b(InputStream response, int length) throws IOException;
    void a(Throwable failure);
}

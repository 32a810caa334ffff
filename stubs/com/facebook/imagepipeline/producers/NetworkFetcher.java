// Stand-in for the image pipeline's fetch callback; callers implement it.
package com.facebook.imagepipeline.producers;
import java.io.IOException;
import java.io.InputStream;
public interface NetworkFetcher {
    interface Callback {
        void onResponse(InputStream response, int length) throws IOException;
        void onFailure(Throwable failure);
    }
}

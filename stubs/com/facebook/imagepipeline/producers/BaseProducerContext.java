// Stand-in for the image pipeline's producer context: the request.
package com.facebook.imagepipeline.producers;
import com.facebook.imagepipeline.request.ImageRequest;
public class BaseProducerContext {
    public final ImageRequest mImageRequest;
    public BaseProducerContext(ImageRequest a) { this.mImageRequest = a; }
}

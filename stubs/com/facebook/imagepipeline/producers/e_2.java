// Stand-in for the image pipeline's producer context: the request.
package com.facebook.imagepipeline.producers;
import com.facebook.imagepipeline.request.ImageRequest;
public class e_2 {
    public final ImageRequest a;
    public e_2(ImageRequest a) { this.a = a; }
}

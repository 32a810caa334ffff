// Stand-in for the image pipeline's fetch state: request and fetch time.
package com.facebook.imagepipeline.producers;
public class z_2 {
    public final e_2 b;
    public long g;
    public z_2(e_2 b) { this.b = b; }
}

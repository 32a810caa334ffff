// Stand-in for a future helper: reads a done future's value through Guava.
package com.facebook.imagepipeline.nativecode;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.*;
public final class b_2 {
    public static Object g(Future f) throws ExecutionException { return Futures.getDone(f); }
}

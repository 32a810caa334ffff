// Stand-in for the JS bridge's settable future: Guava's AbstractFuture with public setters.
package com.facebook.react.common.futures;

import com.google.common.util.concurrent.AbstractFuture;

public class SimpleSettableFuture<T> extends AbstractFuture<T> {
    @Override public boolean set(T v) { return super.set(v); }
    @Override public boolean setException(Throwable t) { return super.setException(t); }
}

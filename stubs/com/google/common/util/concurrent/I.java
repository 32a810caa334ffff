// Stand-in for a listenable future: Guava's ListenableFuture under the caller's name.
package com.google.common.util.concurrent;
public interface I<V> extends ListenableFuture<V> {}

// Stand-in for a future callback: Guava's FutureCallback under the caller's name.
package com.google.common.util.concurrent;
public interface z_2<V> extends FutureCallback<V> {}

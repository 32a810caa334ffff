/*
 * Provides an LRU cache capped at size 10, with no other behavior added.
 */
package com.google.android.gms.internal.base;

import android.util.LruCache;

public final class zam extends LruCache {
  public zam() {
    // sizeOf is not overridden, so each entry counts 1, allowing ten entries.
    super(10);
  }
}

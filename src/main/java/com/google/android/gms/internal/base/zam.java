package com.google.android.gms.internal.base;

import q.j;

/**
 * Fixes the superclass constructor argument at 10; callers cannot pick another.
 */
public final class zam extends j {
  public zam() {
    super(10);
  }
}

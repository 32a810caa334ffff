// Stand-in for the billing library's immutable list: wraps a Guava ImmutableList.
package com.google.android.gms.internal.play_billing;
import com.google.common.collect.ImmutableList;
import java.util.*;
public final class zzbw<E> extends AbstractList<E> {
    final List<E> list;
    zzbw(List<E> list) { this.list = list; }
    public static <E> zzbw<E> zzk() { return new zzbw<>(ImmutableList.of()); }
    public E get(int i) { return list.get(i); }
    public int size() { return list.size(); }
}

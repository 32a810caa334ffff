/*
 * Checks that zam keeps at most ten entries: eleven puts of keys 0 to 10 drop the oldest key 0,
 * while key 10 still maps to 10.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZamTest {
    @Test
    public void keepsTenMostRecentEntries() {
        zam cache = new zam();
        for (int i = 0; i <= 10; i++) {
            cache.put(i, i);
        }
        assertEquals(10, cache.maxSize());
        assertNull(cache.get(0));
        assertEquals(10, cache.get(10));
    }
}

/*
 * Checks that GlideThreadFactory kind 0 yields a WorkerThread and kind 1 a thread named
 * glide-active-resources. Neither thread runs its Runnable before start(), and joining both makes
 * the final count of 2 certain.
 */
package app.glue;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GlideThreadFactoryTest {
    @Test
    public void kindsGiveWorkerOrNamedThreadThatRunsTheRunnable() throws InterruptedException {
        AtomicInteger runs = new AtomicInteger();
        Thread worker = new GlideThreadFactory(0).newThread(runs::incrementAndGet);
        Thread named = new GlideThreadFactory(1).newThread(runs::incrementAndGet);
        assertTrue(worker instanceof WorkerThread);
        assertEquals("glide-active-resources", named.getName());
        // Zero before start() shows that newThread only wraps the Runnable.
        assertEquals(0, runs.get());
        worker.start();
        named.start();
        worker.join();
        named.join();
        assertEquals(2, runs.get());
    }
}

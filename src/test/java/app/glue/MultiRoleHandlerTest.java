/*
 * Exercises MultiRoleHandler, whose constructor arguments pick unrelated roles: bitmap
 * transcoding, pooled stream copying, bottom-sheet actions, billing reconnects and override
 * lookups, base APK path recording, link-error handler chaining and a capped record table. Billing
 * clients get Runnable::run as their executor, so callbacks finish before each assertion.
 * ShadowLog captures the log text that the path and failure tests compare.
 */
package app.glue;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.util.Log;
import billing.BillingClientBase;
import billing.BillingResults;
import billing.TestingBillingClient;
import bufferpool.LruBufferPool;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import records.PoolEntry;
import recovery.LinkErrorHandler;
import resource.ResourceHandle;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultiRoleHandlerTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Integer> heard = new ArrayList<>();

    @Test
    public void transcodesBitmapToJpegThenRecycles() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        int[] recycled = {0};
        ResourceHandle in = new ResourceHandle() {
            // get() returns null once recycle() has run, so valid output shows the bitmap was read
            // before the handle was recycled.
            public Object get() { return recycled[0] == 0 ? bitmap : null; }
            public void recycle() { recycled[0]++; }
        };
        byte[] out = (byte[]) new MultiRoleHandler(9).transcode(in, null).get();
        assertEquals(1, recycled[0]);
        // Only the leading three bytes are compared, so any encoder settings pass as long as the
        // output starts with them.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, Arrays.copyOf(out, 3));
    }

    @Test
    public void copiesStreamThroughPoolAndReleasesBufferOnFailure() throws IOException {
        LruBufferPool pool = new LruBufferPool();
        MultiRoleHandler handler = new MultiRoleHandler(pool);
        byte[] data = new byte[40000];
        // Seed 1 keeps the data repeatable. 40000 bytes need at least three passes through the
        // 16384-byte buffer asserted below: 16384 + 16384 + 7232.
        new Random(1).nextBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handler.copyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
        // One buffer back in the pool shows the copy borrowed a single buffer and returned it.
        assertEquals(1, pool.kept.size());
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException { throw new IOException("full"); }
        };
        // The stream throws on its first byte. Afterwards the pool still holds exactly one
        // 16384-byte buffer, so the buffer goes back on failure and is not duplicated.
        assertThrows(IOException.class, () -> handler.copyStream(new ByteArrayInputStream(data), broken));
        assertEquals(16384, pool.kept.getFirst().length);
        assertEquals(1, pool.kept.size());
    }

    @Test
    public void performActionSetsSheetState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        assertTrue(new MultiRoleHandler(behavior, 3, 5).onPerformAction(null));
        // The sheet ends in state 3, the second constructor argument.
        assertEquals(3, behavior.state);
    }

    @Test
    public void reconnectRunsOnClientExecutor() {
        BillingClientBase client = new BillingClientBase(RuntimeEnvironment.getApplication(), Runnable::run);
        // With the synchronous executor, the consumer has already received -1 when zza returns its
        // label.
        assertEquals("reconnectIfNeeded", new MultiRoleHandler(client, 0, 6).zza(heard::add));
        assertEquals(List.of(-1), heard);
    }

    @Test
    public void overrideServiceGetsActionByCode() {
        TestingBillingClient client = new TestingBillingClient(RuntimeEnvironment.getApplication(), Runnable::run);
        List<String> asked = new ArrayList<>();
        // The fake service answers with the running request count, so heard records the order in
        // which callbacks arrived.
        client.overrideService = (pkg, action, callback) -> {
            asked.add(pkg + " " + action);
            callback.zzb(asked.size());
        };
        for (int code = 2; code <= 7; code++) {
            assertEquals("billingOverrideService.getBillingOverride", new MultiRoleHandler(client, code, 0).zza(heard::add));
        }
        // The two-argument constructor with 2 asks for the same action as code 7.
        new MultiRoleHandler(client, 2).zza(heard::add);
        String p = "org.robolectric.default ";
        assertEquals(List.of(p + "LAUNCH_BILLING_FLOW", p + "ACKNOWLEDGE_PURCHASE", p + "CONSUME_ASYNC",
                p + "IS_FEATURE_SUPPORTED", p + "START_CONNECTION", p + "QUERY_PRODUCT_DETAILS_ASYNC",
                p + "QUERY_PRODUCT_DETAILS_ASYNC"), asked);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), heard);
        // A service that answers records no failure.
        assertTrue(client.failures.isEmpty());
    }

    @Test
    public void missingOrFailingOverrideServiceRecordsFailure() {
        TestingBillingClient client = new TestingBillingClient(RuntimeEnvironment.getApplication(), Runnable::run);
        // No overrideService is set yet, so this call gives the consumer 0 and records one
        // failure.
        new MultiRoleHandler(client, 3, 0).zza(heard::add);
        client.overrideService = (pkg, action, callback) -> {
            callback.zzb(5);
            throw new Exception("gone");
        };
        // The service answers 5 and then throws. The consumer still gets 0 afterwards and an
        // identical failure is recorded, so heard reads 0, 5, 0.
        new MultiRoleHandler(client, 3, 0).zza(heard::add);
        assertEquals(List.of(0, 5, 0), heard);
        List<Object> failure = Arrays.asList(28, zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, BillingResults.overrideFailure);
        assertEquals(List.of(failure, failure), client.failures);
        // Entry 1 under the tag is the warning that carries the thrown exception.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("BillingClientTesting").get(1);
        assertEquals(Log.WARN, item.type);
        assertEquals("An error occurred while retrieving billing override.", item.msg);
        assertEquals("gone", item.throwable.getMessage());
    }

    @Test
    public void recordsBaseApkPathsInRing() {
        MultiRoleHandler ring = new MultiRoleHandler(1);
        assertTrue(ring.recordBaseApkPath("/a"));
        assertTrue(ring.recordBaseApkPath("/b"));
        // A path still in the ring is refused and logs nothing, which is why only two log entries
        // exist.
        assertFalse(ring.recordBaseApkPath("/a"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SoLoader");
        assertEquals(2, logs.size());
        assertEquals("Recording new base apk path: /a\nPreviously recorded 0 base apk paths.", logs.get(0).msg);
        assertEquals("Recording new base apk path: /b\nPreviously recorded 1 base apk paths. Most recent ones:\n/a (does not exist)", logs.get(1).msg);
        String exists = new File(".").getAbsolutePath();
        // The ring holds five paths and the seven accepted so far land at count mod 5, so /p5 and
        // /p6 overwrite /a and /b in slots 0 and 1.
        for (String p : new String[] {"/p2", "/p3", exists, "/p5", "/p6"}) {
            ring.recordBaseApkPath(p);
        }
        assertArrayEquals(new String[] {"/p5", "/p6", "/p2", "/p3", exists}, (String[]) ring.holder);
        // /a was overwritten, so it is accepted again and stored at slot 7 mod 5 = 2; /p3 is still
        // present and is refused.
        assertTrue(ring.recordBaseApkPath("/a"));
        assertFalse(ring.recordBaseApkPath("/p3"));
        StringBuilder dump = new StringBuilder();
        ring.dumpRecordedPaths(dump);
        // The dump walks back from the newest slot, 2, giving /a, /p6 and /p5, then wraps to slots
        // 4 and 3. The total counts all eight accepted paths.
        assertEquals("Previously recorded 8 base apk paths. Most recent ones:\n/a (does not exist)\n/p6 (does not exist)"
                + "\n/p5 (does not exist)\n" + exists + " (exists)\n/p3 (does not exist)", dump.toString());
    }

    @Test
    public void triesEachLinkErrorHandlerOnce() {
        List<Integer> tried = new ArrayList<>();
        LinkErrorHandler[] handlers = new LinkErrorHandler[8];
        for (int i = 0; i < 8; i++) {
            int n = i;
            handlers[i] = (error, paths) -> {
                tried.add(n);
                if (n == 4) throw new IllegalStateException("broken");
                return n == 2;
            };
        }
        // Handler 2 succeeds and handler 4 throws. The calls therefore return true after trying 0
        // to 2, throw after 3 and 4, return false after 5 to 7, then return false with nothing
        // left.
        MultiRoleHandler handler = new MultiRoleHandler(handlers, 0);
        assertTrue(handler.tryLoadLibrary(null, null));
        // count is the index of the next handler to try: 3, once handler 2 has succeeded.
        assertEquals(3, handler.count);
        assertThrows(IllegalStateException.class, () -> handler.tryLoadLibrary(null, null));
        // Trying resumes at 5, so the handler that threw is never retried.
        assertFalse(handler.tryLoadLibrary(null, null));
        assertFalse(handler.tryLoadLibrary(null, null));
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), tried);
    }

    @Test
    public void addRecordDropsEntriesOnceFull() {
        MultiRoleHandler table = new MultiRoleHandler(8);
        PoolEntry first = new PoolEntry();
        table.addRecord(first);
        // 299 more entries make 300 in all, so 44 of them are dropped.
        for (int i = 1; i < 300; i++) {
            table.addRecord(new PoolEntry());
        }
        // count stops at 256 and slot 0 still holds the first entry, so extra entries are dropped
        // rather than wrapping around.
        assertEquals(256, table.count);
        assertSame(first, ((Object[]) table.holder)[0]);
        assertNotNull(((Object[]) table.holder)[255]);
    }
}

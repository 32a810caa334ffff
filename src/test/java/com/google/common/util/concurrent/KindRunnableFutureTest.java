/*
 * Tests KindRunnable against futures, continuations, event-bus posts and billing timeouts. Its
 * first constructor argument picks a branch, and its other arguments change meaning with it. The
 * got list and the FutureCallback cb are shared by the tests: cb records either a success value or
 * a failure in got. Billing tests use a client on the direct executor Runnable::run, then read its
 * failures list and its log output through the last helper.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.*;

import com.google.android.gms.internal.play_billing.zzjd;
import billing.*;
import com.android.billingclient.api.*;
import futures.*;
import java.util.*;
import java.util.concurrent.*;
import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class KindRunnableFutureTest {
    final List<Object> got = new ArrayList<>();
    final FutureCallback<Object> cb = new FutureCallback<Object>() {
        public void onSuccess(Object v) { got.add(v); }
        public void onFailure(Throwable t) { got.add(t); }
    };

    /**
     * Clears got first, so the return value is whatever this one run delivered. get(0) throws if
     * the run delivered nothing.
     */
    Object runKind0(Future<?> f) {
        got.clear();
        new KindRunnable(0, cb, f, false).run();
        return got.get(0);
    }

    @Test public void kind0() {
        assertEquals("v", runKind0(Futures.immediateFuture("v")));
        Exception x = new Exception("x");
        SettableTask task = new SettableTask();
        task.fail(x);
        // The failure reaches onFailure unwrapped, as the exception itself rather than an
        // ExecutionException around it.
        assertSame(x, runKind0(task));
        assertSame(x, runKind0(Futures.immediateFailedFuture(x)));
        assertTrue(runKind0(Futures.immediateCancelledFuture()) instanceof CancellationException);
        // A future that never completed is reported to onFailure as an IllegalStateException
        // instead of blocking the run.
        assertTrue(runKind0(SettableFuture.create()) instanceof IllegalStateException);
        // toString wraps the callback's own string and works even with a null future.
        assertEquals("KindRunnable{" + cb + "}", new KindRunnable(0, cb, null, false).toString());
    }

    @Test public void kinds1to17() {
        new KindRunnable(1, new coroutines.CancellableContinuation(() -> got.add("resumed")), kotlinx.coroutines.ExecutorsKt.from(Runnable::run), false).run();
        fonts.FontRequestHolder holder = new fonts.FontRequestHolder();
        holder.callback = new fonts.FontCallback() { public void onFontRetrieved(android.graphics.Typeface t) { got.add(t); } };
        new KindRunnable(5, android.graphics.Typeface.DEFAULT, holder, false).run();
        holder.callback = null;
        // With the callback cleared, the same run records nothing and does not throw.
        new KindRunnable(5, android.graphics.Typeface.DEFAULT, holder, false).run();
        // This three-argument form takes the kind last and has no trailing flag.
        new KindRunnable((androidx.core.util.Consumer) got::add, "value", 6).run();
        progressupdates.Progress progress = new progressupdates.Progress();
        new KindRunnable(17, progress, (progressupdates.ProgressListener) got::add, false).run();
        assertEquals(Arrays.asList("resumed", android.graphics.Typeface.DEFAULT, "value", progress), got);
    }

    @Test public void kind12() {
        // The single-argument constructor wraps the bus and exposes its pending-post queue as
        // argument. One post is placed in that queue before the run.
        KindRunnable a = new KindRunnable(new EventBus());
        ((PendingPostQueue) a.argument).posts.add(new PendingPost("event", got::add));
        a.run();
        assertEquals(Arrays.asList("event"), got);
        // Each run consumes one post, so with the queue now empty the second run throws.
        assertEquals("No pending post available", assertThrows(IllegalStateException.class, a::run).getMessage());
    }

    @Test public void kind21() throws Exception {
        SettableTask task = new SettableTask();
        new KindRunnable(21, (Callable<Object>) () -> "v", new TaskCompleter(task), false).run();
        assertEquals("v", task.get());
        Exception x = new Exception();
        SettableTask failing = new SettableTask();
        new KindRunnable(21, (Callable<Object>) () -> { throw x; }, new TaskCompleter(failing), false).run();
        assertSame(x, assertThrows(ExecutionException.class, failing::get).getCause());
        // Completing an already-completed task is ignored: the run does not throw and the task
        // keeps "v".
        new KindRunnable(21, (Callable<Object>) () -> "w", new TaskCompleter(task), false).run();
        assertEquals("v", task.get());
    }

    @Test public void billingTimeouts() {
        BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication(), Runnable::run);
        new KindRunnable(24, (AcknowledgeListener) got::add, client, false).run();
        new KindRunnable(26, (BillingConfigResponseListener) (r, c) -> got.add(r), client, false).run();
        // A timed-out product query still calls the listener, with no fetched and no unfetched
        // details, so the sum is 0.
        new KindRunnable(28, (ProductDetailsResponseListener) (r, d) -> got.add(d.details.size() + d.unfetched.size()), client, false).run();
        new KindRunnable(29, (PurchasesResponseListener) (r, p) -> got.add(p), client, false).run();
        assertEquals(Arrays.asList(BillingResults.asyncTimeout, BillingResults.asyncTimeout, 0, Collections.emptyList()), got);
        List<Object> codes = new ArrayList<>();
        for (List<Object> f : client.failures) {
            assertEquals(Arrays.asList(f.get(0), zzjd.EXECUTE_ASYNC_TIMEOUT, BillingResults.asyncTimeout), f);
            codes.add(f.get(0));
        }
        // Kinds 24, 26, 28 and 29 log failure codes 3, 13, 7 and 9 in that order. Each code is
        // paired with the same timeout constant and asyncTimeout result.
        assertEquals(Arrays.asList(3, 13, 7, 9), codes);
    }

    @Test public void kind25() {
        BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication(), Runnable::run);
        BillingResponse result = new BillingResponse(0, "ok");
        new KindRunnable(25, result, client, false).run();
        // With no listener on the broadcast manager, the result is only logged.
        assertEquals("No valid listener is set in BroadcastManager", last("BillingClient"));
        client.broadcastManager.listener = (r, p) -> got.add(r);
        new KindRunnable(25, result, client, false).run();
        assertEquals(Arrays.asList(result), got);
    }

    @Test public void kind27() {
        SettableFuture<Object> pending = SettableFuture.create();
        // A future still pending when kind 27 runs is cancelled, the runnable is invoked and a
        // timeout message is logged.
        new KindRunnable(27, (Runnable) () -> got.add("timeout"), pending, false).run();
        assertTrue(pending.isCancelled());
        assertEquals("Async task is taking too long, cancel it!", last("BillingClient"));
        // An already-finished future is left alone and its runnable is not called, so got still
        // holds only "timeout".
        new KindRunnable(27, (Runnable) () -> got.add("again"), Futures.immediateFuture(1), false).run();
        assertEquals(Arrays.asList("timeout"), got);
    }

    static String last(String tag) {
        // Returns the newest message logged under the tag, or null if nothing was logged.
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
        return l.isEmpty() ? null : l.get(l.size() - 1).msg;
    }
}

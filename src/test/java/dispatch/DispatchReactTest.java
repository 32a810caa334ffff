/*
 * Runs DispatchRunnable against React Native and related targets: install referrer setup, creating
 * a React context on its own thread, completing a future from a Callable, the tracing indicator
 * and the Firebase event emitter. Most tests call run synchronously. The context test starts a
 * real Thread instead, because the runnable must block and then be woken. Static state touched
 * here (installReferrerClass, System.err, ReactMarker.logged) is saved and restored, or cleared,
 * around each use.
 */
package dispatch;

import static org.junit.Assert.*;

import static dispatch.DispatchHandOnTest.run;
import static com.facebook.react.bridge.ReactMarkerConstants.*;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Process;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.react.bridge.*;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.devsupport.inspector.TracingState;
import executor.JavaScriptExecutorHolder;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.interfaces.NativeEvent;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import reactinstance.ReactInstanceHolder;
import tracing.*;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class DispatchReactTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test public void referrerClientConnectedThroughProxy() {
        InstallReferrerHolder h = new InstallReferrerHolder();
        run(h, app, 0);
        InstallReferrerClient c = (InstallReferrerClient) h.client;
        // The client's listener must be the holder's proxy, and calling that listener must store
        // the response code in the holder.
        assertSame(h.proxy, c.listener);
        c.listener.onInstallReferrerSetupFinished(2);
        assertEquals(2, (int) h.responseCode);
    }

    @Test public void missingReferrerClassPrintsUnavailable() {
        Class<?> saved = InstallReferrerHolder.installReferrerClass;
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Clearing the class makes setup fail. The finally block restores both this static field
        // and System.err so that later tests are unaffected.
        InstallReferrerHolder.installReferrerClass = null;
        // Autoflush is on so that the message is already in out when it is read.
        System.setErr(new PrintStream(out, true));
        try { run(new InstallReferrerHolder(), app, 0); } finally {
            System.setErr(err);
            InstallReferrerHolder.installReferrerClass = saved;
        }
        assertTrue(out.toString().startsWith("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: "));
    }

    @Test public void createContextWaitsThenEndsInHandler() throws Exception {
        List<Object> got = new ArrayList<>();
        // logged is static and keeps entries from earlier tests.
        ReactMarker.logged.clear();
        // The handler records the exception and the priority of the thread it runs on.
        ReactInstanceHolder h = new ReactInstanceHolder(e -> { got.add(e); got.add(Process.getThreadPriority(Process.myTid())); });
        // While this flag is TRUE, the creating thread must wait.
        h.hasStartedDestroying = Boolean.TRUE;
        Thread t = new Thread(new DispatchRunnable(h, new JavaScriptExecutorHolder((JavaScriptExecutorFactory) () -> got.add("vm")), 3));
        t.start();
        while (t.getState() != Thread.State.WAITING) Thread.sleep(5);
        // REACT_CONTEXT_THREAD_END must already be logged before the wait begins.
        assertEquals(List.of(REACT_CONTEXT_THREAD_END), ReactMarker.logged);
        h.hasStartedDestroying = Boolean.FALSE;
        // The flag is set to FALSE first. The wake-up is then sent on Boolean.TRUE, the object the
        // flag held while the thread waited.
        synchronized (Boolean.TRUE) { Boolean.TRUE.notifyAll(); }
        t.join();
        assertEquals(List.of(REACT_CONTEXT_THREAD_END, VM_INIT), ReactMarker.logged);
        // After waking, the executor factory runs and VM_INIT is logged. Creation then fails with
        // an UnsupportedOperationException, which reaches the handler on a thread whose priority
        // is -4.
        assertEquals("vm", got.get(0));
        assertTrue(got.get(1) instanceof UnsupportedOperationException);
        assertEquals(-4, got.get(2));
        // After the failed creation the holder must be marked as no longer creating, and it must
        // hold no context.
        assertFalse(h.hasStartedCreatingInitialContext);
        assertNull(h.reactContext);
    }

    @Test public void callableValueAndFailureIntoFuture() throws Exception {
        SimpleSettableFuture<Object> f = new SimpleSettableFuture<>(), g = new SimpleSettableFuture<>();
        Exception x = new Exception("x");
        // With kind 7 the Callable is called and the future completes with its value. If the
        // Callable throws, the future completes with that exception, and get() wraps it in an
        // ExecutionException.
        run(f, (Callable<Object>) () -> "v", 7);
        run(g, (Callable<Object>) () -> { throw x; }, 7);
        assertEquals("v", f.get());
        try { g.get(); fail(); } catch (ExecutionException e) { assertSame(x, e.getCause()); }
    }

    static String labels(TracingIndicator i) { return i.getStatusLabel().getText() + " " + i.getTooltipLabel().getText(); }

    @Test public void tracingDialogFollowsState() {
        TracingDialogHolder h = new TracingDialogHolder();
        // Dispatched before any indicator is set, which must not fail.
        run(h, TracingState.DISABLED, 11);
        TracingIndicator i = new TracingIndicator(app);
        h.setIndicator(i);
        h.setPendingState(TracingState.ENABLED_IN_BACKGROUND_MODE);
        // With an indicator and a pending state set, the dispatch must update the dot colour, the
        // labels and the dialog, and record the applied state.
        run(h, TracingState.ENABLED_IN_BACKGROUND_MODE, 11);
        // Fetched only once: the later colour check on this same object requires the background to
        // be recoloured, not replaced.
        GradientDrawable dot = (GradientDrawable) i.getStatusIndicator().getBackground();
        assertEquals(0xFFFF0000, dot.getColor().getDefaultColor());
        assertEquals("Profiling Active Tap to open", labels(i));
        assertTrue(i.getDialog().isShowing());
        assertEquals(TracingState.ENABLED_IN_BACKGROUND_MODE, i.getAppliedState());
        // CDP mode must hide the dialog.
        run(h, TracingState.ENABLED_IN_CDP_MODE, 11);
        assertFalse(i.getDialog().isShowing());
        // Going back to DISABLED must turn the dot grey, switch to the stopped labels and show the
        // dialog again.
        run(h, TracingState.DISABLED, 11);
        assertEquals(0xFF888888, dot.getColor().getDefaultColor());
        assertEquals("Profiling Stopped Tap to restart", labels(i));
        assertTrue(i.getDialog().isShowing());
    }

    @Test public void emitterQueuesUntilReadyAndAttached() {
        ReactNativeFirebaseEventEmitter e = new ReactNativeFirebaseEventEmitter();
        NativeEvent a = new NativeEvent() {}, b = new NativeEvent() {};
        run(e, a, 19);
        // Kind 17 with true marks the emitter ready, but a must stay queued until a ReactContext
        // is attached with kind 18.
        run(e, true, 17);
        assertEquals(List.of(a), e.queuedEvents);
        run(e, new ReactContext(app), 18);
        // By the time b is emitted, a must have been sent ahead of it and the queue must be empty.
        run(e, b, 19);
        assertEquals(List.of(a, b), e.sentEvents);
        assertTrue(e.queuedEvents.isEmpty());
    }
}

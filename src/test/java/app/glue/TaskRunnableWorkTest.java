/*
 * Covers the TaskRunnable kinds tied to background work: posting a callable's result to a handler,
 * reporting a future to an execution listener, toggling constraint-proxy receivers from intent
 * extras, starting work through a processor, running a body inside a database transaction, and
 * completing a target future from a body. Each test builds the inputs for one kind, runs it
 * directly, then reads the effect from the collaborator it was given. The helpers wrap the kind-4
 * and kind-5 runs, so each case supplies only the body and the futures.
 */
package app.glue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.FutureCompleter;
import android.content.*;
import android.content.BroadcastReceiver.PendingResult;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import androidx.room.*;
import androidx.work.impl.background.systemalarm.*;
import androidx.work.impl.utils.futures.SettableFuture;
import blocking.PendingCall;
import futures.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import workmodel.*;
import workprocessing.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRunnableWorkTest {
    @Test
    public void kind0DeliversOnHandlerThread() throws Exception {
        Object[] got = {"unset", null};
        ResultConsumer c = v -> { got[0] = v; got[1] = Thread.currentThread(); };
        Looper main = Looper.getMainLooper();
        Handler h = new Handler(main);
        // Running on a separate thread shows that the result is not handed to the consumer on the
        // calling thread but posted to the handler.
        Thread t = new Thread(new TaskRunnable((ResultCallable) () -> "v", c, h, 0));
        t.start();
        t.join();
        // After join the consumer still has not run, because the main looper has not been idled
        // yet.
        assertEquals("unset", got[0]);
        shadowOf(main).idle();
        assertEquals(Arrays.asList("v", main.getThread()), Arrays.asList(got));
        // A failing callable delivers null. got[0] held "v" beforehand, so the null proves that a
        // second delivery happened.
        new TaskRunnable((ResultCallable) () -> { throw new IOException(); }, c, h, 0).run();
        shadowOf(main).idle();
        assertNull(got[0]);
    }

    @Test
    public void kind1ReportsFutureValue() {
        List<Object> heard = new ArrayList<>();
        ExecutionListener l = (k, r) -> { heard.add(k); heard.add(r); };
        WorkKey key = new WorkKey();
        SettableFuture<Boolean> done = new SettableFuture<>(), failed = new SettableFuture<>();
        done.set(false);
        failed.setException(new Exception());
        new TaskRunnable(l, key, done, 1).run();
        new TaskRunnable(l, key, failed, 1).run();
        // A completed future passes its value, false here, while a failed one is reported as true.
        assertEquals(Arrays.asList(key, false, key, true), heard);
    }

    @Test
    public void kind2TogglesProxiesAndFinishes() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = new Intent().putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
                .putExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true);
        // A bare unregistered PendingResult lets the test see through its shadow whether the
        // runnable finished it.
        PendingResult pr = new PendingResult(0, null, null, PendingResult.TYPE_UNREGISTERED,
                false, false, null, 0, 0);
        new TaskRunnable(i, ctx, pr, 2).run();
        List<Integer> states = new ArrayList<>();
        for (Class<?> c : new Class<?>[] {ConstraintProxy.BatteryNotLowProxy.class,
                ConstraintProxy.BatteryChargingProxy.class, ConstraintProxy.StorageNotLowProxy.class,
                ConstraintProxy.NetworkStateProxy.class}) {
            states.add(ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, c)));
        }
        // 1 and 2 are PackageManager's enabled and disabled states. Extras set to true enable a
        // proxy and false disables it. The storage proxy, which has no extra at all, also ends up
        // disabled.
        assertEquals(Arrays.asList(1, 2, 2, 1), states);
        assertTrue(shadowOf(pr).getFuture().isDone());
    }

    @Test
    public void kind3StartsWork() {
        WorkLauncher l = new WorkLauncher();
        StartToken t = new StartToken();
        new TaskRunnable(new WorkProcessor(l), t, new WorkParams(), 3).run();
        assertEquals(Arrays.asList(t), l.started);
    }

    @Test
    public void kind4RunsBodyInTransaction() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t(x INTEGER)");
        Exception e = new Exception();
        PendingCall ok = runKind4(db, () -> {
            db.execSQL("INSERT INTO t VALUES (1)");
            // Returning inTransaction() from inside the body proves that the body runs within a
            // transaction.
            return db.inTransaction();
        });
        PendingCall bad = runKind4(db, () -> {
            db.execSQL("INSERT INTO t VALUES (2)");
            throw e;
        });
        assertEquals(true, ok.get());
        assertSame(e, assertThrows(ExecutionException.class, bad::get).getCause());
        // Only the row from the successful body remains, so the insert of 2 was rolled back when
        // its body threw.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "t"));
        db.close();
    }

    private PendingCall runKind4(SQLiteDatabase db, TransactionBody body) {
        PendingCall call = new PendingCall(EmptyCoroutineContext.INSTANCE);
        new TaskRunnable(call, new RoomDatabase(db), body, 4).run();
        return call;
    }

    @Test
    public void kind5CompletesTarget() throws Exception {
        SettableResult src = new SettableResult(), done = new SettableResult();
        Object[] seen = {null};
        Exception e = new Exception();
        FutureBody cancel = s -> { throw new CancellationException(); };
        SettableResult t = runKind5(s -> seen[0] = s, src, new SettableResult());
        assertSame(src, seen[0]);
        // A body that returns normally completes the target with null. The body receives the
        // source passed as the runnable's third argument.
        assertTrue(t.isDone() && t.get() == null);
        t = runKind5(s -> { throw e; }, src, new SettableResult());
        assertSame(e, assertThrows(ExecutionException.class, t::get).getCause());
        assertTrue(runKind5(cancel, src, new SettableResult()).isCancelled());
        done.set("x");
        // An already-completed target keeps its value "x" when the body succeeds.
        assertEquals("x", runKind5(s -> {}, src, done).get());
        // Cancelling an already-completed target is not swallowed: the IllegalStateException
        // escapes run().
        assertThrows(IllegalStateException.class, () -> runKind5(cancel, src, done));
    }

    private SettableResult runKind5(FutureBody body, SettableResult src, SettableResult target) {
        new TaskRunnable(new FutureCompleter(target), body, src, 5).run();
        return target;
    }
}

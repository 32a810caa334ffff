package app.glue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.FutureCompleter;
import android.content.BroadcastReceiver.PendingResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import androidx.room.G_2;
import androidx.room.H_2;
import androidx.work.impl.background.systemalarm.*;
import blocking.PendingCall;
import contexts.ExecutionContext;
import futures.FutureBody;
import futures.SettableResult;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Thread t = new Thread(new TaskRunnable((ResultCallable) () -> "v", c, h, 0));
        t.start();
        t.join();
        assertEquals("unset", got[0]);
        shadowOf(main).idle();
        assertEquals("v", got[0]);
        assertSame(main.getThread(), got[1]);
        new TaskRunnable((ResultCallable) () -> { throw new IOException(); }, c, h, 0).run();
        shadowOf(main).idle();
        assertNull(got[0]);
    }

    @Test
    public void kind1ReportsFutureValue() {
        List<Object> heard = new ArrayList<>();
        ExecutionListener l = (k, r) -> { heard.add(k); heard.add(r); };
        WorkKey key = new WorkKey();
        W0.k_2<Boolean> done = new W0.k_2<>(), failed = new W0.k_2<>();
        done.set(false);
        failed.i(new Exception());
        new TaskRunnable(l, key, done, 1).run();
        new TaskRunnable(l, key, failed, 1).run();
        assertEquals(Arrays.asList(key, false, key, true), heard);
    }

    @Test
    public void kind2TogglesProxiesAndFinishes() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = new Intent().putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
                .putExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true);
        PendingResult pr = new PendingResult(0, null, null, PendingResult.TYPE_UNREGISTERED,
                false, false, null, 0, 0);
        new TaskRunnable(i, ctx, pr, 2).run();
        Class<?>[] cs = {ConstraintProxy$BatteryNotLowProxy.class, ConstraintProxy$BatteryChargingProxy.class,
                ConstraintProxy$StorageNotLowProxy.class, ConstraintProxy$NetworkStateProxy.class};
        int[] want = {1, 2, 2, 1};
        for (int n = 0; n < 4; n++) {
            assertEquals(want[n], ctx.getPackageManager()
                    .getComponentEnabledSetting(new ComponentName(ctx, cs[n])));
        }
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
        G_2 room = new G_2(db);
        PendingCall ok = new PendingCall(new ExecutionContext(new HashMap<>()));
        PendingCall bad = new PendingCall(new ExecutionContext(new HashMap<>()));
        Exception e = new Exception();
        new TaskRunnable(ok, room, (H_2) () -> {
            db.execSQL("INSERT INTO t VALUES (1)");
            return db.inTransaction();
        }, 4).run();
        new TaskRunnable(bad, room, (H_2) () -> {
            db.execSQL("INSERT INTO t VALUES (2)");
            throw e;
        }, 4).run();
        assertEquals(true, ok.get());
        assertSame(e, assertThrows(ExecutionException.class, bad::get).getCause());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "t"));
    }

    @Test
    public void kind5CompletesTarget() throws Exception {
        SettableResult src = new SettableResult(), t = new SettableResult();
        SettableResult failed = new SettableResult(), cancelled = new SettableResult();
        SettableResult done = new SettableResult();
        Object[] seen = {null};
        Exception e = new Exception();
        FutureBody cancel = s -> { throw new CancellationException(); };
        new TaskRunnable(new FutureCompleter(t), (FutureBody) s -> seen[0] = s, src, 5).run();
        new TaskRunnable(new FutureCompleter(failed), (FutureBody) s -> { throw e; }, src, 5).run();
        new TaskRunnable(new FutureCompleter(cancelled), cancel, src, 5).run();
        done.set("x");
        new TaskRunnable(new FutureCompleter(done), (FutureBody) s -> {}, src, 5).run();
        assertSame(src, seen[0]);
        assertTrue(t.isDone());
        assertNull(t.get());
        assertSame(e, assertThrows(ExecutionException.class, failed::get).getCause());
        assertTrue(cancelled.isCancelled());
        assertEquals("x", done.get());
        assertThrows(IllegalStateException.class,
                () -> new TaskRunnable(new FutureCompleter(done), cancel, src, 5).run());
    }
}

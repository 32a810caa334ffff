/*
 * Tests the KindRunnable branches used by the work-scheduling code. They cover a limited
 * dispatcher's worker loop, expedited and foreground worker starts, result handling in
 * WorkerWrapper, delayed scheduling, constraint tracking for foreground work, removing rows from
 * WorkDatabase, serial execution and foreground notifications. A shared worker returns an
 * already-completed future holding "worked" under a fixed id. The spec helper builds WorkSpecs
 * whose worker class name is "W" plus the id, which shows up in logged messages. Most checks read
 * collaborator state afterwards, and several read the last WorkerWrapper log through ShadowLog.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.*;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class KindRunnableWorkTest {
    /**
     * Records everything the runnables under test produce, in order.
     */
    final List<Object> ran = new ArrayList<>();
    final UUID id = UUID.randomUUID();
    final Worker worker = new Worker() {
        public ListenableFuture startWork() {
            SettableFuture<Object> f = new SettableFuture<>();
            f.set("worked");
            return f;
        }
        public UUID getId() { return id; }
    };

    WorkSpec spec(String id, Object constraints) {
        WorkSpec s = new WorkSpec();
        s.id = id;
        // The "W" prefix makes spec "a" appear as Wa in WorkerWrapper's messages.
        s.workerClassName = "W" + id;
        s.constraints = constraints;
        return s;
    }

    @Test public void kind3() {
        List<Runnable> ex = new ArrayList<>();
        coroutines.LimitedDispatcher h = new coroutines.LimitedDispatcher(kotlinx.coroutines.ExecutorsKt.from(ex::add));
        // With running at 1, the loop's own slot is counted, and the test checks that the count
        // drops to 0 once the queue is drained.
        h.running = 1;
        for (int i = 0; i < 20; i++) { int n = i; h.queue.add(() -> ran.add(n)); }
        RuntimeException boom = new RuntimeException();
        // Exceptions from tasks reach the thread's uncaught handler, which records them in ran.
        // The handler is reset in finally, so other tests keep the default.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> ran.add(e));
        try {
            new KindRunnable(3, h, (Runnable) () -> { throw boom; }, false).run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // The first pass handles 16 tasks: the throwing one plus queued 0 to 14. It then hands
        // itself back to the executor once instead of continuing.
        assertEquals(16, ran.size());
        assertSame(boom, ran.get(0));
        assertEquals(14, ran.get(15));
        assertEquals(1, ex.size());
        ex.get(0).run();
        // The resubmitted loop runs the remaining five, 15 to 19, giving 21 entries, and then
        // releases its slot.
        assertEquals(21, ran.size());
        assertEquals(19, ran.get(20));
        assertEquals(0, h.running);
    }

    @Test public void kinds7and9() throws Exception {
        SettableFuture<Object> f = new SettableFuture<>();
        new KindRunnable(7, worker, f, false).run();
        // Kind 7 fails the future with an exception whose message starts with "Expedited".
        assertTrue(assertThrows(ExecutionException.class, f::get).getCause().getMessage().startsWith("Expedited"));
        WorkerWrapper u = new WorkerWrapper(spec("a", null), worker);
        SettableFuture<Object> foreground = new SettableFuture<>();
        foreground.set(null);
        new KindRunnable(9, u, foreground, false).run();
        // With the foreground future already done, kind 9 starts the worker, and its result future
        // takes the value "worked".
        assertEquals("worked", u.resultFuture.get());
    }

    String runKind10(WorkerWrapper u) throws Exception {
        new KindRunnable(10, u, "job", false).run();
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("WorkerWrapper");
        // Returns the done value, plus the last WorkerWrapper log's priority and message when one
        // exists. The log accumulates across calls, so later calls see the newest entry.
        return u.done.get() + (l.isEmpty() ? "" : " " + l.get(l.size() - 1).type + " " + l.get(l.size() - 1).msg);
    }

    @Test public void kind10() throws Exception {
        WorkerWrapper u = new WorkerWrapper(spec("a", null), worker);
        ListenableWorker.Result ok = new ListenableWorker.Result("success");
        u.resultFuture.set(ok);
        // The success case runs first, while no WorkerWrapper log exists yet, so no suffix is
        // added.
        assertEquals("success", runKind10(u));
        u = new WorkerWrapper(spec("a", null), worker);
        u.resultFuture.set(null);
        // 6 and 4 are android.util.Log's ERROR and INFO priorities. Null results and exceptions
        // log errors, cancellation logs at info, and all three cases end as failure.
        assertEquals("failure 6 Wa returned a null result. Treating it as a failure.", runKind10(u));
        u = new WorkerWrapper(spec("a", null), worker);
        u.resultFuture.cancel(false);
        assertEquals("failure 4 job was cancelled", runKind10(u));
        u = new WorkerWrapper(spec("a", null), worker);
        u.resultFuture.setException(new Exception());
        assertEquals("failure 6 job failed because it threw an exception/error", runKind10(u));
    }

    @Test public void kinds11and13() {
        Scheduler s = new Scheduler();
        WorkSpec a = spec("a", "net"), b = spec("b", "net");
        new KindRunnable(11, new DelayedWorkTracker(s), a, false).run();
        // Kind 11 hands the spec straight to the scheduler.
        assertEquals(Arrays.asList(a), s.scheduled);
        Processor proc = new Processor();
        proc.foregroundWorkMap.put("a", new WorkerWrapper(a, worker));
        proc.enqueuedWorkMap.put("b", new WorkerWrapper(b, worker));
        proc.enqueuedWorkMap.put("c", new WorkerWrapper(spec("c", null), worker));
        SystemForegroundDispatcher t = new SystemForegroundDispatcher(new WorkManagerImpl(null, proc), new WorkConstraintsTracker());
        for (String id : new String[] {"a", "b", "c", "d"}) new KindRunnable(13, t, id, false).run();
        // Specs a and b, found in the foreground and enqueued maps, are tracked. c, whose
        // constraints are null, and d, found in neither map, are not tracked, and no error is
        // raised.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), t.constraintsTracker.tracked);
        assertSame(b, t.workSpecById.get("b"));
    }

    @Test public void kind14() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        WorkDatabase wd = new WorkDatabase(db);
        // Of rows a, b and c, with values 2, 0 and 5, only b is expected to survive the run.
        for (Object[] row : new Object[][] {{"a", 2}, {"b", 0}, {"c", 5}}) db.execSQL("INSERT INTO workspec VALUES (?, ?)", row);
        KindRunnable a = new KindRunnable(new WorkManagerImpl(wd, null));
        a.run();
        // The single-argument constructor creates the operation it reports to, which is exposed as
        // target.
        assertSame(Operation.SUCCESS, ((OperationImpl) a.target).state);
        try (Cursor c = db.rawQuery("SELECT id FROM workspec", null)) {
            assertTrue(c.moveToNext());
            assertEquals("b", c.getString(0));
            assertFalse(c.moveToNext());
        }
        db.close();
        a = new KindRunnable(new WorkManagerImpl(wd, null));
        a.run();
        // Once the database is closed, the run reports FAILURE carrying an IllegalStateException
        // instead of throwing.
        assertTrue(((Operation.State.FAILURE) ((OperationImpl) a.target).state).throwable instanceof IllegalStateException);
    }

    @Test public void kind15() {
        List<Runnable> ex = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(ex::add);
        Runnable next = () -> {}, last = () -> {};
        serial.tasks.addAll(Arrays.asList(next, last));
        // Kind 15 runs the given task and then passes the next queued task to the executor.
        new KindRunnable(15, (Runnable) () -> ran.add("task"), serial, false).run();
        assertEquals(Arrays.asList("task"), ran);
        assertThrows(IllegalStateException.class, () -> new KindRunnable(15, (Runnable) () -> { throw new IllegalStateException(); }, serial, false).run());
        // The throwing task still caused the following queued task to be scheduled, so both next
        // and last reached the executor.
        assertEquals(Arrays.asList(next, last), ex);
    }

    @Test public void kind16() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The direct TaskExecutor lets the updater's work finish inside run(), before the
        // assertions read the notification.
        WorkForegroundUpdater updater = new WorkForegroundUpdater(new TaskExecutor(Runnable::run));
        WorkForegroundRunnable r = new WorkForegroundRunnable(app, spec("a", null), worker, updater);
        Notification n = new Notification();
        SettableFuture<Object> info = new SettableFuture<>();
        info.set(new ForegroundInfo(7, n));
        new KindRunnable(16, r, info, false).run();
        // ForegroundInfo id 7 becomes the id of the posted notification, and the runnable's future
        // completes with null.
        assertSame(n, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7));
        assertTrue(r.future.isDone());
        assertNull(r.future.get());
        r = new WorkForegroundRunnable(app, spec("a", null), worker, updater);
        info = new SettableFuture<>();
        info.set(null);
        new KindRunnable(16, r, info, false).run();
        // A null ForegroundInfo fails the future with a message naming the worker class Wa.
        assertEquals("Worker was marked important (Wa) but did not provide ForegroundInfo",
                assertThrows(ExecutionException.class, r.future::get).getCause().getMessage());
    }
}

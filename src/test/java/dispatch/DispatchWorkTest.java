/*
 * Runs DispatchRunnable against background-work and platform targets: starting an activity from an
 * Intent, passing results and cancellation between futures, the constraint tracking worker, the
 * job scheduler service and row deletion in a work data table. Each test dispatches synchronously
 * and then checks the future, the shadow or the database state it expects.
 */
package dispatch;

import static org.junit.Assert.*;

import static dispatch.DispatchHandOnTest.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.notifee.core.database.WorkDataRepository;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import futures.WorkerFuture;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import work.WorkTask;
import workertasks.WorkerTaskHolder;
import workstop.WorkStopReason;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class DispatchWorkTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns a future that is already cancelled, without interruption, for the cancelled branches
     * below.
     */
    static WorkerFuture<Object> cancelled() {
        WorkerFuture<Object> t = new WorkerFuture<>();
        t.cancel(false);
        return t;
    }

    @Test public void activityStartedOrFailureLogged() {
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity.
        Intent i = new Intent("go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        run(i, app, 6);
        assertSame(i, shadowOf(app).getNextStartedActivity());
        // A ContextWrapper with no base context fails to start the activity. Kind 6 must then log
        // the failure once under IntentUtils instead of throwing.
        run(i, new ContextWrapper(null), 6);
        assertEquals(1, ShadowLog.getLogsForTag("IntentUtils").size());
    }

    @Test public void cancellationPassedOn() {
        SettableFuture<Object> f = SettableFuture.create(), g = SettableFuture.create();
        // Kind 9 copies cancellation from the WorkTask's future onto the dispatched future; a
        // source that is not cancelled leaves f alone.
        run(new WorkTask(new WorkerFuture<>()), f, 9);
        run(new WorkTask(cancelled()), g, 9);
        assertFalse(f.isCancelled());
        assertTrue(g.isCancelled());
    }

    @Test public void foregroundInfoFollowedOrCancelled() throws Exception {
        WorkerFuture<Object> f = new WorkerFuture<>(), g = new WorkerFuture<>();
        // Kind 12 completes the argument future with the supplier's result, or cancels it when the
        // holder's own future is cancelled.
        run(new WorkerTaskHolder(new WorkerFuture<>(), () -> Futures.immediateFuture("info")), f, 12);
        run(new WorkerTaskHolder(cancelled(), () -> Futures.immediateFuture("info")), g, 12);
        assertEquals("info", f.get());
        assertTrue(g.isCancelled());
    }

    @Test public void constraintWorkerFollowsDelegateOrStops() throws Exception {
        ConstraintTrackingWorker w = new ConstraintTrackingWorker(), s = new ConstraintTrackingWorker();
        SettableFuture<Object> d = SettableFuture.create();
        run(w, d, 13);
        // d fails only after the dispatch, so w.future must follow it later and carry the same
        // cause.
        d.setException(new Exception("e"));
        try { w.future.get(); fail(); } catch (ExecutionException e) { assertEquals("e", e.getCause().getMessage()); }
        // With constraints unmet, the worker must end with a WorkStopReason even though d has
        // already failed.
        s.areConstraintsUnmet = true;
        run(s, d, 13);
        assertTrue(s.future.get() instanceof WorkStopReason);
    }

    @Test public void jobFinishedWithoutReschedule() {
        JobInfoSchedulerService s = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 14 must report the job as finished and ask for no reschedule.
        run(s, new JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null), 14);
        assertTrue(shadowOf(s).getIsJobFinished());
        assertFalse(shadowOf(s).getIsRescheduleNeeded());
    }

    @Test public void workDataRowsDeleted() {
        // A null path gives an in-memory database. The repository constructor must create
        // work_data, because the insert runs right after it.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        WorkDataRepository r = new WorkDataRepository(db);
        db.execSQL("INSERT INTO work_data(id) VALUES (?), (?), (?)", new Object[] {"a", "b", "c"});
        // Kind 15 deletes every id in the list, which leaves only c.
        run(r, List.of("a", "b"), 15);
        assertEquals("c", DatabaseUtils.stringForQuery(db, "SELECT group_concat(id) FROM work_data", null));
        // Kind 16 deletes a single id given as a plain string.
        run(r, "c", 16);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "work_data"));
        db.close();
    }
}

/*
 * Packs many unrelated pieces of deferred work into one Runnable: run() switches on kind and casts
 * target and argument to the types that branch expects, so whoever builds an instance must pair
 * kind, target and argument correctly. The branches cover future callbacks, coroutine resumption
 * and a limited dispatcher's worker loop, React view checks, WorkManager start, result, prune,
 * scheduling and foreground steps, serial-executor release, activity recreation, task completion,
 * EventBus delivery, Glide preload and memory clearing, and billing-client timeout reports. Only
 * argument can change after construction, because the worker loop stores its next task there.
 * Kinds 3 and 8 can hand this same instance back to a dispatcher or view, so nothing else carries
 * over between runs.
 */
package com.google.common.util.concurrent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityRecreator;
import androidx.core.app.LifecycleCheckCallbacks;
import androidx.core.util.Consumer;
import androidx.customview.widget.ViewDragHelper;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.Worker;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.ForegroundUpdateTask;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import billing.AcknowledgeListener;
import billing.BillingResponse;
import billing.BillingResults;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.util.Util;
import com.dylanvann.fastimage.FastImageSource;
import com.dylanvann.fastimage.FastImageViewConverter;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.material.behavior.SwipeDismissBehavior;

import coroutines.CancellableContinuation;
import coroutines.LimitedDispatcher;
import coroutines.SafeDispatch;

import failureaccess.InternalFutureFailureAccess;

import fonts.FontCallback;
import fonts.FontRequestHolder;

import futures.CancellationToken;
import futures.SettableTask;
import futures.TaskCompleter;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.PendingPost;
import org.greenrobot.eventbus.PendingPostQueue;

import progressupdates.Progress;
import progressupdates.ProgressListener;

import tostring.ToStringHelper;
import tostring.ValueHolder;

/**
 * One Runnable whose behaviour is chosen by kind. Target and argument are cast per case, so a
 * mismatched pair fails with ClassCastException only when run.
 */
public final class KindRunnable implements Runnable {
  /**
   * Chooses the branch in run() and the form of toString(); any value other than 0 to 28 falls to
   * the default branch, the purchases-query timeout.
   */
  public final int kind;
  /**
   * Left non-final so kind 3 can replace it with each next task; a re-dispatched instance then
   * starts by running that pending task.
   */
  public Object argument;
  public final Object target;

  /**
   * Argument order here is kind, target, argument. The other general constructor takes argument,
   * target, kind.
   */
  public KindRunnable(int kind, Object target, Object argument, boolean marker) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Runs the target, then always calls scheduleNext() on the argument, even if the run throws.
   */
  private final void runAndRelease() {
    try {
      ((Runnable) target).run();
    } finally {
      // The release holds the argument's lock so scheduleNext() does not interleave with other
      // holders of that lock.
      synchronized (((SerialExecutor) argument).lock) {
        ((SerialExecutor) argument).scheduleNext();
      }
    }
  }

  @Override
  public final void run() {
    // Shared by two branches: kind 3 counts tasks run in this call and kind 22 uses it as the
    // array index. Being local, it restarts at 0 on every call to run(), including a re-dispatched
    // one.
    int count = 0;
    // Only kind 13 fills this; it stays null when neither of the processor's maps holds the id.
    WorkSpec workSpec = null;
    switch (this.kind) {
      case 0:
        FutureCallback callback = (FutureCallback) this.target;
        Future f = (Future) this.argument;
        // Fast path: a failure that an InternalFutureFailureAccess already knows is reported
        // without waiting on the future.
        if (f instanceof InternalFutureFailureAccess) {
          Throwable throwable = ((InternalFutureFailureAccess) f).tryInternalFastPathGetFailure();
          if (throwable != null) {
            callback.onFailure(throwable);
            return;
          }
        }
        // Futures.getDone does not wait; for a future that is not yet done it throws
        // IllegalStateException, which the catch-all below turns into an onFailure call.
        Object value;
        try {
          value = Futures.getDone(f);
        } catch (ExecutionException e) {
          // Unwraps ExecutionException so the listener sees the task's own failure, not the
          // wrapper.
          callback.onFailure(e.getCause());
          return;
        } catch (Throwable th) {
          // Catches everything else getDone throws, including CancellationException for a
          // cancelled future, so the callback gets exactly one call per run.
          callback.onFailure(th);
          return;
        }
        // This sits outside the try, so an exception from onSuccess propagates instead of being
        // reported as onFailure.
        callback.onSuccess(value);
        return;
      case 1:
        ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.argument);
        return;
      // Visibility is read when this runs, so the check reflects the view tree at that moment
      // rather than when the instance was built.
      case 2:
        ReactViewGroup parent = (ReactViewGroup) this.target;
        View child = (View) this.argument;
        if (!child.isShown()) {
          String message =
              "Child view has been added to Parent view in which it is clipped and not visible. This is not legal for this particular child view. Child: ["
                  + child.getId()
                  + "] "
                  + child
                  + " Parent: ["
                  + parent.getId()
                  + "] "
                  + parent;
          // Only logs a soft exception. Visible children pass silently and nothing is thrown.
          ReactSoftExceptionLogger.logSoftException(
              "ReactClippingProhibitedView", new ReactNoCrashSoftException(message));
        }
        return;
      // Worker loop of a LimitedDispatcher: argument starts as the first task, and each pass runs
      // it, then asks the dispatcher for another. Example with 20 queued tasks: tasks 1 to 16 run
      // back to back; once task 16 has run and task 17 is fetched, count reaches 16 and the
      // dispatch check runs. If it says yes, this instance, now holding task 17, goes back to the
      // underlying dispatcher and the loop ends.
      case 3:
        try {
          while (true) {
            try {
              ((Runnable) this.argument).run();
            } catch (Throwable th) {
              // A failing task is handed to handleCoroutineException and the loop goes on with the
              // next one.
              CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
            }
            // Asked after every task, including one that failed. A null answer ends the loop
            // through a plain return, which leaves runningWorkers untouched, unlike the catch
            // below.
            Runnable nextTask = ((LimitedDispatcher) this.target).obtainTaskOrDeallocateWorker();
            if (nextTask == null) {
              return;
            }
            // Keeping the next task in argument is what lets a re-dispatched run start with it.
            this.argument = nextTask;
            // After 16 tasks, re-dispatch this worker if the dispatcher requires it.
            if (++count >= 16) {
              LimitedDispatcher dispatcher = (LimitedDispatcher) this.target;
              // count is never reset, so after 16 tasks this check runs after every further task
              // until it succeeds.
              if (SafeDispatch.safeIsDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                SafeDispatch.safeDispatch(dispatcher.dispatcher, dispatcher, this);
                return;
              }
            }
          }
        } catch (Throwable th) {
          // Reached only when obtainTaskOrDeallocateWorker() or the re-dispatch throws, because task
          // failures are caught inside the loop. The counter is decremented under
          // workerAllocationLock before rethrowing.
          LimitedDispatcher dispatcher = (LimitedDispatcher) this.target;
          synchronized (dispatcher.workerAllocationLock) {
            LimitedDispatcher.runningWorkers.decrementAndGet(dispatcher);
          }
          throw th;
        }
      case 4:
        // Same visibility check as kind 2 but for a direct child of the root view; only argument
        // is read here.
        View rootChild = (View) this.argument;
        if (!rootChild.isShown()) {
          String message =
              "A view was illegally added as a child of a ReactRootView. This View should not be a direct child of a ReactRootView, because it is not visible and will never be reachable. Child: "
                  + rootChild.getClass().getCanonicalName().toString()
                  + " child ID: "
                  + rootChild.getId();
          ReactSoftExceptionLogger.logSoftException(
              "ReactRootView", new ReactNoCrashSoftException(message));
        }
        return;
      case 5:
        // Here target holds the Typeface and argument the request holder, the opposite of what the
        // names suggest.
        FontRequestHolder holder = (FontRequestHolder) this.argument;
        Typeface typeface = (Typeface) this.target;
        FontCallback fontCallback = holder.callback;
        // A null callback drops the typeface.
        if (fontCallback != null) {
          fontCallback.onFontRetrieved(typeface);
        }
        return;
      case 6:
        ((Consumer) this.argument).accept(this.target);
        return;
      case 7:
        try {
          Worker worker = (Worker) this.target;
          // getClass() throws NullPointerException for a null target, and that too is caught and
          // set on the future.
          worker.getClass();
          // Always throws. The caught exception goes to the argument's setException, so this kind
          // always ends in failure.
          throw new IllegalStateException(
              "Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
        } catch (Throwable t) {
          ((SettableFuture) this.argument).setException(t);
        }
        return;
      case 8:
        ViewDragHelper viewDragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;
        // Reposts itself each animation frame while continueSettling() is true, and stops once the
        // helper is null or continueSettling() is false.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
          ((View) this.argument).postOnAnimation(this);
        }
        return;
      case 9:
        // Does nothing once the result future's token is a CancellationToken.
        if (!(((WorkerWrapper) this.target).resultFuture.token instanceof CancellationToken)) {
          try {
            ((ListenableFuture) this.argument).get();
            ((WorkerWrapper) this.target).resultFuture.setFuture(((WorkerWrapper) this.target).worker.startWork());
          } catch (Throwable t) {
            ((WorkerWrapper) this.target).resultFuture.setException(t);
          }
        }
        return;
      case 10:
        String description = (String) this.argument;
        WorkerWrapper wrapper = (WorkerWrapper) this.target;
        WorkSpec spec = wrapper.workSpec;
        try {
          // get() blocks until the worker's result future completes; description only feeds the
          // log messages below.
          ListenableWorker.Result result = (ListenableWorker.Result) wrapper.resultFuture.get();
          // A null result is only logged, and result is left unchanged.
          if (result == null) {
            Logger.get().error(WorkerWrapper.TAG, spec.workerClassName + " returned a null result. Treating it as a failure.");
          } else {
            wrapper.result = result;
          }
        } catch (CancellationException e) {
          Logger logger = Logger.get();
          String tag = WorkerWrapper.TAG;
          String message = description + " was cancelled";
          // The cancellation is logged only when the level is INFO or lower.
          if (logger.loggingLevel <= Log.INFO) {
            Log.i(tag, message, e);
          }
        } catch (InterruptedException | ExecutionException e) {
          Logger.get().error(WorkerWrapper.TAG, description + " failed because it threw an exception/error", e);
        } finally {
          // onWorkFinished() runs on every path, including cancellation and failure.
          wrapper.onWorkFinished();
        }
        return;
      case 11:
        WorkSpec scheduledSpec = (WorkSpec) this.argument;
        ((DelayedWorkTracker) this.target).immediateScheduler.schedule(new WorkSpec[]{scheduledSpec});
        return;
      case 12:
        // One post is taken per run, so the poster must enqueue exactly one post for each time
        // this runnable is scheduled.
        PendingPostQueue queue = (PendingPostQueue) this.argument;
        PendingPost pendingPost = queue.poll();
        if (pendingPost != null) {
          ((EventBus) this.target).invokeSubscriber(pendingPost);
          return;
        }
        throw new IllegalStateException("No pending post available");
      case 13:
        // Looks in foregroundWorkMap first and falls back to enqueuedWorkMap, all under the
        // processor's lock.
        Processor processor = ((SystemForegroundDispatcher) this.target).workManagerImpl.processor;
        String workSpecId = (String) this.argument;
        synchronized (processor.lock) {
          WorkerWrapper runningWrapper = processor.foregroundWorkMap.get(workSpecId);
          if (runningWrapper == null) {
            runningWrapper = processor.enqueuedWorkMap.get(workSpecId);
          }
          if (runningWrapper != null) {
            workSpec = runningWrapper.workSpec;
          }
        }
        // Only specs whose hasConstraints() is true are recorded. The whole set trackedWorkSpecs is
        // then passed to replace, not just the new spec.
        if (workSpec != null && workSpec.hasConstraints()) {
          // The spec was read under processor.lock, but that lock is released before this one is
          // taken, so this branch never holds both at once.
          synchronized (((SystemForegroundDispatcher) this.target).lock) {
            ((SystemForegroundDispatcher) this.target)
                .workSpecById.put(WorkSpecKt.generationalId(workSpec), workSpec);
            ((SystemForegroundDispatcher) this.target).trackedWorkSpecs.add(workSpec);
            SystemForegroundDispatcher foregroundDispatcher = (SystemForegroundDispatcher) this.target;
            foregroundDispatcher.constraintsTracker.replace(foregroundDispatcher.trackedWorkSpecs);
          }
          return;
        }
        return;
      case 14:
        OperationImpl operation = (OperationImpl) this.target;
        try {
          WorkSpecDao workSpecDao = ((WorkManagerImpl) this.argument).workDatabase.workSpecDao();
          RoomDatabase database = workSpecDao.db;
          // Must run before the transaction opens.
          database.assertNotSuspendingTransaction();
          SharedSQLiteStatement sharedStatement = workSpecDao.pruneStatement;
          SupportSQLiteStatement statement = sharedStatement.acquire();
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
            // The statement is released after endTransaction, and also when executeUpdateDelete()
            // throws.
            sharedStatement.release(statement);
          }
          // The result is Operation.SUCCESS on success and Operation.State.FAILURE wrapping the
          // throwable on any failure, so the operation always completes.
          operation.markState(Operation.SUCCESS);
        } catch (Throwable t) {
          operation.markState(new Operation.State.FAILURE(t));
        }
        return;
      case 15:
        runAndRelease();
        return;
      case 16:
        // Same cancellation guard as kind 9: once the runnable's own future carries a
        // CancellationToken, the foreground info is not waited for.
        if (!(((WorkForegroundRunnable) this.target).future.token instanceof CancellationToken)) {
          try {
            ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.argument).get();
            // A null ForegroundInfo becomes an IllegalStateException, which the catch sends to
            // future.setException.
            if (foregroundInfo == null) {
              String message = "Worker was marked important ("
                  + ((WorkForegroundRunnable) this.target).workSpec.workerClassName
                  + ") but did not provide ForegroundInfo";
              throw new IllegalStateException(message);
            }
            WorkForegroundRunnable runnable = (WorkForegroundRunnable) this.target;
            // Every failure on this path, including the null check above, lands on
            // runnable.future; updateFuture is only ever completed by the posted task.
            SettableFuture resultFuture = runnable.future;
            WorkForegroundUpdater foregroundUpdater = runnable.foregroundUpdater;
            Context context = runnable.context;
            UUID uuid = runnable.worker.getId();
            SettableFuture updateFuture = new SettableFuture();
            foregroundUpdater.taskExecutor.executeOnTaskThread(new ForegroundUpdateTask(foregroundUpdater, updateFuture, uuid, foregroundInfo, context));
            // The result future now follows updateFuture, which completes when the posted
            // ForegroundUpdateTask finishes.
            resultFuture.setFuture(updateFuture);
          } catch (Throwable t) {
            ((WorkForegroundRunnable) this.target).future.setException(t);
          }
        }
        return;
      case 17:
        ((ProgressListener) this.argument).onProgressUpdate((Progress) this.target);
        return;
      case 18:
        ((LifecycleCheckCallbacks) this.argument).currentlyRecreatingToken = this.target;
        return;
      case 19:
        ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.target);
        return;
      case 20:
        Object token = this.target;
        Object activityThread = this.argument;
        try {
          Method method = ActivityRecreator.performStopActivity3ParamsMethod;
          // Prefers performStopActivity3ParamsMethod, called with token, false and a reason string.
          // Otherwise performStopActivity2ParamsMethod is called with token and false only.
          if (method != null) {
            method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
          } else {
            Method method2 = ActivityRecreator.performStopActivity2ParamsMethod;
            method2.invoke(activityThread, token, Boolean.FALSE);
          }
        } catch (RuntimeException e) {
          // Rethrows only a plain RuntimeException whose message starts with "Unable to stop".
          // Subclasses and other messages are swallowed.
          if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
            throw e;
          }
        } catch (Throwable t) {
          // Method.invoke wraps anything the stop method throws in InvocationTargetException,
          // which is not a RuntimeException, so it lands here and is only logged. The
          // RuntimeException branch above sees only exceptions raised outside the invoked method.
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
        }
        return;
      case 21:
        // Runs the Callable in target and stores its value in the completer's task.
        TaskCompleter completer = (TaskCompleter) this.argument;
        SettableTask task = completer.task;
        try {
          // The IllegalStateException thrown here is caught by the Exception handler below and
          // passed to completer.setException.
          if (!task.set(((Callable) this.target).call())) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
          }
        } catch (CancellationException e) {
          // A Callable that throws CancellationException cancels the task instead of failing it.
          if (!task.cancel()) {
            // Thrown from a catch block, so this one leaves run().
            throw new IllegalStateException("Cannot cancel a completed task.");
          }
        } catch (Exception e) {
          completer.setException(e);
        }
        return;
      case 22:
        ReadableArray sourcesArray = (ReadableArray) this.argument;
        Activity preloadContext = (Activity) this.target;
        // count starts at 0 and serves as the index. Sources are preloaded in array order.
        while (count < sourcesArray.size()) {
          ReadableMap source = sourcesArray.getMap(count);
          FastImageSource imageSource = FastImageViewConverter.getImageSource(source, preloadContext);
          // The application context ties each preload to the application rather than to the
          // activity.
          Context applicationContext = preloadContext.getApplicationContext();
          // Picks the base64 source string first, then the resource URI, else the GlideUrl.
          Glide.getRetriever(applicationContext).getRequestManager(applicationContext)
              .load(imageSource.isBase64Resource() ? imageSource.getSource()
                  : imageSource.isResource() ? imageSource.getUri() : imageSource.getGlideUrl())
              .apply(FastImageViewConverter.getOptions(preloadContext, imageSource, source))
              .preload();
          count++;
        }
        return;
      case 23:
        Activity activity = (Activity) this.argument;
        Glide glide = Glide.get(activity.getApplicationContext());
        // Checked after Glide.get but before anything is cleared, so off the main thread nothing
        // is trimmed and the promise is never resolved. On the main thread the memory cache,
        // bitmap pool and array pool are emptied in that order before the promise resolves with
        // null.
        Util.assertMainThread();
        glide.memoryCache.trimToSize(0L);
        glide.bitmapPool.clearMemory();
        LruArrayPool arrayPool = glide.arrayPool;
        synchronized (arrayPool) {
          arrayPool.evictToSize(0);
        }
        ((Promise) this.target).resolve(null);
        return;
      case 24:
        BillingClientImpl acknowledgeClient = (BillingClientImpl) this.argument;
        AcknowledgeListener acknowledgeListener = (AcknowledgeListener) this.target;
        zzjd acknowledgeReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse acknowledgeResult = BillingResults.asyncTimeout;
        // Each timeout case passes a different first value to reportFailure: 3 here, 13, 7 and 9 in
        // the others. The listener then gets the same result.
        acknowledgeClient.reportFailure(3, acknowledgeReason, acknowledgeResult);
        acknowledgeListener.onAcknowledgePurchaseResponse(acknowledgeResult);
        return;
      case 25:
        BillingClientImpl updatesClient = (BillingClientImpl) this.argument;
        BillingResponse purchasesResult = (BillingResponse) this.target;
        // The listener is read when this runs, so one set after posting still receives the update.
        PurchasesUpdatedListener purchasesListener = updatesClient.broadcastManager.listener;
        // With no listener the update is only logged and dropped.
        if (purchasesListener != null) {
          // The result taken from target is reported with a null purchase list.
          purchasesListener.onPurchasesUpdated(purchasesResult, null);
          return;
        }
        zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
        return;
      case 26:
        BillingClientImpl configClient = (BillingClientImpl) this.argument;
        BillingConfigResponseListener configListener = (BillingConfigResponseListener) this.target;
        zzjd configReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse configResult = BillingResults.asyncTimeout;
        // Same timeout pattern as kind 24, with 13 as the first value and a null second argument
        // for the listener.
        configClient.reportFailure(13, configReason, configResult);
        configListener.onBillingConfigResponse(configResult, null);
        return;
      case 27:
        Future future = (Future) this.argument;
        // A finished or cancelled future is left alone, so onTimeout runs at most once per run.
        if (!future.isDone() && !future.isCancelled()) {
          Runnable onTimeout = (Runnable) this.target;
          // true interrupts the task if it is running.
          future.cancel(true);
          zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
          // onTimeout may be null; then only the cancel and the log happen.
          if (onTimeout != null) {
            onTimeout.run();
          }
        }
        return;
      case 28:
        BillingClientImpl detailsClient = (BillingClientImpl) this.argument;
        ProductDetailsResponseListener detailsListener = (ProductDetailsResponseListener) this.target;
        zzjd detailsReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse detailsResult = BillingResults.asyncTimeout;
        detailsClient.reportFailure(7, detailsReason, detailsResult);
        zzbw emptyList = zzbw.zzk();
        zzbw otherEmptyList = zzbw.zzk();
        // Both lists are empty because the request timed out.
        detailsListener.onProductDetailsResponse(detailsResult, new QueryProductDetailsResult(emptyList, otherEmptyList));
        return;
      default:
        // Reached by kind 29 and by every other value not listed, negative ones included; argument
        // must then be a BillingClientImpl and target a PurchasesResponseListener.
        BillingClientImpl queryClient = (BillingClientImpl) this.argument;
        PurchasesResponseListener queryListener = (PurchasesResponseListener) this.target;
        zzjd queryReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse queryResult = BillingResults.asyncTimeout;
        queryClient.reportFailure(9, queryReason, queryResult);
        zzbw purchases = zzbw.zzk();
        queryListener.onQueryPurchasesResponse(queryResult, purchases);
        return;
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 0:
        // Only kind 0 has its own form, which names the listener. Every other kind uses Object's
        // form.
        ToStringHelper helper = new ToStringHelper(KindRunnable.class.getSimpleName(), 29);
        FutureCallback callback = (FutureCallback) this.target;
        ValueHolder entry = new ValueHolder();
        // Links one ValueHolder holding the callback onto the helper's tail; its name field is
        // never set here.
        helper.holderTail.next = entry;
        helper.holderTail = entry;
        entry.value = callback;
        return helper.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Swapping target and argument here still compiles, but run() then fails on its casts.
   */
  public KindRunnable(Object argument, Object target, int kind) {
    this.kind = kind;
    this.argument = argument;
    this.target = target;
  }

  /**
   * Starts with an empty queue. Each run takes one post and throws if none is pending.
   */
  public KindRunnable(EventBus eventBus) {
    // Each instance owns a fresh queue, so posts must go into this instance's argument before it
    // is scheduled.
    this.kind = 12;
    this.target = eventBus;
    this.argument = new PendingPostQueue();
  }

  public KindRunnable(WorkManagerImpl workManager) {
    this.kind = 14;
    this.argument = workManager;
    // The target is created here, so the caller gets the outcome from the target, not from run().
    this.target = new OperationImpl(4);
  }

  /**
   * Fixed to kind 8, so each run reposts itself on the view while the behaviour's drag helper
   * keeps settling.
   */
  public KindRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
    this.kind = 8;
    this.target = swipeDismissBehavior;
    this.argument = view;
  }
}

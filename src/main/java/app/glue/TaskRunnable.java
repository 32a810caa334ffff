/*
 * Runs one small job chosen by kind and reads its inputs from three untyped slots, which each case
 * casts to what it needs. The jobs cover posting a computed result to a Handler, reporting whether
 * finished work needs rescheduling, toggling constraint proxy receivers before finishing a
 * broadcast, and starting work. They also cover running a Room transaction body, completing a
 * future, an HTTP image fetch, replaying lifecycle callbacks, billing timeout and testing-client
 * calls, and acknowledging a received message. Each run executes one case and returns, except the
 * app bar fling case, which reposts the same instance every frame while its scroller moves.
 */
package app.glue;

import adapters.FutureCompleter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.room.RoomDatabase;
import androidx.room.TransactionBody;
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy;

import billing.AcknowledgeListener;
import billing.AcknowledgeRequest;
import billing.BillingClientBase;
import billing.BillingResponse;
import billing.BillingResults;
import billing.ConsumeListener;
import billing.ConsumeRequest;
import billing.MultiListener;
import billing.ProductListener;
import billing.TestingBillingClient;

import blocking.Blocking;
import blocking.PendingCall;

import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.KindRunnable;

import components.ComponentToggler;

import futures.FutureBody;
import futures.SettableResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import lifecycle.LifecycleSnapshot;

import messaging.MessageEnvelope;
import messaging.MessageRequest;
import messaging.MessagingClient;
import messaging.MessagingExecutors;

import queries.QueryRequest;

import transactions.TransactionBlock;

import workmodel.WorkKey;
import workmodel.WorkParams;

import workprocessing.ExecutionListener;
import workprocessing.StartToken;
import workprocessing.WorkProcessor;

// Runs one of several small tasks, chosen by kind, on the stored objects.
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and selects the case that run executes; values 0 to 12 have their own
     * case, and any other value takes the message case.
     */
    public final int kind;
    /**
     * The slots hold different types per kind; for example, kind 3 needs a WorkProcessor, a
     * StartToken and WorkParams in primary, secondary and tertiary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;


    /**
     * Leaves all three slots null, so they must be assigned before run for any kind that
     * dereferences them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }


    public TaskRunnable(
            Object primary,
            Object secondary,
            Object tertiary,
            int kind) {

        this.kind = kind;

        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes tertiary first and then primary and secondary, so callers must match this order, not
     * the order of the four-argument constructor.
     */
    public TaskRunnable(
            Object tertiary,
            Object primary,
            Object secondary,
            int kind,
            boolean reordered) {

        this.kind = kind;

        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        Object result;

        switch (this.kind) {

            case 0: {

                ResultCallable callable =
                        (ResultCallable) this.primary;

                ResultConsumer consumer =
                        (ResultConsumer) this.secondary;

                try {
                    // Any Exception from the callable becomes a null result, so the consumer
                    // cannot tell a failure from a null return.
                    result = callable.call();
                } catch (Exception exception) {
                    result = null;
                }

                Handler handler =
                        (Handler) this.tertiary;

                KindRunnable delivery =
                        new KindRunnable(consumer, result, 6);

                // The result reaches the consumer on the handler's thread, not on the thread
                // running this task.
                handler.post(delivery);

                return;
            }

            case 1: {

                com.google.common.util.concurrent.ListenableFuture future =
                        (com.google.common.util.concurrent.ListenableFuture) this.tertiary;

                ExecutionListener listener =
                        (ExecutionListener) this.primary;

                WorkKey key =
                        (WorkKey) this.secondary;

                // Defaults to true, so an interrupted wait or a failed future still reports that
                // the work needs rescheduling.
                boolean needsReschedule = true;

                try {
                    needsReschedule = (Boolean) future.get();

                } catch (InterruptedException interrupted) {

                } catch (ExecutionException failed) {
                }

                listener.onExecuted(key, needsReschedule);

                return;
            }

            case 2: {

                BroadcastReceiver.PendingResult
                        pendingResult =
                        (BroadcastReceiver.PendingResult) this.tertiary;

                Context context =
                        (Context) this.secondary;

                Intent intent =
                        (Intent) this.primary;

                try {

                    // A missing extra reads as false, which disables that proxy receiver.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);

                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);

                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);

                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    ComponentToggler.setEnabled(context, BatteryNotLowProxy.class, batteryNotLow);

                    ComponentToggler.setEnabled(context, BatteryChargingProxy.class, batteryCharging);

                    ComponentToggler.setEnabled(context, StorageNotLowProxy.class, storageNotLow);

                    ComponentToggler.setEnabled(context, NetworkStateProxy.class, networkState);

                } finally {

                    // Finishing in finally completes the pending broadcast result even if a
                    // component toggle throws.
                    pendingResult.finish();
                }

                return;
            }

            case 3: {

                WorkProcessor processor =
                        (WorkProcessor) this.primary;

                StartToken token =
                        (StartToken) this.secondary;

                WorkParams params =
                        (WorkParams) this.tertiary;

                // Hands the token and parameters to the processor's launcher, which performs the
                // start.
                processor.launcher.startWork(token, params);

                return;
            }

            case 4: {

                PendingCall call =
                        (PendingCall) this.primary;

                try {

                    // The block runs on the call's context without its ContinuationInterceptor entry.
                    // Any Throwable, errors included, is handed to call.fail.
                    CoroutineContext context =
                            call.context.minusKey(ContinuationInterceptor.Key);

                    RoomDatabase database =
                            (RoomDatabase) this.secondary;

                    TransactionBody body =
                            (TransactionBody) this.tertiary;

                    TransactionBlock block =
                            new TransactionBlock(database, call, body, null);

                    Blocking.run(context, block);

                } catch (Throwable throwable) {

                    call.fail(throwable);
                }

                return;
            }

            case 5: {

                FutureCompleter completer =
                        (FutureCompleter) this.primary;

                SettableResult target =
                        (SettableResult) completer.future;

                try {

                    FutureBody body =
                        (FutureBody) this.secondary;

                    SettableResult source =
                            (SettableResult) this.tertiary;

                    // The body runs against source first, and target is completed with a null
                    // result only when the body returns normally.
                    body.run(source);

                    boolean set =
                            target.set(null);

                    if (!set) {
                        // This exception is thrown inside the try, so the catch for Exception
                        // below passes it to completer.fail instead of letting it escape run.
                        throw new IllegalStateException(
                                "Cannot set the result of a completed task.");
                    }

                } catch (CancellationException cancelled) {

                    // A CancellationException from the body or from set cancels target instead.
                    // This case's IllegalStateException is thrown from inside a catch block, so it
                    // does propagate out of run.
                    boolean cancelledNow =
                            target.cancel();

                    if (!cancelledNow) {
                        throw new IllegalStateException(
                                "Cannot cancel a completed task.");
                    }

                } catch (Exception exception) {

                    completer.fail(exception);
                }

                return;
            }

            case 6: {

                HttpUrlConnectionNetworkFetchState state =
                        (HttpUrlConnectionNetworkFetchState) this.primary;

                NetworkFetcher.Callback callback =
                        (NetworkFetcher.Callback) this.secondary;

                HttpUrlConnectionNetworkFetcher fetcher =
                        (HttpUrlConnectionNetworkFetcher) this.tertiary;

                // Both start null so the finally block closes only what was opened, and close
                // errors are ignored so they cannot replace the reported outcome. Only IOException
                // reaches callback.onFailure. When no connection is returned, neither callback method
                // is called.
                HttpURLConnection connection = null;

                InputStream inputStream = null;

                try {

                    connection =
                            fetcher.downloadFrom(state.mContext.mImageRequest.getSourceUri(), 5);

                    // The response time is stamped as soon as downloadFrom returns, before any
                    // body is read, and also when no connection came back.
                    state.responseTime =
                            fetcher.mMonotonicClock.now();

                    if (connection != null) {
                        inputStream = connection.getInputStream();

                        // The stream is closed in finally right after onResponse returns, so the
                        // callback must read what it needs before returning.
                        callback.onResponse(inputStream, -1);
                    }

                } catch (IOException exception) {

                    callback.onFailure(exception);

                } finally {

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                return;
            }

            case 7: {

                LifecycleCallback fragment =
                        (LifecycleCallback) this.primary;

                LifecycleSnapshot snapshot =
                        (LifecycleSnapshot) this.tertiary;

                // Replay the lifecycle callbacks up to the recorded state.
                if (snapshot.state > 0) {

                    Bundle bundle;
                    String key;

                    bundle = snapshot.savedState;

                    if (bundle != null) {
                        key = (String) this.secondary;
                        bundle = bundle.getBundle(key);
                    }

                    // onCreate receives the nested bundle stored under the key in secondary, or
                    // null when the snapshot saved no state.
                    fragment.onCreate(bundle);
                }

                // Each threshold adds one more callback in order. For example, state 3 runs
                // onCreate, onStart and onResume, state 5 runs all five, and a state of 0 or less
                // runs none.
                if (snapshot.state >= 2) {
                    fragment.onStart();
                }

                if (snapshot.state >= 3) {
                    fragment.onResume();
                }

                if (snapshot.state >= 4) {
                    fragment.onStop();
                }

                if (snapshot.state >= 5) {
                    fragment.onDestroy();
                }

                return;
            }

            case 8: {

                CoordinatorLayout layout =
                        (CoordinatorLayout) this.primary;

                AppBarLayout.BaseBehavior behavior =
                        (AppBarLayout.BaseBehavior) this.tertiary;

                View child =
                        (View) this.secondary;

                // Without a child or a scroller there is nothing to animate, and the task just
                // returns.
                if (child != null && behavior.scroller != null) {

                    boolean scrolling = behavior.scroller.computeScrollOffset();

                    if (scrolling) {

                        int currentY = behavior.scroller.getCurrY();

                        behavior.setHeaderTopBottomOffset(layout, child, currentY);

                        // Reposts this same instance for the next animation frame, so run repeats
                        // until computeScrollOffset reports that the scroll has ended.
                        child.postOnAnimation(this);

                        return;
                    }

                    // Requires the child to be an AppBarLayout, since the cast throws for any
                    // other view.
                    AppBarLayout appBar =
                            (AppBarLayout) child;

                    // After the fling ends, the bar snaps to a child edge if needed, and
                    // lift-on-scroll bars recompute their lifted state from the first scrolling
                    // child.
                    behavior.snapToChildIfNeeded(layout, appBar);

                    if (appBar.isLiftOnScroll()) {

                        int target = AppBarLayout.BaseBehavior.findFirstScrollingChild(layout);

                        boolean lift = appBar.shouldLift(target);

                        appBar.setLiftedState(lift);
                    }
                }

                return;
            }

            case 9: {

                BillingClientBase client =
                        (BillingClientBase) this.primary;

                ConsumeListener listener =
                        (ConsumeListener) this.secondary;

                ConsumeRequest request =
                        (ConsumeRequest) this.tertiary;

                BillingResponse response =
                        BillingResults.asyncTimeout;

                // Records the timeout under code 4, then gives the listener that same response
                // together with the request's token.
                client.reportFailure(
                        4,
                        zzjd.EXECUTE_ASYNC_TIMEOUT,
                        response);

                listener.onConsumeResponse(response, request.token);

                return;
            }

            case 10: {

                TestingBillingClient client =
                        (TestingBillingClient) this.primary;

                QueryRequest request =
                        (QueryRequest) this.secondary;

                ProductListener listener =
                        (ProductListener) this.tertiary;

                // Cases 10 to 12 only forward client, request and listener, in that slot order, to
                // the testing client's static helpers.
                TestingBillingClient.runQuery(client, request, listener);

                return;
            }

            case 11: {

                TestingBillingClient client =
                        (TestingBillingClient) this.primary;

                ConsumeRequest request =
                        (ConsumeRequest) this.secondary;

                ConsumeListener listener =
                        (ConsumeListener) this.tertiary;

                TestingBillingClient.runConsume(client, request, listener);

                return;
            }

            case 12: {

                TestingBillingClient client =
                        (TestingBillingClient) this.primary;

                AcknowledgeRequest request =
                        (AcknowledgeRequest) this.secondary;

                AcknowledgeListener listener =
                        (AcknowledgeListener) this.tertiary;

                TestingBillingClient.runAcknowledge(client, request, listener);

                return;
            }

            default: {

                CountDownLatch latch =
                        (CountDownLatch) this.tertiary;

                MessageEnvelope envelope =
                        (MessageEnvelope) this.secondary;
                Task task;

                Intent intent =
                        envelope.intent;

                // The google.message_id extra takes precedence, and message_id is only a fallback.
                String messageId =
                        intent.getStringExtra("google.message_id");

                if (messageId == null) {
                    messageId =
                            intent.getStringExtra("message_id");
                }

                // Without a non-empty id there is nothing to acknowledge, so an already completed
                // task with a null result is used and the completion listener still runs.
                if (!TextUtils.isEmpty(messageId)) {
                    Bundle data =
                            new Bundle();

                    // Repeats the lookup above, so sentId equals messageId, which is non-empty on
                    // this branch.
                    String sentId =
                            intent.getStringExtra("google.message_id");

                    if (sentId == null) {
                        sentId =
                                intent.getStringExtra("message_id");
                    }

                    data.putString("google.message_id", sentId);

                    // Boxed so that an absent extra leaves the key out of the bundle instead of
                    // sending getIntExtra's default of 0.
                    Integer productId = null;

                    if (intent.hasExtra("google.product_id")) {

                        productId =
                                intent.getIntExtra("google.product_id", 0);
                    }

                    if (productId != null) {
                        data.putInt("google.product_id", productId);
                    }

                    Context context =
                            (Context) this.primary;

                    data.putBoolean("supports_message_handled", true);

                    MessagingClient client =
                            MessagingClient.getInstance(context);

                    int requestId;

                    // The id is read and incremented under the client's monitor, so concurrent
                    // senders get distinct ids; for example, two calls starting at 5 take 5 and 6.
                    synchronized (client) {

                        requestId =
                                client.nextRequestId++;
                    }

                    MessageRequest request =
                            new MessageRequest(requestId, 2, data, 0);

                    task = client.send(request);
                } else {
                    task = Tasks.forResult(null);
                }

                MultiListener completion =
                        new MultiListener(latch, 16);

                // The completion listener is built around the latch and runs on the messaging
                // callback executor, whichever branch produced the task.
                task.addOnCompleteListener(MessagingExecutors.callbackExecutor, completion);

                return;
            }

        }
    }
}

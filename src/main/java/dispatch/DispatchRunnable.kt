/*
 * Runs one deferred action chosen by an integer kind, so that many unrelated callbacks can share a
 * single Runnable class. Each instance stores a target, an argument and the kind. When run() is
 * called, it casts the target and argument to the types that kind expects and makes one call on
 * them. The casts are checked only when run() executes, so a target or argument that does not
 * match its kind fails with ClassCastException at that point. Any kind outside 0 to 28 falls
 * through to the SphericalGLSurfaceView branch.
 */
package dispatch

import executor.JavaScriptExecutorHolder
import commands.ViewCommandHandler
import commandevents.CommandEvent
import typeface.TypefaceCallback
import reactinstance.ReactInstanceHolder
import events.EventEmitter
import web.UrlHolder
import work.ResultDispatcher
import work.WorkTask
import tasks.TaskResult
import components.ComponentListener
import componentstate.ComponentState
import tracing.TracingDialogHolder
import workertasks.WorkerTaskHolder
import futures.CancellationToken
import futures.WorkerFuture
import workstop.WorkStopReason
import app.notifee.core.Logger
import app.notifee.core.database.WorkDataRepository
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Process
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.uimanager.events.Event
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter
import io.invertase.firebase.interfaces.NativeEvent
import java.lang.reflect.Proxy
import java.util.concurrent.Callable

/**
 * Instances are immutable once built, and nothing is held between runs, so the same instance can
 * be run more than once with the same inputs.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(), and it also decides what types target and argument must have.
     */
    @JvmField val kind: Int
    /**
     * Whatever the chosen branch passes as the second operand, which is usually the event, value
     * or future that the branch acts on.
     */
    @JvmField val argument: Any?
    @JvmField val target: Any?

    constructor(target: Any?, argument: Context?, kind: Int) {
        // Kotlin picks this overload when the argument's static type is Context, but it stores the
        // same three fields as the general constructor.
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * The general constructor used for every other argument type, and the assignment order has no
     * effect.
     */
    constructor(target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Each branch performs exactly one action and returns, and branches never fall through to each
     * other.
     */
    override fun run() {
        when (kind) {

            0 -> {
                val holder = target as InstallReferrerHolder
                val context = argument as Context
                try {
                    val referrerClass = InstallReferrerHolder.installReferrerClass
                    // newBuilder is static, so it is invoked with a null receiver, and the Context
                    // is its only parameter.
                    val builder = referrerClass.getMethod("newBuilder", Context::class.java).invoke(null, context)
                    holder.client = builder.javaClass.getMethod("build").invoke(builder)
                    val listenerClass = InstallReferrerHolder.installReferrerListenerClass
                    // A dynamic proxy implements the listener interface, and every call on it is
                    // routed to InstallReferrerHandler along with the holder.
                    holder.proxy = Proxy.newProxyInstance(listenerClass.classLoader,
                        arrayOf(listenerClass),
                        InstallReferrerHandler(holder, 0))
                    val startMethod = referrerClass.getMethod("startConnection", listenerClass)
                    startMethod.invoke(holder.client, holder.proxy)
                } catch (e: Exception) {
                    // Failures are only printed, so holder.client or holder.proxy may already be
                    // set when a later step throws.
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.message)
                    e.printStackTrace(System.err)
                }
            }

            1 -> (target as ViewCommandHandler).handleCommand(argument as CommandEvent)

            2 -> (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)

            3 -> {
                val holder = target as ReactInstanceHolder
                val params = argument as JavaScriptExecutorHolder
                // The marker is logged before the wait below, so it records when this thread
                // starts rather than when the wait ends.
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                // Blocks until holder.hasStartedDestroying is false. Interrupts are ignored, so the
                // loop keeps waiting instead of giving up.
                synchronized(holder.hasStartedDestroying) {
                    while (holder.hasStartedDestroying) {
                        try {
                            (holder.hasStartedDestroying as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                            // noop
                        }
                    }
                }
                // This is set only after the destroy wait ends, so it never overlaps with a
                // destroy that is still in progress.
                holder.hasStartedCreatingInitialContext = true
                try {
                    // THREAD_PRIORITY_DISPLAY is -4. Lower values mean higher priority than the
                    // default 0.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
                    // The VM_INIT marker is logged just before the executor factory is invoked.
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
                    (params.factory as JavaScriptExecutorFactory).create()
                    // This line always throws, so every pass through the try ends in the catch.
                    // That catch clears hasStartedCreatingInitialContext and reactContext and hands
                    // the exception to the holder's handler.
                    throw UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.")
                } catch (e: Exception) {
                    holder.hasStartedCreatingInitialContext = false
                    holder.reactContext = null
                    holder.exceptionHandler.handleException(e)
                }
            }

            4 -> {
                (target as EventEmitter).emit(argument as Event)
            }

            5 -> {
                val holder = target as UrlHolder
                // The argument must be a String, and it is passed with the request's url to route,
                // called on holder.request.
                val s = argument as String

                with(holder.request) {
                    route(s, url)
                }
            }

            6 -> {
                val context = argument as Context
                val intent = target as Intent
                try {
                    // startActivity failures are logged and swallowed, so the caller never sees
                    // the exception.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Logger.e("IntentUtils", "An error occurred whilst trying to start activity on Ui Thread", e)
                }
            }
            // The future and the callable are handed together to completeWithCallable, which uses
            // them to settle the future.
            7 -> MessageQueueThreadImpl.completeWithCallable(target as SimpleSettableFuture<*>, argument as Callable<*>)
            8 -> {
                (target as ResultDispatcher).dispatchResult(argument as TaskResult, false)
            }
            // The future is cancelled only when the task's token is a CancellationToken, and
            // otherwise this branch does nothing.
            9 -> {
                val task = target as WorkTask
                val future = argument as ListenableFuture<*>
                if (task.tokenHolder.token is CancellationToken) {
                    // Passing true allows a thread that is running the work to be interrupted.
                    future.cancel(true)
                }
            }
            10 -> {
                val listeners = target as List<ComponentListener>
                val state = argument as ComponentState
                // Listeners are visited in list order, and an empty list does nothing.
                for (listener in listeners) {
                    // Each listener stores the shared state value before it is notified, so
                    // lastValue already holds the new value during its callback.
                    listener.lastValue = state.stateValue
                    listener.onStateChanged(listener.target, listener.lastValue)
                }
            }

            11 -> {
                val holder = target as TracingDialogHolder
                val state = argument as TracingState

                // Update UI
                holder.indicator?.let { indicator ->
                    with(indicator) {
                        val ctx = mContext
                        val dialog = indicator.dialog
                        // CDP mode hides the dialog, background mode shows a red "active" label,
                        // and every other state shows a gray "stopped" label.
                        if (state == TracingState.ENABLED_IN_CDP_MODE) {
                            dialog.hide()
                        } else {
                            if (state == TracingState.ENABLED_IN_BACKGROUND_MODE) {
                                // Notify user that profiling is running
                                (statusIndicator.background as GradientDrawable).setColor(Color.RED)
                                statusLabel.text = "Profiling Active"
                                // The tooltip text depends on whether the device reports a
                                // touchscreen feature.
                                tooltipLabel.text = if (ctx.packageManager.hasSystemFeature("android.hardware.touchscreen")) "Tap to open" else "Press ☰ to open"
                            } else {
                                // Notify user that profiling is stopped
                                (statusIndicator.background as GradientDrawable).setColor(Color.GRAY)
                                statusLabel.text = "Profiling Stopped"
                                tooltipLabel.text = if (ctx.packageManager.hasSystemFeature("android.hardware.touchscreen")) "Tap to restart" else "Press ☰ to restart"
                            }
                            dialog.show()
                        }
                    }
                }

                // Apply pending state to the indicator
                holder.indicator?.applyState(holder.pendingState)

                // Show the dialog unless tracing runs in CDP mode
                holder.indicator?.let { indicator ->
                    val dialog = indicator.dialog
                    // The dialog's visibility is decided again after pendingState is applied,
                    // using the same CDP-mode check.
                    if (state == TracingState.ENABLED_IN_CDP_MODE) {
                        dialog.hide()
                    } else {
                        dialog.show()
                    }
                }
            }

            12 -> {
                val holder = target as WorkerTaskHolder
                val future = argument as WorkerFuture<Any?>
                // This is the reverse of kind 9: without a CancellationToken the future receives
                // the worker's foreground-info future, and with one it is cancelled.
                if (holder.tokenHolder.token !is CancellationToken) {
                    future.set(holder.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            13 -> {
                val worker = target as ConstraintTrackingWorker
                val future = argument as ListenableFuture<*>
                // Reading areConstraintsUnmet and completing or stopping future happen under the
                // same lock, so both are seen together.
                synchronized(worker.lock) {
                    // When constraints are unmet, the worker's own future is stopped with a new
                    // WorkStopReason, and otherwise it is completed with the given future.
                    if (worker.areConstraintsUnmet) {
                        worker.future.stop(WorkStopReason())
                    } else {
                        worker.future.set(future)
                    }
                }
            }
            14 -> {
                val service: JobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false to jobFinished tells JobScheduler that the job does not need to be
                // rescheduled.
                service.jobFinished(params, false)
            }

            // The list of ids is passed unchanged, with its element type unchecked.
            15 -> WorkDataRepository.deleteByIds(
                target as WorkDataRepository,
                argument as List<*>
            )
            16 -> WorkDataRepository.deleteById(
                target as WorkDataRepository,
                argument as String
            )
            // Kinds 17 to 19 call static helpers on the event emitter with a flag, a context or a
            // native event.
            17 -> ReactNativeFirebaseEventEmitter.notifyJsReady(target as ReactNativeFirebaseEventEmitter, argument as Boolean)
            18 -> ReactNativeFirebaseEventEmitter.attachReactContext(target as ReactNativeFirebaseEventEmitter, argument as ReactContext)
            19 -> ReactNativeFirebaseEventEmitter.sendEvent(target as ReactNativeFirebaseEventEmitter, argument as NativeEvent)
            20 -> SimpleBasePlayer.finishPendingOperation(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            // Unlike its neighbours, this branch passes the argument first and the target second.
            21 -> AudioManagerCompat.fetchAudioManager(argument as Context, target as ConditionVariable)
            // Kinds 22 to 26 forward one kind of media metrics event each to the same listener.
            22 -> MediaMetricsListener.reportTrackChange(target as MediaMetricsListener, argument as TrackChangeEvent)
            23 -> MediaMetricsListener.reportNetworkEvent(target as MediaMetricsListener, argument as NetworkEvent)
            24 -> MediaMetricsListener.reportPlaybackError(target as MediaMetricsListener, argument as PlaybackErrorEvent)
            25 -> MediaMetricsListener.reportPlaybackMetrics(target as MediaMetricsListener, argument as PlaybackMetrics)
            26 -> MediaMetricsListener.reportPlaybackState(target as MediaMetricsListener, argument as PlaybackStateEvent)
            27 -> AudioRendererEventListener.EventDispatcher.notifyDecoderReleased(target as AudioRendererEventListener.EventDispatcher, argument as String)
            // The target only has to be an AudioSink.Listener and does not need to be a
            // DefaultAudioSink.
            28 -> DefaultAudioSink.notifyAudioTrackReleased(target as AudioSink.Listener, argument as AudioSink.AudioTrackConfig)
            else -> SphericalGLSurfaceView.replaceSurfaceTexture(target as SphericalGLSurfaceView, argument as SurfaceTexture)
        }
    }
}

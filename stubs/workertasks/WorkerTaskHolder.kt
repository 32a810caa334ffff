// Stand-in for a worker task and its worker (implemented by callers): the holder pairs the worker with a cancellation-token future.
package workertasks

import com.google.common.util.concurrent.ListenableFuture
import futures.WorkerFuture

class WorkerTaskHolder(val tokenHolder: WorkerFuture<*>, val worker: ForegroundWorker)

interface ForegroundWorker { fun getForegroundInfoAsync(): ListenableFuture<*> }

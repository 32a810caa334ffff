// Stand-in for a work task and its result dispatcher (implemented by callers): the task holds the future whose token tells cancellation.
package work

import futures.WorkerFuture
import tasks.TaskResult

interface ResultDispatcher { fun dispatchResult(result: TaskResult, flag: Boolean) }

class WorkTask(val tokenHolder: WorkerFuture<*>)

// Stand-in for a task result: a type only.
package tasks

class TaskResult

// Stand-in for the JavaScript executor parameters: carries the executor factory.
package executor

class JavaScriptExecutorHolder(val factory: Any?)

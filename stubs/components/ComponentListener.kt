// Stand-in for a component state listener: keeps the last value; callers implement the callback.
package components

abstract class ComponentListener(val target: Any?) {
    var lastValue: Any? = null
    abstract fun onStateChanged(target: Any?, value: Any?)
}

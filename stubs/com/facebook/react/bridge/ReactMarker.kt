// Stand-in for the JS bridge's markers and executor factory (implemented by callers): logged markers are kept in a list.
package com.facebook.react.bridge

import java.util.concurrent.CopyOnWriteArrayList

interface JavaScriptExecutorFactory { fun create(): Any? }

enum class ReactMarkerConstants { REACT_CONTEXT_THREAD_END, VM_INIT }

object ReactMarker {
    @JvmField val logged = CopyOnWriteArrayList<ReactMarkerConstants>()
    /**
     * Markers are kept in logged, while React Native's ReactMarker hands them to its registered
     * listeners instead.
     */
    fun logMarker(name: ReactMarkerConstants) { logged.add(name) }
}

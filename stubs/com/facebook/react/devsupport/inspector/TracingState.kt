// Stand-in for the inspector's tracing states.
package com.facebook.react.devsupport.inspector

enum class TracingState { ENABLED_IN_CDP_MODE, ENABLED_IN_BACKGROUND_MODE, DISABLED }

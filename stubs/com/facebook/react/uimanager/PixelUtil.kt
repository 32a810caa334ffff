// Stand-in for the UI manager's pixel conversions and accessibility roles: uses the system display metrics.
package com.facebook.react.uimanager

import android.content.res.Resources

object PixelUtil {
    fun toPixelFromDIP(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    fun toPixelFromSP(value: Float, maxFontScale: Float = Float.NaN): Float {
        val metrics = Resources.getSystem().displayMetrics
        val px = value * metrics.scaledDensity
        return if (maxFontScale >= 1) minOf(px, value * metrics.density * maxFontScale) else px
    }
}

class ReactAccessibilityDelegate {
    enum class AccessibilityRole { NONE }

    enum class Role { NONE }
}

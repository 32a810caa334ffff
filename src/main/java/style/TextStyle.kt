/*
 * Holds the text style values for a text view and turns raw font size and letter spacing into
 * pixel values. Those setters compute the pixel value at the moment they are called, using the
 * current allowFontScaling and maxFontSizeMultiplier. For that reason, the scaling fields must be
 * set before rawFontSize or setLetterSpacing, or the stored pixels will be stale. lineHeight is
 * recomputed on every read as the ratio of line height to fontSize.
 */
package style

import android.view.Gravity
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.uimanager.ReactAccessibilityDelegate

/**
 * A plain mutable holder with no synchronization.
 */
class TextStyle {
    @JvmField var letterSpacing: Float = 0f
    var isItalic: Boolean = false

    // -------------------------------------------------------------------------
    // Font scaling support
    // -------------------------------------------------------------------------

    // Support for font scaling
    var allowFontScaling: Boolean = false

    // Support for max font size limit
    var maxFontSizeMultiplier: Float = 0f

    var isUnderline: Boolean = false
    var minFontSizeScale: Float = 0f
    var fontSize: Int = 0 // pixel size, derived from rawFontSize + allowFontScaling

    // Stores the raw (unscaled) font size
    var rawFontSize: Float = 0f
        set(size) {
            field = size
            // A value of -1 is kept as it is, so fontSize becomes -1 rather than a pixel size.
            fontSize = if (size != -1f) {
                if (allowFontScaling)
                    // Scaled sizes are capped by maxFontSizeMultiplier and rounded up, so a
                    // conversion result of 28.6 is stored as 29.
                    Math.ceil(PixelUtil.toPixelFromSP(size, maxFontSizeMultiplier).toDouble()).toFloat()
                else
                    Math.ceil(PixelUtil.toPixelFromDIP(size).toDouble()).toFloat()
            } else {
                size
            }.toInt()
        }
    var rawLetterSpacing: Float = 0f
    var rawLineHeight: Float = 0f

    // -------------------------------------------------------------------------
    // Computed properties
    // -------------------------------------------------------------------------

    val lineHeight: Float
        get() {
            // The line height is converted with the same SP or DIP rule as the font size, but
            // without the multiplier cap.
            val lineHeight = if (allowFontScaling)
                PixelUtil.toPixelFromSP(rawLineHeight)
            else
                PixelUtil.toPixelFromDIP(rawLineHeight)
            val fontSizeLoc = fontSize
            // This throws IllegalArgumentException when fontSize is 0, its default, or -1, so
            // rawFontSize must be set to a real size first.
            require(fontSizeLoc > 0) { "FontSize should be a positive value. Current value: $fontSizeLoc" }
            // The result is a multiple of the font size, so a 40px line height with a 20px font
            // gives 2.0.
            return lineHeight / fontSizeLoc
        }

    /**
     * The raw value is always kept, while the pixel value is derived only from the scaling mode in
     * effect at the time of the call.
     */
    fun setLetterSpacing(letterSpacing: Float) {
        rawLetterSpacing = letterSpacing
        this.letterSpacing =
            when (letterSpacing) {
                -1f -> Float.NaN

                else -> {
                    if (allowFontScaling)
                        PixelUtil.toPixelFromSP(letterSpacing)
                    else
                        PixelUtil.toPixelFromDIP(letterSpacing)
                }
            }
    }

    var fontFamily: FontFamily? = null
    var isShadowed = false
    var isAutoSized = false

    // -------------------------------------------------------------------------
    // Text alignment
    // -------------------------------------------------------------------------

    var textAlign: Int = Gravity.NO_GRAVITY

    // -------------------------------------------------------------------------
    // Spacing
    // -------------------------------------------------------------------------

    var paddingLeft: Float = 0f
    var paddingTop: Float = 0f
    var paddingRight: Float = 0f

    // -------------------------------------------------------------------------
    // Lines
    // -------------------------------------------------------------------------

    var maxLines: Int = 0
    var minLines: Int = 0

    // -------------------------------------------------------------------------
    // Accessibility
    // -------------------------------------------------------------------------

    var testId: String? = null
    var accessibilityRole: ReactAccessibilityDelegate.AccessibilityRole? = null
    var accessibilityRoleValue: ReactAccessibilityDelegate.Role? = null
    var accessibilityLabel: String? = null
    var accessibilityLevel: Int? = null
    var accessibilityIndex: Int? = null

}

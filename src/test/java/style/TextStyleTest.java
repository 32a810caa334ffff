/*
 * Checks how TextStyle turns a raw font size, line height and letter spacing into pixels at 400dpi
 * (density 2.5), covering the font scale, its cap and the -1 sentinel.
 */
package style;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "400dpi")
public class TextStyleTest {
    @Test
    public void rawFontSizeConvertsByScalingFlagAtSetTime() {
        RuntimeEnvironment.setFontScale(2f);
        TextStyle style = new TextStyle();
        style.setRawFontSize(14.1f);
        // 14.1 × 2.5 = 35.25, and the expected 36 shows the result is rounded up. Scaling starts
        // off, so the font scale of 2 is ignored.
        assertEquals(36, style.getFontSize());
        style.setAllowFontScaling(true);
        // The size was converted when it was set, so turning scaling on changes nothing until the
        // size is set again.
        assertEquals(36, style.getFontSize());
        style.setRawFontSize(14f);
        // 14 × 2.5 × 2 = 70.
        assertEquals(70, style.getFontSize());
        style.setMaxFontSizeMultiplier(1.5f);
        style.setRawFontSize(14f);
        // The multiplier caps the scale at 1.5: 14 × 2.5 × 1.5 = 52.5, rounded up to 53.
        assertEquals(53, style.getFontSize());
        style.setRawFontSize(-1f);
        // -1 is stored as it is, without conversion.
        assertEquals(-1, style.getFontSize());
    }

    @Test
    public void lineHeightIsMultiplierOfPositiveFontSize() {
        TextStyle style = new TextStyle();
        style.setRawLineHeight(16f);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, style::getLineHeight);
        // The font size is still 0, so asking for the line height throws.
        assertEquals("FontSize should be a positive value. Current value: 0", e.getMessage());
        style.setRawFontSize(11.2f);
        // The font is 11.2 × 2.5 = 28 px and the line is 16 × 2.5 = 40 px; the getter returns
        // their ratio.
        assertEquals(40f / 28, style.getLineHeight(), 1e-6);
    }

    @Test
    public void letterSpacingConvertsAndMapsSentinelToNaN() {
        RuntimeEnvironment.setFontScale(2f);
        TextStyle style = new TextStyle();
        style.setLetterSpacing(2f);
        // 2 × 2.5, with scaling off.
        assertEquals(5f, style.letterSpacing, 0);
        style.setAllowFontScaling(true);
        style.setLetterSpacing(2f);
        // 2 × 2.5 × 2, with scaling on.
        assertEquals(10f, style.letterSpacing, 0);
        style.setLetterSpacing(-1f);
        // -1 becomes NaN, while the raw getter still returns -1.
        assertTrue(Float.isNaN(style.letterSpacing));
        assertEquals(-1f, style.getRawLetterSpacing(), 0);
    }

}

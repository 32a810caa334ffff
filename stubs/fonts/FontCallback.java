// Stand-in for a font callback; callers implement it.
package fonts;
public abstract class FontCallback {
    public abstract void onFontRetrieved(android.graphics.Typeface t);
}

// Stand-in for a font request holder: keeps the callback.
package fonts;
public class FontRequestHolder {
    public FontCallback callback;
}

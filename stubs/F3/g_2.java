// Stand-in for a view group that forbids clipped children: a FrameLayout.
package F3;
public class g_2 extends android.widget.FrameLayout {
    public g_2(android.content.Context c) { super(c); }
}

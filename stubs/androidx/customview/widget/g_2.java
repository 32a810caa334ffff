// Stand-in for a view drag helper: settles through an OverScroller.
package androidx.customview.widget;
public class g_2 {
    final android.widget.OverScroller s;
    public g_2(android.widget.OverScroller s) { this.s = s; }
    public boolean g() { return s.computeScrollOffset(); }
}

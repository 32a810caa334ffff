// Stand-in for a view drag helper: settles through an OverScroller.
package androidx.customview.widget;
public class ViewDragHelper {
    final android.widget.OverScroller scroller;
    public ViewDragHelper(android.widget.OverScroller s) { this.scroller = s; }
    /**
     * Moves no view here, unlike the library's continueSettling.
     */
    public boolean continueSettling() { return scroller.computeScrollOffset(); }
}

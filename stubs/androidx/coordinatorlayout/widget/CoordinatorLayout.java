// Stand-in for the coordinator layout: a plain FrameLayout.
package androidx.coordinatorlayout.widget;
import android.content.Context;
import android.widget.FrameLayout;
/**
 * No child Behavior support here, unlike the library's CoordinatorLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context c) { super(c); }
}

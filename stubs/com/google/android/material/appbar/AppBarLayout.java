// Stand-in for the app bar layout (a LinearLayout lifted over scrolled content) and its snapping behaviour.
package com.google.android.material.appbar;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
public class AppBarLayout extends LinearLayout {
    public boolean liftOnScroll, lifted;
    public AppBarLayout(Context c) { super(c); }
    public boolean isLiftOnScroll() { return liftOnScroll; }
    public boolean shouldLift(int id) {
        View v = ((View) getParent()).findViewById(id);
        return v != null && v.canScrollVertically(-1);
    }
    public void setLiftedState(boolean l) {
        lifted = l;
        refreshDrawableState();
    }
    public static class BaseBehavior {
        public OverScroller scroller;
        public void setHeaderTopBottomOffset(CoordinatorLayout p, View header, int offset) {
            header.offsetTopAndBottom(offset - header.getTop());
        }
        /**
         * Jumps the bar to fully shown or hidden, whichever is nearer (top -30, height 100:
         * shown); the library animates and needs snap flags.
         */
        public void snapToChildIfNeeded(CoordinatorLayout p, AppBarLayout bar) {
            int t = bar.getTop(), h = bar.getHeight();
            if (-h < t && t < 0) setHeaderTopBottomOffset(p, bar, 2 * t < -h ? -h : 0);
        }
        public static int findFirstScrollingChild(CoordinatorLayout p) {
            for (int i = 0; i < p.getChildCount(); i++) {
                View v = p.getChildAt(i);
                if (!(v instanceof AppBarLayout)) return v.getId();
            }
            return View.NO_ID;
        }
    }
}

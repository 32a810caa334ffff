// Stand-in for the app bar's behaviour: moves and snaps the bar.
package com.google.android.material.appbar;
import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
public class AppBarLayout$BaseBehavior {
    public OverScroller d;
    public void F(CoordinatorLayout p, View header, int offset) {
        header.offsetTopAndBottom(offset - header.getTop());
    }
    public void G(CoordinatorLayout p, k_2 bar) {
        int t = bar.getTop(), h = bar.getHeight();
        if (-h < t && t < 0) F(p, bar, 2 * t < -h ? -h : 0);
    }
    public static int A(CoordinatorLayout p) {
        for (int i = 0; i < p.getChildCount(); i++) {
            View v = p.getChildAt(i);
            if (!(v instanceof k_2)) return v.getId();
        }
        return View.NO_ID;
    }
}

// Stand-in for the app bar layout: a LinearLayout lifted over scrolled content.
package com.google.android.material.appbar;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
public class k_2 extends LinearLayout {
    public boolean liftOnScroll, lifted;
    public k_2(Context c) { super(c); }
    public boolean isLiftOnScroll() { return liftOnScroll; }
    public boolean shouldLift(int id) {
        View v = ((View) getParent()).findViewById(id);
        return v != null && v.canScrollVertically(-1);
    }
    public void setLiftedState(boolean l) {
        lifted = l;
        refreshDrawableState();
    }
}

// Stand-in for the JS bridge's view group, which forbids clipped children: a FrameLayout.
package com.facebook.react.views.view;
public class ReactViewGroup extends android.widget.FrameLayout {
    public ReactViewGroup(android.content.Context c) { super(c); }
}

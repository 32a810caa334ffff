// Stand-in for the swipe-to-dismiss behaviour: holds its drag helper.
package com.google.android.material.behavior;
public class SwipeDismissBehavior {
    public androidx.customview.widget.ViewDragHelper viewDragHelper;
}

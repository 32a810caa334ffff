// Stand-in for the bottom sheet behavior: keeps the state it is set to.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;

    /**
     * Takes any value; the library rejects the dragging and settling states.
     */
    public void setState(int state) {
        this.state = state;
    }
}

// Stand-in for the accessibility view action interface.
package viewaction;

import android.view.View;

public interface ViewAction {
    boolean onPerformAction(View view);
}

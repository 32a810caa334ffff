// Stand-in for the play services lifecycle holder: the state reached and the saved bundle.
package lifecycle;

import android.os.Bundle;

public class LifecycleSnapshot {
    public int state;
    public Bundle savedState;
}

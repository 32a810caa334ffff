// Stand-in for the lifecycle holder: the state reached and saved bundle.
package lifecycle;
import android.os.Bundle;
public class LifecycleSnapshot {
    public int state;
    public Bundle savedState;
}

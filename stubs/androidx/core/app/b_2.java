// Stand-in for the activity recreator's lifecycle callbacks: remembers the activity in a.
package androidx.core.app;
import android.app.Activity;
import android.os.Bundle;
public class b_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public Object a;
    public void onActivityCreated(Activity x, Bundle b) {}
    public void onActivityStarted(Activity x) {}
    public void onActivityResumed(Activity x) {}
    public void onActivityPaused(Activity x) {}
    public void onActivityStopped(Activity x) {}
    public void onActivitySaveInstanceState(Activity x, Bundle b) {}
    public void onActivityDestroyed(Activity x) {}
}

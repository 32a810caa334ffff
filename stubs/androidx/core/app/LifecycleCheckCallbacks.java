// Stand-in for the activity recreator's lifecycle callbacks: remembers the token of the activity being recreated.
package androidx.core.app;
import android.app.Activity;
import android.os.Bundle;
public class LifecycleCheckCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    /**
     * Empty callbacks; the library's track the recreating activity's lifecycle.
     */
    public void onActivityCreated(Activity x, Bundle b) {}
    public void onActivityStarted(Activity x) {}
    public void onActivityResumed(Activity x) {}
    public void onActivityPaused(Activity x) {}
    public void onActivityStopped(Activity x) {}
    public void onActivitySaveInstanceState(Activity x, Bundle b) {}
    public void onActivityDestroyed(Activity x) {}
}

// Stand-in for the work manager's component toggler: via PackageManager.
package components;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
public final class ComponentToggler {
    /**
     * Exceptions propagate here, while the work manager's helper catches and logs them.
     */
    public static void setEnabled(Context c, Class<?> component, boolean enabled) {
        c.getPackageManager().setComponentEnabledSetting(new ComponentName(c, component), enabled
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}

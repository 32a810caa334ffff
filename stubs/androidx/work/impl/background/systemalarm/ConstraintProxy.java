// Stand-in for the work manager's constraint proxy receivers: components for battery, charging, storage and network.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxy {
    /**
     * These are plain empty classes here, while in WorkManager each constraint proxy is a
     * BroadcastReceiver.
     */
    public static class BatteryChargingProxy {}
    public static class BatteryNotLowProxy {}
    public static class NetworkStateProxy {}
    public static class StorageNotLowProxy {}
}

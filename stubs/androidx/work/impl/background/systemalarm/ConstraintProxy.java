// Stand-in for the work manager's charging proxy receiver: a component.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxy$BatteryChargingProxy {}

// Stand-in for the work manager's BatteryNotLowProxy receiver: a component to enable or disable.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy {}

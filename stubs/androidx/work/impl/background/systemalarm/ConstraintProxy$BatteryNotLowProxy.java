// Stand-in for the work manager's battery proxy receiver: a component.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxy$BatteryNotLowProxy {}

// Stand-in for the work manager's network proxy receiver: a component.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxy$NetworkStateProxy {}

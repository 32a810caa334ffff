// Stand-in for the work manager's NetworkStateProxy receiver: a component to enable or disable.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy {}

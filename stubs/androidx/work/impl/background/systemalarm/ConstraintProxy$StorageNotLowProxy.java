// Stand-in for the work manager's storage proxy receiver: a component.
package androidx.work.impl.background.systemalarm;
public class ConstraintProxy$StorageNotLowProxy {}

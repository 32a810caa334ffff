// Stand-in for the work manager's stop result: a type only.
package workstop;

public class WorkStopReason {}

// Stand-in for the work manager's work id: identifies a work item.
package workmodel;

public class WorkKey {}

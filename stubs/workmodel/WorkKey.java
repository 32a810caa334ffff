// Stand-in for the work manager's work id.
package workmodel;
public class WorkKey {}

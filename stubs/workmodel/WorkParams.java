// Stand-in for the work manager's runtime extras.
package workmodel;
public class WorkParams {}

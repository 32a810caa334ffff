// Stand-in for the work manager's runtime extras: passed along when work starts.
package workmodel;

public class WorkParams {}

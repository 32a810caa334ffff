// Stand-in for the work manager's start token: names one start of a work item.
package workprocessing;

public class StartToken {}

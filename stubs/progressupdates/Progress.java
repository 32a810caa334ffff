// Stand-in for a progress value.
package progressupdates;
public class Progress {}

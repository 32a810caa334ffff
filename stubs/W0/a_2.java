// Stand-in for the work manager's cancelled-future marker.
package W0;
public final class a_2 {}

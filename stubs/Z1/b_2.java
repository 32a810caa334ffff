// Stand-in for a progress value.
package Z1;
public class b_2 {}

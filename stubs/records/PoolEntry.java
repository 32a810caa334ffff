// Stand-in for a pool record entry: type only.
package records;

public class PoolEntry {}

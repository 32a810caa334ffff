// Stand-in for the work manager's cancelled marker: a type only.
package futures;

public final class CancellationToken {}

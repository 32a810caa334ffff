// Stand-in for Guava's InternalFutureFailureAccess, a future base that reports a known failure without waiting.
package failureaccess;
public abstract class InternalFutureFailureAccess {
    public abstract Throwable tryInternalFastPathGetFailure();
}

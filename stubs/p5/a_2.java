// Stand-in for a future base that reports a known failure without waiting.
package p5;
public abstract class a_2 {
    public abstract Throwable tryInternalFastPathGetFailure();
}

// Stand-in for the work manager's operation states: SUCCESS, or FAILURE carrying the throwable.
package androidx.work;
public interface Operation {
    State SUCCESS = new State();
    class State {
        public static final class FAILURE extends State {
            public final Throwable throwable;
            public FAILURE(Throwable throwable) { this.throwable = throwable; }
        }
    }
}

// Stand-in for the work manager's operation: stores the state it is given.
package androidx.work.impl;
import androidx.work.Operation;
public class OperationImpl {
    public volatile Operation.State state;
    public OperationImpl(int kind) {}
    /**
     * This only stores the state, while WorkManager's OperationImpl also posts it to its LiveData
     * and settles its future on success or failure.
     */
    public void markState(Operation.State s) { state = s; }
}

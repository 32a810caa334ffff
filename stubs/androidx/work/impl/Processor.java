// Stand-in for the work manager's processor: running and enqueued wrappers by id, under lock.
package androidx.work.impl;
import java.util.*;
public class Processor {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> foregroundWorkMap = new HashMap<>(), enqueuedWorkMap = new HashMap<>();
}

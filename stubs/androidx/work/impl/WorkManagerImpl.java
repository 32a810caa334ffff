// Stand-in for the work manager: its database and processor.
package androidx.work.impl;
public class WorkManagerImpl {
    public final WorkDatabase workDatabase;
    public final Processor processor;
    public WorkManagerImpl(WorkDatabase workDatabase, Processor processor) { this.workDatabase = workDatabase; this.processor = processor; }
}

// Stand-in for the cloud messaging executors: callbacks run directly on the caller's thread.
package messaging;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class MessagingExecutors {
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
}

// Stand-in for the cloud messaging executors: direct callbacks.
package messaging;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
public final class MessagingExecutors {
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
}

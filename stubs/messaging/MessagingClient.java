// Stand-in for the cloud messaging client: queues sent requests in an outbox.
package messaging;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
public final class MessagingClient {
    private static MessagingClient instance;
    public int nextRequestId;
    public final List<MessageRequest> outbox = new ArrayList<>();
    public static synchronized MessagingClient getInstance(Context c) {
        if (instance == null) instance = new MessagingClient();
        return instance;
    }
    public Task<Void> send(MessageRequest r) {
        outbox.add(r);
        // Succeeds at once; the library client sends the request to Google Play services instead.
        return Tasks.forResult(null);
    }
}

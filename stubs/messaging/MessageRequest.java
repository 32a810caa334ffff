// Stand-in for the cloud messaging request: id, type, data and flags.
package messaging;
import android.os.Bundle;
public class MessageRequest {
    public final int requestId, what, flags;
    public final Bundle data;
    public MessageRequest(int requestId, int what, Bundle data, int flags) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}

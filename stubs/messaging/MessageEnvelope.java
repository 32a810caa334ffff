// Stand-in for the cloud messaging envelope: wraps the received intent.
package messaging;
import android.content.Intent;
public class MessageEnvelope {
    public final Intent intent;
    public MessageEnvelope(Intent intent) { this.intent = intent; }
}

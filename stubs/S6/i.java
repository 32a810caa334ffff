// Stand-in for an event bus's pending post: an event and its subscriber.
package S6;
import java.util.function.Consumer;
public final class i {
    public final Object event;
    public final Consumer<Object> subscriber;
    public i(Object event, Consumer<Object> subscriber) { this.event = event; this.subscriber = subscriber; }
}

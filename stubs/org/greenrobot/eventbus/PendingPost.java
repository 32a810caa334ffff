// Stand-in for an event bus's pending post: an event and its subscriber.
package org.greenrobot.eventbus;
import java.util.function.Consumer;
public final class PendingPost {
    public final Object event;
    public final Consumer<Object> subscriber;
    public PendingPost(Object event, Consumer<Object> subscriber) { this.event = event; this.subscriber = subscriber; }
}

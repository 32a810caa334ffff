// Stand-in for an event bus: delivers a pending post to its subscriber.
package org.greenrobot.eventbus;
public class EventBus {
    /**
     * Always delivers; EventBus skips inactive subscriptions and recycles the post.
     */
    public void invokeSubscriber(PendingPost p) { p.subscriber.accept(p.event); }
}

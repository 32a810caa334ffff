// Stand-in for an event bus's queue of pending posts.
package org.greenrobot.eventbus;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
public class PendingPostQueue {
    public final Queue<PendingPost> posts = new ConcurrentLinkedQueue<>();
    public PendingPost poll() { return posts.poll(); }
}

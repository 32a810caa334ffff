// Stand-in for a linked value holder that also queues an event bus's pending posts.
package p2;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
public class a_2 {
    public Object a;
    public a_2 b;
    public final Queue<S6.i> posts = new ConcurrentLinkedQueue<>();
    public S6.i q() { return posts.poll(); }
}

// Stand-in for an event bus poster: delivers a post to its subscriber.
package S6;
public class d_2 {
    public void b(i p) { p.subscriber.accept(p.event); }
}

// Stand-in for the coroutine dispatcher interface: its context key.
package contexts;
public final class Interceptor {
    public static final Object key = new Object();
}

// Stand-in for the empty coroutine context.
package f6;
public final class i {
    public static final i a = new i();
}

// Stand-in for a font request holder: keeps the callback in a.
package n4;
public class g_2 {
    public Object a;
}

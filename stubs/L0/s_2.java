// Stand-in for an operation state: h is success.
package L0;
public class s_2 {
    public static final s_2 h = new s_2();
}

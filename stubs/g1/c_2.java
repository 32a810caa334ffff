// Stand-in for the work spec id helper.
package g1;
public final class c_2 {
    public static String g(U0.m_2 s) { return s.id; }
}

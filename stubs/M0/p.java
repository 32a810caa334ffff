// Stand-in for the work manager: its database and processor.
package M0;
public class p {
    public final WorkDatabase k;
    public final f_2 n;
    public p(WorkDatabase k, f_2 n) { this.k = k; this.n = n; }
}

// Stand-in for the work spec DAO: holds the statement deleting finished work.
package U0;
import androidx.room.G_2;
public class n_2 {
    public final G_2 a;
    public final L0.w_2 m;
    public n_2(G_2 a) { this.a = a; m = new L0.w_2(a, "DELETE FROM workspec WHERE state IN (2, 3, 5)"); }
}

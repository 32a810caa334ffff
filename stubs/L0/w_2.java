// Stand-in for a shared Room statement: compiles it on acquire, closes it on release.
package L0;
import androidx.room.G_2;
public class w_2 {
    final G_2 db;
    final String sql;
    public w_2(G_2 db, String sql) { this.db = db; this.sql = sql; }
    public y0.g_2 a() { return new y0.g_2(db.db.compileStatement(sql)); }
    public void g(y0.g_2 s) { s.statement.close(); }
}

// Stand-in for a shared Room statement: compiles it on acquire, closes it on release.
package androidx.room;
import androidx.sqlite.db.SupportSQLiteStatement;
public class SharedSQLiteStatement {
    final RoomDatabase db;
    final String sql;
    public SharedSQLiteStatement(RoomDatabase db, String sql) { this.db = db; this.sql = sql; }
    /**
     * Compiles a new statement on every call; Room reuses one cached statement.
     */
    public SupportSQLiteStatement acquire() { return new SupportSQLiteStatement(db.db.compileStatement(sql)); }
    public void release(SupportSQLiteStatement s) { s.statement.close(); }
}

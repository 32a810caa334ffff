// Stand-in for an SQLite statement wrapper: runs an update or delete.
package y0;
public class g_2 {
    public final android.database.sqlite.SQLiteStatement statement;
    public g_2(android.database.sqlite.SQLiteStatement s) { statement = s; }
    public int j() { return statement.executeUpdateDelete(); }
}

// Stand-in for an SQLite statement wrapper: runs an update or delete.
package androidx.sqlite.db;
public class SupportSQLiteStatement {
    public final android.database.sqlite.SQLiteStatement statement;
    public SupportSQLiteStatement(android.database.sqlite.SQLiteStatement s) { statement = s; }
    public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
}

// Stand-in for the work manager's database: creates the workspec table and gives its DAO.
package M0;
public class WorkDatabase extends androidx.room.RoomDatabase {
    public WorkDatabase(android.database.sqlite.SQLiteDatabase db) {
        super(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec(id TEXT PRIMARY KEY, state INTEGER)");
    }
    public U0.n_2 g() { return new U0.n_2(this); }
}

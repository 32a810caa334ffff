// Stand-in for the work manager's database: creates the workspec table and gives its DAO.
package androidx.work.impl;
import androidx.work.impl.model.WorkSpecDao;
public class WorkDatabase extends androidx.room.RoomDatabase {
    public WorkDatabase(android.database.sqlite.SQLiteDatabase db) {
        super(db);
        // Only the id and state columns are created, far fewer than WorkManager's own workspec
        // table has.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec(id TEXT PRIMARY KEY, state INTEGER)");
    }
    public WorkSpecDao workSpecDao() { return new WorkSpecDao(this); }
}

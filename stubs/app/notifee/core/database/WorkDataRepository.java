// Stand-in for the notification library's work data repository: deletes work_data rows in SQLite.
package app.notifee.core.database;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class WorkDataRepository {
    public final SQLiteDatabase db;
    public WorkDataRepository(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS work_data(id TEXT PRIMARY KEY, data BLOB)");
    }
    public static void deleteByIds(WorkDataRepository r, List<?> ids) { for (Object id : ids) deleteById(r, String.valueOf(id)); }
    public static void deleteById(WorkDataRepository r, String id) { r.db.delete("work_data", "id = ?", new String[] {id}); }
}

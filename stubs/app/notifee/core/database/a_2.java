// Stand-in for the notification library's work data repository: deletes work_data rows in SQLite.
package app.notifee.core.database;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public class a_2 {
    public final SQLiteDatabase db;
    public a_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS work_data(id TEXT PRIMARY KEY, data BLOB)");
    }
    public static void g(a_2 r, List<?> ids) { for (Object id : ids) b(r, String.valueOf(id)); }
    public static void b(a_2 r, String id) { r.db.delete("work_data", "id = ?", new String[] {id}); }
}

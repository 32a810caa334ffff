// Stand-in for the work spec DAO: holds the statement deleting finished work.
package androidx.work.impl.model;
import androidx.room.RoomDatabase;
public class WorkSpecDao {
    public final RoomDatabase db;
    public final androidx.room.SharedSQLiteStatement pruneStatement;
    public WorkSpecDao(RoomDatabase db) { this.db = db; pruneStatement = new androidx.room.SharedSQLiteStatement(db, "DELETE FROM workspec WHERE state IN (2, 3, 5)"); }
}

// Stand-in for a Room database: transactions on an SQLiteDatabase.
package androidx.room;
import android.database.sqlite.SQLiteDatabase;
public class RoomDatabase {
    public final SQLiteDatabase db;
    public final ThreadLocal<Object> suspendingTransaction = new ThreadLocal<>();
    public RoomDatabase(SQLiteDatabase db) { this.db = db; }
    public void assertNotSuspendingTransaction() {
        if (suspendingTransaction.get() != null && !db.inTransaction()) throw new IllegalStateException("suspending transaction");
    }
    /**
     * No main-thread check or trigger sync, unlike Room.
     */
    public void beginTransaction() { db.beginTransaction(); }
    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
    public void endTransaction() { db.endTransaction(); }
}

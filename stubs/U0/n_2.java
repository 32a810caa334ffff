// Stand-in for the work spec DAO: holds the statement deleting finished work.
package U0;
import androidx.room.RoomDatabase;
public class n_2 {
    public final RoomDatabase a;
    public final androidx.room.SharedSQLiteStatement m;
    public n_2(RoomDatabase a) { this.a = a; m = new androidx.room.SharedSQLiteStatement(a, "DELETE FROM workspec WHERE state IN (2, 3, 5)"); }
}

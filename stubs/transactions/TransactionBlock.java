// Stand-in for the database transaction block: runs the body in a transaction.
package transactions;
import androidx.room.*;
import blocking.PendingCall;
import java.util.concurrent.Callable;
public class TransactionBlock implements Callable<Object> {
    final RoomDatabase db;
    final PendingCall call;
    final TransactionBody body;
    public TransactionBlock(RoomDatabase db, PendingCall call, TransactionBody body, Object parent) {
        this.db = db;
        this.call = call;
        this.body = body;
    }
    @Override
    public Object call() throws Exception {
        Object r;
        db.beginTransaction();
        try {
            r = body.call();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        call.resume(r);
        return r;
    }
}

// Stand-in for the database library's transaction block: runs a body in a transaction, resumes the call.
package transactions;

import androidx.room.G_2;
import androidx.room.H_2;
import blocking.PendingCall;
import java.util.concurrent.Callable;

public class TransactionBlock implements Callable<Object> {
    private final G_2 db;
    private final PendingCall call;
    private final H_2 body;

    public TransactionBlock(G_2 db, PendingCall call, H_2 body, Object parent) {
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

// Stand-in for a database transaction body; callers implement it.
package androidx.room;
import java.util.concurrent.Callable;
public interface TransactionBody extends Callable<Object> {}

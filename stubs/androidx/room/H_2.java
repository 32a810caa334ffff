// Stand-in for the database library's transaction body: the work done inside a transaction.
package androidx.room;

import java.util.concurrent.Callable;

public interface H_2 extends Callable<Object> {}

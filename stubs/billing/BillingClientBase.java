// Stand-in for the billing client: runs scheduled tasks on its executor and records failures.
package billing;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.internal.play_billing.zzjd;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class BillingClientBase {
    public final Context context;
    public final Executor executor;
    public final List<List<Object>> failures = new ArrayList<>();

    public BillingClientBase(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public void schedule(Runnable task, int code) {
        executor.execute(task);
    }

    public void reportFailure(int code, zzjd reason, BillingResponse response) {
        failures.add(Arrays.asList(code, reason, response));
        Log.w("BillingClient", "Billing failure " + code + ": " + reason);
    }
}

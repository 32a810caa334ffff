// Stand-in for the testing billing client: asks the caller's override service, records failures.
package billing;

import android.content.Context;
import com.google.android.gms.internal.play_billing.zzjd;
import java.util.concurrent.Executor;

public class TestingBillingClient extends BillingClientBase {
    public OverrideService overrideService;

    public TestingBillingClient(Context context, Executor executor) {
        super(context, executor);
    }

    public void recordFailure(int code, zzjd reason, BillingResponse response) {
        reportFailure(code, reason, response);
    }
}

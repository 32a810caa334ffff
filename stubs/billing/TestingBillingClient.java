// Stand-in for the testing billing client: asks the caller's override service, records failures.
package billing;

import android.content.Context;
import com.google.android.gms.internal.play_billing.zzjd;
import java.util.Collections;
import java.util.concurrent.Executor;
import queries.QueryRequest;

public class TestingBillingClient extends BillingClientBase {
    public OverrideService overrideService;

    public TestingBillingClient(Context context, Executor executor) {
        super(context, executor);
    }

    public void recordFailure(int code, zzjd reason, BillingResponse response) {
        reportFailure(code, reason, response);
    }

    public static void runQuery(TestingBillingClient c, QueryRequest r, ProductListener l) {
        l.onProductDetailsResponse(BillingResults.ok, Collections.emptyList());
    }

    public static void runConsume(TestingBillingClient c, ConsumeRequest r, ConsumeListener l) {
        l.onConsumeResponse(BillingResults.itemNotOwned, r.token);
    }

    public static void runAcknowledge(TestingBillingClient c, AcknowledgeRequest r, AcknowledgeListener l) {
        l.onAcknowledgePurchaseResponse(BillingResults.itemNotOwned);
    }
}

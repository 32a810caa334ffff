package app.glue;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import billing.*;
import com.google.android.gms.internal.play_billing.zzjd;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import queries.QueryRequest;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRunnableBillingTest {
    @Test
    public void kinds9To12AnswerUnpaid() {
        TestingBillingClient c = new TestingBillingClient(RuntimeEnvironment.getApplication(), Runnable::run);
        List<Object> got = new ArrayList<>();
        ConsumeListener cl = (r, t) -> { got.add(r.responseCode); got.add(t); };
        ConsumeRequest req = new ConsumeRequest("tok");
        new TaskRunnable(c, cl, req, 9).run();
        new TaskRunnable(c, new QueryRequest(), (ProductListener) (r, d) -> { got.add(r.responseCode); got.add(d); }, 10).run();
        new TaskRunnable(c, req, cl, 11).run();
        new TaskRunnable(c, new AcknowledgeRequest(), (AcknowledgeListener) r -> got.add(r.responseCode), 12).run();
        assertEquals(Arrays.asList(4, zzjd.EXECUTE_ASYNC_TIMEOUT, BillingResults.asyncTimeout), c.failures.get(0));
        assertEquals(Arrays.asList(-3, "tok", 0, List.of(), 8, "tok", 8), got);
    }

    @Test
    public void defaultSendsMessageHandled() {
        Context ctx = RuntimeEnvironment.getApplication();
        MessagingClient mc = MessagingClient.getInstance(ctx);
        int id = mc.nextRequestId, n = mc.outbox.size();
        CountDownLatch latch = new CountDownLatch(3);
        send(ctx, new Intent().putExtra("google.message_id", "g1").putExtra("message_id", "m0")
                .putExtra("google.product_id", 7), latch);
        send(ctx, new Intent().putExtra("message_id", "m1"), latch);
        send(null, new Intent().putExtra("message_id", ""), latch);
        assertEquals(0, latch.getCount());
        assertEquals(n + 2, mc.outbox.size());
        MessageRequest a = mc.outbox.get(n), b = mc.outbox.get(n + 1);
        assertEquals(Arrays.asList(id, 2, 0, id + 1), Arrays.asList(a.requestId, a.what, a.flags, b.requestId));
        assertEquals("g1", a.data.getString("google.message_id"));
        assertEquals(7, a.data.getInt("google.product_id"));
        assertTrue(a.data.getBoolean("supports_message_handled"));
        assertEquals("m1", b.data.getString("google.message_id"));
        assertFalse(b.data.containsKey("google.product_id"));
    }

    private void send(Context c, Intent i, CountDownLatch l) {
        new TaskRunnable(c, new MessageEnvelope(i), l, 13).run();
    }
}

/*
 * Drives TaskRunnable through its billing kinds and its messaging kinds. The last constructor
 * argument picks the branch, and the meaning and order of the other three change with it. Billing
 * runs use a client built on the direct executor Runnable::run, so every listener has fired by the
 * time run() returns, and one shared list records results in call order. Messaging runs go through
 * the process-wide MessagingClient and count down a shared CountDownLatch.
 */
package app.glue;

import static org.junit.Assert.*;

import android.content.Intent;
import billing.*;
import com.google.android.gms.internal.play_billing.zzjd;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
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
        // Kind 9 takes the listener before the request, while kind 11 below takes the request
        // first and the listener second.
        new TaskRunnable(c, cl, req, 9).run();
        new TaskRunnable(c, new QueryRequest(), (ProductListener) (r, d) -> { got.add(r.responseCode); got.add(d); }, 10).run();
        new TaskRunnable(c, req, cl, 11).run();
        new TaskRunnable(c, new AcknowledgeRequest(), (AcknowledgeListener) r -> got.add(r.responseCode), 12).run();
        // Only the first recorded failure is checked: code 4, paired with the zzjd timeout
        // constant and the shared asyncTimeout result.
        assertEquals(Arrays.asList(4, zzjd.EXECUTE_ASYNC_TIMEOUT, BillingResults.asyncTimeout), c.failures.get(0));
        // Expected sequence per run: kind 9 gives -3 and the token, kind 10 gives 0 and an empty
        // list, kind 11 gives 8 and the token, and kind 12 gives 8 alone.
        assertEquals(Arrays.asList(-3, "tok", 0, List.of(), 8, "tok", 8), got);
    }

    @Test
    public void defaultSendsMessageHandled() {
        MessagingClient mc = MessagingClient.getInstance(RuntimeEnvironment.getApplication());
        // The client is a shared instance, so the next request id and the outbox size are read
        // first, and every later check is made relative to them.
        int id = mc.nextRequestId, n = mc.outbox.size();
        CountDownLatch latch = new CountDownLatch(3);
        send(new Intent().putExtra("google.message_id", "g1").putExtra("message_id", "m0")
                .putExtra("google.product_id", 7), latch);
        send(new Intent().putExtra("message_id", "m1"), latch);
        // This run, with a null context, kind -1 and an empty message_id, must still count the
        // latch down but add nothing. That is why the latch reaches 0 while the outbox grows by
        // only 2.
        new TaskRunnable(null, new MessageEnvelope(new Intent().putExtra("message_id", "")), latch, -1).run();
        assertEquals(0, latch.getCount());
        assertEquals(n + 2, mc.outbox.size());
        MessageRequest a = mc.outbox.get(n), b = mc.outbox.get(n + 1);
        assertEquals(Arrays.asList(id, 2, 0, id + 1), Arrays.asList(a.requestId, a.what, a.flags, b.requestId));
        // The first message keeps google.message_id and google.product_id but drops the plain
        // message_id m0. The second, lacking google.message_id, carries m1 under that key instead.
        assertEquals("Bundle[{google.product_id=7, google.message_id=g1, supports_message_handled=true}]",
                a.data.toString());
        assertEquals("Bundle[{google.message_id=m1, supports_message_handled=true}]", b.data.toString());
    }

    private void send(Intent i, CountDownLatch l) {
        new TaskRunnable(RuntimeEnvironment.getApplication(), new MessageEnvelope(i), l, 13).run();
    }
}

// Stand-in for the messaging completion listener: counts the latch down.
package billing;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;
public class MultiListener implements OnCompleteListener<Object> {
    private final CountDownLatch latch;
    public MultiListener(CountDownLatch latch, int kind) { this.latch = latch; }
    @Override
    public void onComplete(Task<Object> task) { latch.countDown(); }
}

// Stand-in for a settable future: a Guava AbstractFuture made public.
package futures;
import com.google.common.util.concurrent.AbstractFuture;
public class SettableResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object v) { return super.set(v); }
    @Override
    public boolean setException(Throwable t) { return super.setException(t); }
    public boolean cancel() { return cancel(false); }
}

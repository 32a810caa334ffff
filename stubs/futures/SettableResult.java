// Stand-in for a settable future: a Guava future with public set, setException and cancel.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object v) { return super.set(v); }

    @Override
    public boolean setException(Throwable t) { return super.setException(t); }

    public boolean cancel() { return cancel(false); }
}

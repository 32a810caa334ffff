// Stand-in for the JS bridge's message queue thread: completes a settable future with a callable's value or failure.
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;
import java.util.concurrent.Callable;

public final class MessageQueueThreadImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void completeWithCallable(SimpleSettableFuture<?> f, Callable<?> c) {
        try { ((SimpleSettableFuture) f).set(c.call()); } catch (Exception e) { f.setException(e); }
    }
}

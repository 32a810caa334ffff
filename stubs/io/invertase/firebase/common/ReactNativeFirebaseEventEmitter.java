// Stand-in for the messaging event emitter: queues events until JavaScript is ready and a context is set.
package io.invertase.firebase.common;

import com.facebook.react.bridge.ReactContext;
import io.invertase.firebase.interfaces.NativeEvent;
import java.util.ArrayList;
import java.util.List;

public class ReactNativeFirebaseEventEmitter {
    public boolean jsReady;
    public ReactContext reactContext;
    public final List<NativeEvent> queuedEvents = new ArrayList<>(), sentEvents = new ArrayList<>();
    public static synchronized void notifyJsReady(ReactNativeFirebaseEventEmitter e, Boolean ready) { e.jsReady = ready; flush(e); }
    public static synchronized void attachReactContext(ReactNativeFirebaseEventEmitter e, ReactContext c) { e.reactContext = c; flush(e); }
    public static synchronized void sendEvent(ReactNativeFirebaseEventEmitter e, NativeEvent ev) { e.queuedEvents.add(ev); flush(e); }
    static void flush(ReactNativeFirebaseEventEmitter e) {
        if (!e.jsReady || e.reactContext == null) return;
        // Events are only recorded here; the library emits them to JavaScript through the device
        // event emitter.
        e.sentEvents.addAll(e.queuedEvents);
        e.queuedEvents.clear();
    }
}

/*
 * Checks that a DispatchRunnable built from a target, an argument and an int kind hands the
 * argument on to the target, with one kind for each call shape. Each test builds targets from
 * method references or anonymous classes that append to got, calls run, and compares got with the
 * expected sequence.
 */
package dispatch;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import commandevents.CommandEvent;
import com.facebook.react.uimanager.events.Event;
import components.ComponentListener;
import componentstate.ComponentState;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import tasks.TaskResult;
import web.UrlHolder;
import web.UrlRequest;
import work.ResultDispatcher;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class DispatchHandOnTest {
    /**
     * An instance field, so JUnit's fresh instance per test starts every test with an empty list.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Calls run() directly rather than on a Thread, so the dispatch has finished before any
     * assertion runs; the other dispatch tests import this helper statically.
     */
    static void run(Object target, Object argument, int kind) { new DispatchRunnable(target, argument, kind).run(); }

    @Test public void commandTypefaceEventAndResultHandedOn() {
        CommandEvent c = new CommandEvent();
        Event e = new Event() {};
        TaskResult r = new TaskResult();
        // The cast decides which interface the method reference becomes; with kinds 1, 2 and 4 the
        // argument goes straight to it.
        run((commands.ViewCommandHandler) got::add, c, 1);
        run((typeface.TypefaceCallback) got::add, Typeface.DEFAULT, 2);
        run((events.EventEmitter) got::add, e, 4);
        // With kind 8 the dispatcher receives the result plus a second value, and the assertion
        // requires that value to be false.
        run((ResultDispatcher) (x, f) -> { got.add(x); got.add(f); }, r, 8);
        assertEquals(List.of(c, Typeface.DEFAULT, e, r, false), got);
    }

    @Test public void stringRoutedWithUrl() {
        run(new UrlHolder(new UrlRequest() {
            public String getUrl() { return "http://u"; }
            public void route(String s, String url) { got.add(s + " " + url); }
        }), "s", 5);
        assertEquals(List.of("s http://u"), got);
    }

    @Test public void listenersGetStateInOrder() {
        List<ComponentListener> ls = new ArrayList<>();
        for (String t : new String[] {"a", "b"}) ls.add(new ComponentListener(t) {
            public void onStateChanged(Object target, Object v) { got.add(target + "=" + v + "/" + getLastValue()); }
        });
        // With kind 10 every listener is called in list order. The expected "a=7/7" requires the
        // first argument to print as the listener's constructor string and getLastValue to be 7
        // already during the callback.
        run(ls, new ComponentState(7), 10);
        assertEquals(List.of("a=7/7", "b=7/7"), got);
    }

    @Test public void releasesReachListeners() {
        AudioSink.AudioTrackConfig c = new AudioSink.AudioTrackConfig();
        // Kind 27 reaches the listener through EventDispatcher, while kind 28 calls the sink
        // listener directly.
        run(new AudioRendererEventListener.EventDispatcher(got::add), "dec", 27);
        run((AudioSink.Listener) got::add, c, 28);
        assertEquals(List.of("dec", c), got);
    }
}

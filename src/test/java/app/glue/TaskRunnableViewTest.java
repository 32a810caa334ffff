/*
 * Exercises the TaskRunnable kinds that touch networking, lifecycle callbacks and view animation
 * under Robolectric. Kind 6 runs an image fetch against a throwaway local HTTP server and reports
 * either the body or a failure message through the fetcher callback. Kind 7 replays callbacks from
 * a LifecycleSnapshot into a proxied LifecycleCallback. Kind 8 drives an AppBarLayout fling frame
 * by frame with a paused choreographer. Each helper builds fresh inputs for one run and returns
 * what the test inspects.
 */
package app.glue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.producers.*;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.appbar.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;
import lifecycle.LifecycleSnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRunnableViewTest {
    @Test
    public void kind6FetchesOverHttp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress(). The
        // /img handler answers 200 with the three bytes of "png".
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/img", x -> {
            x.sendResponseHeaders(200, 3);
            x.getResponseBody().write("png".getBytes());
            x.close();
        });
        s.start();
        String base = "http://127.0.0.1:" + s.getAddress().getPort();
        List<Object> got = new ArrayList<>();
        // Success and failure both append to the same list, so the later size check counts every
        // callback, whichever path it took.
        NetworkFetcher.Callback cb = new NetworkFetcher.Callback() {
            public void onResponse(InputStream in, int n) throws IOException { got.add(new String(in.readAllBytes())); }
            public void onFailure(Throwable t) { got.add(t.getMessage()); }
        };
        // The equality depends on the simulated clock not moving while the fetch runs.
        assertEquals(SystemClock.uptimeMillis(), fetch(base + "/img", cb).responseTime);
        // No context is registered for /none, so the server answers 404 and the fetcher reports it
        // through onFailure with the status and URI.
        fetch(base + "/none", cb);
        s.stop(0);
        // With the server stopped, this fetch must still reach a callback. Only the list size
        // checks it, since its failure message is never compared.
        fetch(base + "/img", cb);
        assertEquals("png", got.get(0));
        assertEquals("HTTP 404 for " + base + "/none", got.get(1));
        assertEquals(3, got.size());
    }

    private HttpUrlConnectionNetworkFetchState fetch(String uri, NetworkFetcher.Callback cb) {
        HttpUrlConnectionNetworkFetchState st = new HttpUrlConnectionNetworkFetchState(new BaseProducerContext(new ImageRequest(Uri.parse(uri))));
        new TaskRunnable(st, cb, new HttpUrlConnectionNetworkFetcher(new MonotonicClock()), 6).run();
        return st;
    }

    @Test
    public void kind7ReplaysLifecycle() {
        Bundle saved = new Bundle(), inner = new Bundle();
        saved.putBundle("k", inner);
        assertEquals(List.of(), replay(0, saved));
        // State 3 passes the bundle stored under key "k", then replays onStart and onResume. State
        // 5 with no saved bundle passes null and goes on through onStop and onDestroy. State 0
        // replays nothing at all.
        assertEquals(Arrays.asList(inner, "onStart", "onResume"), replay(3, saved));
        assertEquals(Arrays.asList(null, "onStart", "onResume", "onStop", "onDestroy"), replay(5, null));
    }

    private List<Object> replay(int state, Bundle saved) {
        List<Object> ev = new ArrayList<>();
        LifecycleCallback f = (LifecycleCallback) Proxy.newProxyInstance(LifecycleCallback.class.getClassLoader(), new Class<?>[] {LifecycleCallback.class},
                (p, m, a) -> ev.add(a == null ? m.getName() : a[0]));
        LifecycleSnapshot s = new LifecycleSnapshot();
        s.state = state;
        s.savedState = saved;
        new TaskRunnable(f, "k", s, 7).run();
        return ev;
    }

    @Test
    public void kind8AnimatesFlingThenLifts() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout layout = new CoordinatorLayout(act);
        AppBarLayout bar = new AppBarLayout(act);
        bar.liftOnScroll = true;
        View content = new View(act) { public boolean canScrollVertically(int d) { return true; } };
        content.setId(7);
        layout.addView(bar, new FrameLayout.LayoutParams(-1, 100));
        layout.addView(content);
        act.setContentView(layout);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // Pausing the choreographer makes frame callbacks run only as the main looper clock is
        // advanced, so the animation can be sampled midway.
        ShadowChoreographer.setPaused(true);
        AppBarLayout.BaseBehavior b = new AppBarLayout.BaseBehavior();
        b.scroller = new OverScroller(act);
        // A 100 ms scroll from 0 to -70 gives the fling that the runnable will follow.
        b.scroller.startScroll(0, 0, 0, -70, 100);
        new TaskRunnable(layout, bar, b, 8).run();
        // About halfway through, the bar must sit strictly between 0 and -70 and must not yet be
        // lifted.
        main.idleFor(Duration.ofMillis(48));
        assertTrue(bar.getTop() < 0 && bar.getTop() > -70 && !bar.lifted);
        // Another 160 ms runs well past the scroll's end. The bar finishes at -100, its full
        // layout height of 100, and only then is it lifted.
        for (int i = 0; i < 10; i++) main.idleFor(Duration.ofMillis(16));
        assertEquals(-100, bar.getTop());
        assertTrue(bar.lifted);
    }
}

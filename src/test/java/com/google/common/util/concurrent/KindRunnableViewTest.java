/*
 * Tests KindRunnable branches that work on views, activity lifecycle callbacks and the Glide
 * caches. The shown helper places a view as an activity's content, and that separates the views
 * that trigger diagnostic logs from those that do not. Later tests run kinds against a
 * SwipeDismissBehavior settle loop, activity-recreation callbacks and tokens, and image preloading
 * or clearing. Results are read from ShadowLog, from the got list, or from Glide's memory cache
 * and pools.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Bitmap;
import android.os.*;
import android.util.Base64;
import android.view.View;
import android.widget.OverScroller;
import com.bumptech.glide.Glide;
import com.facebook.react.bridge.*;
import com.facebook.react.views.view.ReactViewGroup;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35)
public class KindRunnableViewTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    /**
     * Placing the view as the content of a set-up activity attaches it. The view is returned so
     * that calls can be nested.
     */
    View shown(View v) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(v);
        return v;
    }

    @Test public void kinds2and4() {
        ReactViewGroup parent = new ReactViewGroup(app);
        View hidden = new View(app);
        hidden.setId(5);
        // Kind 2 runs with a ReactViewGroup parent and kind 4 with no parent. Each is tried once
        // with a view never placed in an activity and once with a shown view.
        new KindRunnable(2, parent, hidden, false).run();
        new KindRunnable(4, null, hidden, false).run();
        new KindRunnable(2, parent, shown(new View(app)), false).run();
        new KindRunnable(4, null, shown(new View(app)), false).run();
        String msg = KindRunnableFutureTest.last("ReactClippingProhibitedView");
        assertTrue(msg.startsWith("Child view has been added"));
        // The message names the child's id 5 and the parent's id, each followed by that view's
        // string form.
        assertTrue(msg.endsWith("Child: [5] " + hidden + " Parent: [" + parent.getId() + "] " + parent));
        assertTrue(KindRunnableFutureTest.last("ReactRootView").endsWith("Child: android.view.View child ID: 5"));
        // Exactly one entry per tag proves that the shown views logged nothing.
        assertEquals(1, ShadowLog.getLogsForTag("ReactClippingProhibitedView").size());
        assertEquals(1, ShadowLog.getLogsForTag("ReactRootView").size());
    }

    @Test public void kind8() {
        int[] posts = {0};
        View v = shown(new View(app) {
            @Override public void postOnAnimation(Runnable r) { posts[0]++; super.postOnAnimation(r); }
        });
        OverScroller s = new OverScroller(app);
        // A 100 px scroll over 200 ms gives the drag helper motion to settle.
        s.startScroll(0, 0, 100, 0, 200);
        com.google.android.material.behavior.SwipeDismissBehavior b = new com.google.android.material.behavior.SwipeDismissBehavior();
        new KindRunnable(b, v, false).run();
        // Without a drag helper, the run posts no animation callback.
        assertEquals(0, posts[0]);
        b.viewDragHelper = new androidx.customview.widget.ViewDragHelper(s);
        new KindRunnable(b, v, false).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int n = posts[0];
        // Within a second the settle reposts itself on each frame, more than twice, and the
        // scroller finishes.
        assertTrue(n > 2 && s.isFinished());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Another second adds no posts, so reposting stops once the scroller is done.
        assertEquals(n, posts[0]);
    }

    @Test public void kinds18to20() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).get();
        androidx.core.app.LifecycleCheckCallbacks cb = new androidx.core.app.LifecycleCheckCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { got.add(a); }
        };
        new KindRunnable(18, act, cb, false).run();
        // Kind 18 stores the activity as the recreating token on the callbacks.
        assertSame(act, cb.currentlyRecreatingToken);
        app.registerActivityLifecycleCallbacks(cb);
        new KindRunnable(19, cb, app, false).run();
        Robolectric.buildActivity(Activity.class).create();
        // Creating a new activity after kind 19 runs does not reach onActivityCreated, so kind 19
        // removed the callbacks from the application.
        assertEquals(0, got.size());
        new KindRunnable(new Object(), new Binder(), 20).run();
        // A plain Object as the first argument leaves nothing under the ActivityRecreator tag.
        assertNull(KindRunnableFutureTest.last("ActivityRecreator"));
        Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        new KindRunnable(thread, new Binder(), 20).run();
        // With the real ActivityThread, fetched by reflection, the call fails for a fresh Binder
        // token. The failure is logged with this message instead of being thrown.
        assertEquals("Exception while invoking performStopActivity", KindRunnableFutureTest.last("ActivityRecreator"));
    }

    Map<String, String> src(String uri) { return Collections.singletonMap("uri", uri); }

    @Test public void kind22() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The same 2x2 PNG feeds both sources: inline as a base64 data URI, and on disk as a
        // temporary file.
        String data = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        File f = File.createTempFile("img", ".png");
        f.deleteOnExit();
        try (OutputStream out = new FileOutputStream(f)) { png.writeTo(out); }
        List<ReadableMap> items = Arrays.asList(new ReadableMap(src(data)), new ReadableMap(src("file://" + f.getPath())));
        new KindRunnable(22, Robolectric.buildActivity(Activity.class).get(), new ReadableArray(items), false).run();
        Glide glide = Glide.get(app);
        assertEquals(2, glide.memoryCache.get(data).getWidth());
        assertNotNull(glide.memoryCache.get("file:" + f.getPath()));
    }

    @Test public void kind23() throws Exception {
        Glide glide = Glide.get(app);
        Bitmap bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        glide.memoryCache.put("k", bm);
        // The memory cache and both pools are given content first, so that clearing them can be
        // observed.
        glide.bitmapPool.bitmaps.add(bm);
        glide.arrayPool.release(new byte[8]);
        Activity act = Robolectric.buildActivity(Activity.class).get();
        Promise p = got::add;
        // Kind 23 run off the main thread throws before touching the caches or the promise, and
        // the message is recorded instead.
        Thread t = new Thread(() -> {
            try {
                new KindRunnable(23, p, act, false).run();
            } catch (IllegalArgumentException e) {
                got.add(e.getMessage());
            }
        });
        t.start();
        t.join();
        assertEquals(Arrays.asList("You must call this method on the main thread"), got);
        // On the test thread, which Robolectric treats as the main thread, the memory cache and
        // both pools are emptied and the promise is resolved with null.
        new KindRunnable(23, p, act, false).run();
        assertEquals(0, glide.memoryCache.size());
        assertTrue(glide.bitmapPool.bitmaps.isEmpty() && glide.arrayPool.kept.isEmpty());
        assertEquals(2, got.size());
        assertNull(got.get(1));
    }
}

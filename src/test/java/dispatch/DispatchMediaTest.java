/*
 * Drives DispatchRunnable against media player, audio, metrics and surface targets, then checks
 * the state each target is left in. The Session shadow takes the place of the platform
 * PlaybackSession, so every report call is recorded in one static list that the metrics test
 * reads. Each test calls the shared run helper synchronously and then reads fields of the target.
 */
package dispatch;

import static org.junit.Assert.*;

import static dispatch.DispatchHandOnTest.run;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.metrics.*;
import android.view.Surface;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.SettableFuture;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class) @Config(sdk = 35, shadows = DispatchMediaTest.Session.class)
public class DispatchMediaTest {
    @Implements(PlaybackSession.class)
    public static class Session {
        /**
         * This list is static, so it is shared by every session and carries over between tests;
         * that is why the metrics test clears it before dispatching.
         */
        static final List<Object> got = new ArrayList<>();
        @Implementation protected void reportTrackChangeEvent(TrackChangeEvent e) { got.add(e); }
        @Implementation protected void reportNetworkEvent(NetworkEvent e) { got.add(e); }
        @Implementation protected void reportPlaybackErrorEvent(PlaybackErrorEvent e) { got.add(e); }
        @Implementation protected void reportPlaybackMetrics(PlaybackMetrics e) { got.add(e); }
        @Implementation protected void reportPlaybackStateEvent(PlaybackStateEvent e) { got.add(e); }
    }

    @Test public void finishedOperationRemovedAndStateRefreshed() {
        SimpleBasePlayer p = new SimpleBasePlayer() { protected Object getState() { return "s"; } };
        SettableFuture<Object> a = SettableFuture.create(), b = SettableFuture.create();
        p.pendingOperations.addAll(List.of(a, b));
        // Kind 20 finishes operation a, but b is still pending, so the state must stay null.
        run(p, a, 20);
        assertNull(p.state);
        // Finishing b empties the set, so the state is refreshed from getState() and becomes "s".
        run(p, b, 20);
        assertEquals("s", p.state);
    }

    @Test public void audioManagerFetchedAndConditionOpened() {
        ConditionVariable cv = new ConditionVariable();
        run(cv, RuntimeEnvironment.getApplication(), 21);
        // Because run is synchronous, the condition is already open, so block returns true without
        // waiting out its 1 ms.
        assertTrue(cv.block(1));
        assertSame(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class), AudioManagerCompat.audioManager);
    }

    @Test public void metricsReportedToSession() {
        MediaMetricsListener l = new MediaMetricsListener(RuntimeEnvironment.getApplication()
                .getSystemService(MediaMetricsManager.class).createPlaybackSession());
        List<Object> events = List.of(new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build(),
                new NetworkEvent.Builder().build(), new PlaybackErrorEvent.Builder().setException(new Exception()).build(),
                new PlaybackMetrics.Builder().build(), new PlaybackStateEvent.Builder().build());
        Session.got.clear();
        // Kinds 22 to 26 map in order onto the five events, so the recorded list must equal events
        // in that same order.
        for (int k = 22; k <= 26; k++) run(l, events.get(k - 22), k);
        assertEquals(events, Session.got);
    }

    @Test public void newSurfaceTextureInstalledOldPairReleased() {
        SphericalGLSurfaceView v = new SphericalGLSurfaceView();
        List<Object> released = new ArrayList<>();
        // a overrides release so the call is recorded instead of freeing the texture.
        SurfaceTexture a = new SurfaceTexture(0) { public void release() { released.add(this); } }, b = new SurfaceTexture(1);
        // This first replacement has no old pair, so nothing is released yet.
        run(v, a, 29);
        Surface old = v.surface;
        // The assertions below require kind -1 to replace the texture as well: b must be installed
        // with a fresh Surface, and both the Surface built around a and a itself must be released.
        run(v, b, -1);
        assertSame(b, v.surfaceTexture);
        assertTrue(v.surface.isValid());
        assertFalse(old.isValid());
        assertEquals(List.of(a), released);
        // Frees the Surface that the test leaves installed.
        v.surface.release();
    }
}

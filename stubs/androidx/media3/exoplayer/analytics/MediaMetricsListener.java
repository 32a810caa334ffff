// Stand-in for the media metrics listener: reports each event to the platform's PlaybackSession.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.*;

public final class MediaMetricsListener {
    public final PlaybackSession playbackSession;
    public MediaMetricsListener(PlaybackSession s) { playbackSession = s; }
    public static void reportPlaybackError(MediaMetricsListener l, PlaybackErrorEvent e) { l.playbackSession.reportPlaybackErrorEvent(e); }
    public static void reportPlaybackMetrics(MediaMetricsListener l, PlaybackMetrics m) { l.playbackSession.reportPlaybackMetrics(m); }
    public static void reportNetworkEvent(MediaMetricsListener l, NetworkEvent e) { l.playbackSession.reportNetworkEvent(e); }
    public static void reportTrackChange(MediaMetricsListener l, TrackChangeEvent e) { l.playbackSession.reportTrackChangeEvent(e); }
    public static void reportPlaybackState(MediaMetricsListener l, PlaybackStateEvent e) { l.playbackSession.reportPlaybackStateEvent(e); }
}

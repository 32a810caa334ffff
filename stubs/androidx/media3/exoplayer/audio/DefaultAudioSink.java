// Stand-in for the default audio sink: tells its listener an audio track was released.
package androidx.media3.exoplayer.audio;

public final class DefaultAudioSink {
    public static void notifyAudioTrackReleased(AudioSink.Listener l, AudioSink.AudioTrackConfig c) { l.onAudioTrackReleased(c); }
}

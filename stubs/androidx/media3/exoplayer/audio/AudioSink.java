// Stand-in for the audio sink's listener (implemented by callers) and track config (a type only).
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener { void onAudioTrackReleased(AudioTrackConfig c); }
    final class AudioTrackConfig {}
}

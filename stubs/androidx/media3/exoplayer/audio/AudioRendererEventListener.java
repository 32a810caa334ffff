// Stand-in for the audio renderer listener (implemented by callers) and its dispatcher, which calls it.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    void onAudioDecoderReleased(String name);
    final class EventDispatcher {
        public final AudioRendererEventListener listener;
        public EventDispatcher(AudioRendererEventListener l) { listener = l; }
        /**
         * Calls the listener at once; the library posts through a Handler.
         */
        public static void notifyDecoderReleased(EventDispatcher d, String name) { d.listener.onAudioDecoderReleased(name); }
    }
}

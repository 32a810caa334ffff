// Stand-in for the media library's audio manager holder: fetches the AudioManager, then opens the condition.
package androidx.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;
import androidx.media3.common.util.ConditionVariable;

public final class AudioManagerCompat {
    public static volatile AudioManager audioManager;
    public static void fetchAudioManager(Context c, ConditionVariable cv) {
        audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        cv.open();
    }
}

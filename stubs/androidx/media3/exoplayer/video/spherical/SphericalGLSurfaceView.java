// Stand-in for the spherical video view: installs a new SurfaceTexture and Surface, releasing the old pair.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SphericalGLSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * Notifies no video surface listeners, unlike the library's view.
     */
    public static void replaceSurfaceTexture(SphericalGLSurfaceView v, SurfaceTexture t) {
        SurfaceTexture oldT = v.surfaceTexture;
        Surface oldS = v.surface;
        v.surfaceTexture = t;
        v.surface = new Surface(t);
        if (oldS != null) oldS.release();
        if (oldT != null) oldT.release();
    }
}

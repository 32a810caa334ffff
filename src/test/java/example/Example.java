/*
 * Prints, without asserting, what a few helpers return when called as a caller would: TextStyle's
 * pixel conversion at 400dpi, recording and dumping base APK paths, copying a stream through a
 * buffer pool, the name GlideThreadFactory gives a thread, and a zam's maxSize. The values appear
 * in the test output.
 */
package example;

import app.glue.GlideThreadFactory;
import app.glue.MultiRoleHandler;
import bufferpool.LruBufferPool;
import com.google.android.gms.internal.base.zam;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import style.TextStyle;

/** Shows a few jobs as a caller uses them: run with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "400dpi")
public class Example {
    @Test
    public void run() throws IOException {
        TextStyle style = new TextStyle();
        style.setRawFontSize(14f);
        style.setRawLineHeight(16f);
        // At 400dpi the density is 2.5, so a font size of 14 becomes 35 px. Line height comes back
        // as a multiplier of the font size: 16 × 2.5 = 40, so 40 / 35.
        System.out.println("TextStyle at 400dpi: fontSize " + style.getFontSize() + ", lineHeight " + style.getLineHeight());

        MultiRoleHandler ring = new MultiRoleHandler(1);
        for (String path : new String[] {"/data/app/one.apk", "/data/app/two.apk", "/data/app/three.apk"}) {
            ring.recordBaseApkPath(path);
        }
        StringBuilder dump = new StringBuilder();
        // Prints whatever the handler built with 1 kept of the three recorded paths.
        ring.dumpRecordedPaths(dump);
        System.out.println(dump);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies 50000 zero bytes; the printed size shows how many of them reached out.
        new MultiRoleHandler(new LruBufferPool()).copyStream(new ByteArrayInputStream(new byte[50000]), out);
        System.out.println("Copied through the pool: 50000 bytes in, " + out.size() + " bytes out");

        System.out.println("Thread: " + new GlideThreadFactory(1).newThread(() -> {}).getName());
        System.out.println("zam maxSize: " + new zam().maxSize());
    }
}

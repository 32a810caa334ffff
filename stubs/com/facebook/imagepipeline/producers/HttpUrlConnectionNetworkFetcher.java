// Stand-in for the image pipeline's HTTP fetcher: opens a 2xx connection.
package com.facebook.imagepipeline.producers;
import android.net.Uri;
import com.facebook.common.time.MonotonicClock;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
public class HttpUrlConnectionNetworkFetcher {
    public final MonotonicClock mMonotonicClock;
    public HttpUrlConnectionNetworkFetcher(MonotonicClock c) { this.mMonotonicClock = c; }
    /**
     * maxRedirects is ignored here, while Fresco's fetcher follows 3xx answers itself and counts
     * each one against that limit.
     */
    public HttpURLConnection downloadFrom(Uri uri, int maxRedirects) throws IOException {
        HttpURLConnection h = (HttpURLConnection) new URL(uri.toString()).openConnection();
        int code = h.getResponseCode();
        if (code / 100 != 2) {
            h.disconnect();
            throw new IOException("HTTP " + code + " for " + uri);
        }
        return h;
    }
}

// Stand-in for the image pipeline's request: the source uri.
package com.facebook.imagepipeline.request;
import android.net.Uri;
public class ImageRequest {
    private final Uri uri;
    public ImageRequest(Uri uri) { this.uri = uri; }
    public Uri getSourceUri() { return uri; }
}

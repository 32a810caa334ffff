// Stand-in for the image library's transcoder interface.
package transcode;

import options.DecodeOptions;
import resource.ResourceHandle;

public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, DecodeOptions options);
}

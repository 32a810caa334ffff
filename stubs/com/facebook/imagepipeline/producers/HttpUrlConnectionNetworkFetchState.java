// Stand-in for the image pipeline's fetch state: request and fetch time.
package com.facebook.imagepipeline.producers;
public class HttpUrlConnectionNetworkFetchState {
    public final BaseProducerContext mContext;
    public long responseTime;
    public HttpUrlConnectionNetworkFetchState(BaseProducerContext b) { this.mContext = b; }
}

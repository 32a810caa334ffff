// Stand-in for the install-referrer client: keeps the listener it is connected with, for a caller to answer through.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public InstallReferrerStateListener listener;
    public static Builder newBuilder(Context c) { return new Builder(); }
    /**
     * This only stores the listener, while the Play Install Referrer client binds to the Play
     * Store service and calls the listener back itself.
     */
    public void startConnection(InstallReferrerStateListener l) { listener = l; }
    public static final class Builder {
        public InstallReferrerClient build() { return new InstallReferrerClient(); }
    }
}

// Stand-in for the install-referrer setup listener: implemented by callers.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}

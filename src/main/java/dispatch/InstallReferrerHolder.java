/*
 * Looks up the install-referrer client and listener classes once, null when absent, and keeps
 * client, proxy and response code volatile for other threads.
 */
package dispatch;

public class InstallReferrerHolder {
    public static Class<?> installReferrerClass = find("com.android.installreferrer.api.InstallReferrerClient");
    public static Class<?> installReferrerListenerClass = find("com.android.installreferrer.api.InstallReferrerStateListener");
    public volatile Object client, proxy;
    public volatile Integer responseCode;

    static Class<?> find(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) { return null; }
    }
}

package dispatch;

public class InstallReferrerHolder {
    public static Class<?> install_referrer_class = find("com.android.installreferrer.api.InstallReferrerClient");
    public static Class<?> install_referrer_listener_class = find("com.android.installreferrer.api.InstallReferrerStateListener");
    public volatile Object client, proxy;
    public volatile Integer responseCode;

    static Class<?> find(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) { return null; }
    }
}

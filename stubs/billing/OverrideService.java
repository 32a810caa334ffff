// Stand-in for the billing override service: implemented by the caller.
package billing;

public interface OverrideService {
    void zza(String packageName, String action, OverrideCallback callback) throws Exception;
}

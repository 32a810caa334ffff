/*
 * Proxy handler that stores the code passed to onInstallReferrerSetupFinished in the holder; every
 * call returns null.
 */
package dispatch

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class InstallReferrerHandler(private val holder: InstallReferrerHolder, kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        if (method.name == "onInstallReferrerSetupFinished") holder.responseCode = args!![0] as Int
        return null
    }
}

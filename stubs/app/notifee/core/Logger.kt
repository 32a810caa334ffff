// Stand-in for the notification library's logger: logs through android.util.Log.
package app.notifee.core

import android.util.Log

object Logger {
    fun e(tag: String, message: String, e: Exception) { Log.e(tag, message, e) }
}

// Stand-in for the tracing indicator and its holder: a real Dialog, status dot and labels, and the applied state.
package tracing

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.facebook.react.devsupport.inspector.TracingState

class TracingDialogHolder {
    var indicator: TracingIndicator? = null
    var pendingState = TracingState.DISABLED
}

class TracingIndicator(val mContext: Context) {
    val dialog = Dialog(mContext)
    val statusIndicator = View(mContext).apply { background = GradientDrawable() }
    val statusLabel = TextView(mContext)
    val tooltipLabel = TextView(mContext)
    var appliedState: TracingState? = null
    fun applyState(s: TracingState) { appliedState = s }
}

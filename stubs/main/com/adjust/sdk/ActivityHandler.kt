// Stand-in for the Adjust SDK's internal ActivityHandler, as the merged dispatcher DispatchRunnable2 reaches it:
// a(handler, enabled) switches the handler on or off; the switch is logged, nothing is sent.
package com.adjust.sdk

import android.util.Log

class ActivityHandler {
    var enabled = true

    companion object {
        @JvmStatic
        fun a(handler: ActivityHandler, enabled: Boolean) {
            handler.enabled = enabled
            Log.i("Adjust", "enabled: $enabled")
        }
    }
}

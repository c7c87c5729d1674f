// Stand-in for an IronSource SDK controller internal under its obfuscated name (v_2 and its nested r_2), as the
// merged dispatcher app/color/DispatchRunnable.kt (last kind) calls it; the call is logged, nothing is sent.
package com.ironsource.sdk.controller

import android.util.Log

class v_2 {
    class r_2 {
        companion object {
            @JvmStatic
            fun b(target: r_2, enabled: Boolean, message: String) {
                Log.d("IronSource", "controller $message: $enabled")
            }
        }
    }
}

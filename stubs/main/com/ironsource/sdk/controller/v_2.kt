// Stand-in for an IronSource SDK controller internal under its obfuscated name (v_2 and its nested r_2), as the
// merged dispatchers app/color/DispatchRunnable.kt (last kind), app/insect/TaskRunnable.kt (kinds 20, 21) and
// app/callbacks/EventCallback.kt (kind 19) call it;
// each call is logged, nothing is sent.
package com.ironsource.sdk.controller

import android.util.Log

class v_2 {
    class r_2 {
        companion object {
            @JvmStatic
            fun b(target: r_2, enabled: Boolean, message: String) {
                Log.d("IronSource", "controller $message: $enabled")
            }

            @JvmStatic
            fun a(target: r_2, message: String) {
                Log.d("IronSource", "controller message: $message")
            }
        }
    }

    companion object {
        @JvmStatic
        fun i(controller: v_2, message: String) {
            Log.d("IronSource", "controller: $message")
        }

        @JvmStatic
        fun k(controller: v_2, message: com.ironsource.ag_2) {
            Log.d("IronSource", "controller message: ${message.message}")
        }
    }
}

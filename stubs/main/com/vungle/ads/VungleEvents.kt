// Stand-ins for Vungle (Liftoff Monetize) SDK internals under the obfuscated names the merged dispatcher
// app/insect/TaskRunnable.kt uses: e3_2 is an ad error, z_2, d0_2 and d1_2 ads whose listeners c0_2, x0_2 and z_2.a
// tell of it. Vungle's SDK is not served and no Vungle ad is ever loaded here; each call is logged.
package com.vungle.ads

import android.util.Log

class e3_2(val code: Int, val errorMessage: String?)

class z_2 {
    companion object {
        @JvmStatic
        fun a(ad: z_2, error: e3_2) {
            Log.d("Vungle", "ad error ${error.code}: ${error.errorMessage}")
        }
    }
}

class d0_2

class d1_2

object c0_2 {
    @JvmStatic
    fun b(ad: d0_2, error: e3_2) {
        Log.d("Vungle", "ad failed to play ${error.code}: ${error.errorMessage}")
    }
}

object x0_2 {
    @JvmStatic
    fun c(ad: d1_2, error: e3_2) {
        Log.d("Vungle", "ad failed to load ${error.code}: ${error.errorMessage}")
    }
}

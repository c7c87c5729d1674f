// Stand-ins for two Play Billing internals under their obfuscated names: zzaf.zzk() an empty purchase list,
// zzb.zzk(tag, message) a warning in the log.
package com.google.android.gms.internal.play_billing

import android.util.Log
import com.android.billingclient.api.Purchase

object zzaf {
    @JvmStatic
    fun zzk(): MutableList<Purchase> = ArrayList()
}

object zzb {
    @JvmStatic
    fun zzk(tag: String, message: String) {
        Log.w(tag, message)
    }
}

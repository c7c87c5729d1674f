// Stand-in for an R8-merged static holder under its obfuscated name in Glide's package (Glide has no such class):
// l builds the Pangle mediation adapter's error for a Pangle SDK error code.
package com.bumptech.glide

import com.google.android.gms.ads.AdError

object c_2 {
    @JvmStatic
    fun l(code: Int, message: String): AdError = AdError(code, message, "com.pangle.ads")
}

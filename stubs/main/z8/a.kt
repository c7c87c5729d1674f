// Stand-in for Material's AnimationUtils under its obfuscated name (app/crashlytics/CrashlyticsHelper.kt): c is lerp
// of two ints by a fraction, handed on to it.
package z8

import com.google.android.material.animation.AnimationUtils

object a {
    @JvmStatic
    fun c(fraction: Float, start: Int, end: Int): Int = AnimationUtils.lerp(start, end, fraction)
}

// Stand-in: androidx.core's ViewCompat under its obfuscated name (i = getElevation), handing on to it.
package p1

import android.view.View
import androidx.core.view.ViewCompat

object o0_2 {
    @JvmStatic
    fun i(view: View): Float = ViewCompat.getElevation(view)
}

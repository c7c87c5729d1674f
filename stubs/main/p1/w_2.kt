// Stand-ins for androidx.core's OnApplyWindowInsetsListener (t = onApplyWindowInsets, to which the real listener
// hands on) and WindowInsetsCompat under their obfuscated names.
package p1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

typealias h2_2 = WindowInsetsCompat

interface w_2 : OnApplyWindowInsetsListener {
    fun t(view: View, insets: h2_2): h2_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = t(v, insets)
}

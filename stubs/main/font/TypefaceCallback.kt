// Stand-in for androidx.core's ResourcesCompat.FontCallback under the renamed name (and method) the merged
// dispatcher app/preview/DispatchRunnable.kt (kind 2) calls: a real FontCallback whose retrieved font goes to
// onTypefaceRetrieved.
package font

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

abstract class TypefaceCallback : ResourcesCompat.FontCallback() {
    abstract fun onTypefaceRetrieved(typeface: Typeface)

    override fun onFontRetrieved(typeface: Typeface) = onTypefaceRetrieved(typeface)

    override fun onFontRetrievalFailed(reason: Int) {}
}

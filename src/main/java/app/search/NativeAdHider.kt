/*
 * When invoked, hides one native ad slot of a SearchResultViewHolder: id 0 collapses the large
 * slot and any other id collapses the small one. SearchResultAdapter passes it to loadNativeAd.
 */
package app.search

import android.widget.FrameLayout
import app.ui.util.setVisibleState

class NativeAdHider(
    val holder: SearchResultViewHolder,
    val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val layoutNativeAd = holder.binding.layoutNativeAd as FrameLayout
                layoutNativeAd.setVisibleState(false)
            }
            else -> {
                val layoutSmallNativeAd = holder.binding.layoutSmallNativeAd as FrameLayout
                layoutSmallNativeAd.setVisibleState(false)
            }
        }
    }
}

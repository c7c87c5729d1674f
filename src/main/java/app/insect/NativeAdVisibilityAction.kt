package app.insect

import app.ui.util.setVisibleState

// action 0 hides the large native ad slot, any other value hides the small one
class NativeAdVisibilityAction(
    private val viewHolder: InsectSearchViewHolder,
    private val action: Int
) : () -> Unit {
    /**
     * This only ever hides a slot; the adapter's bind makes it visible again.
     */
    override fun invoke() {
        when (action) {
            0 -> viewHolder.binding.layoutNativeAd.setVisibleState(false)
            else -> viewHolder.binding.layoutSmallNativeAd.setVisibleState(false)
        }
    }
}

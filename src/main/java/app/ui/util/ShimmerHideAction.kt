/*
 * A completion callback that can optionally stop and remove a shimmer placeholder before running
 * the follow-up action.
 */
package app.ui.util

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHideAction(
    private val hideShimmer: Boolean,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val onComplete: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // When hideShimmer is false the shimmer is left running and visible.
        if (hideShimmer) {
            shimmerFrameLayout.hideShimmer()
            shimmerFrameLayout.setVisibility(View.GONE)
        }
        // Runs whether or not the shimmer was hidden.
        onComplete?.invoke()
    }
}

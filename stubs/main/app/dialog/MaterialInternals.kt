// Stand-ins for the private Material members that app.dialog.DispatchRunnable's merged tasks 24 and 26
// name (a carousel's keyline refresh, a side sheet's drag helper, state and state setter). They hand on
// to the public calls; the drag helper is not public, so settling goes straight to the target state.
package app.dialog

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior

internal fun CarouselLayoutManager.B0() = requestLayout()

internal val SideSheetBehavior<*>.i: ViewDragHelper? get() = null

internal fun ViewDragHelper.keepSettling() = continueSettling(true)

internal val SideSheetBehavior<*>.h: Int get() = state

internal fun SideSheetBehavior<*>.w(state: Int) {
    this.state = state
}

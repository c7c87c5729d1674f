/*
 * Tracks which photo page the pager settles on. When scrolling stops it finds the snapped page,
 * resets the zoom of the previously selected page through a payload update, tells the fragment to
 * show the new position and stores that position as selectedIndex.
 */
package app.selectplant

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class PhotoScrollListener(
    val snapHelper: SnapHelper,
    val fragment: SelectPlantFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 0 is RecyclerView's idle state. A missing layout manager or snap view gives NO_POSITION,
        // which is handled like any other index.
        if (newState == 0) {
            val binding = fragment.binding
            val layoutManager = binding.rvPhotos.layoutManager
            val snapPosition = if (layoutManager == null) {
                RecyclerView.NO_POSITION
            } else {
                val findSnapView = snapHelper.findSnapView(layoutManager)
                if (findSnapView != null) {
                    layoutManager.getPosition(findSnapView)
                } else {
                    RecyclerView.NO_POSITION
                }
            }


            if (fragment.selectedIndex != snapPosition) {
                (fragment.adapter.value as PhotoPagerAdapter)
                    .notifyItemChanged(fragment.selectedIndex, "dw.PAYLOAD_RESET_SCALE")
                fragment.showPosition(snapPosition)
                fragment.selectedIndex = snapPosition
            }
        }
    }
}

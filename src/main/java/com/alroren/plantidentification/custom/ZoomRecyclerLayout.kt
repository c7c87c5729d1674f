/*
 * Lays out a RecyclerView list and, on each scroll along its orientation, scales every attached
 * child by how far its centre is from the list's centre. The middle item stays full size and items
 * towards the edges shrink to 85%. A scroll request on the other axis returns 0, so the list does
 * not move on that axis. Scales are set only inside these scroll callbacks.
 */
package com.alroren.plantidentification.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ZoomRecyclerLayout(
    context: Context,
) : LinearLayoutManager(context) {
    private val mShrinkDistance = 0.9f
    private val mShrinkAmount = -0.15f
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val orientation = orientation
        if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d1 = mShrinkDistance * midpoint
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMidpoint =
                    (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                val d2 = min(d1, abs(midpoint - childMidpoint))
                // Scale falls linearly from 1 at the centre to 1 - 0.15 = 0.85 once the distance
                // reaches 90% of half the width. With a width of 1000, d1 is 450: a child centred
                // at 725 has d2 225 and scale 0.925, and one at 950 or beyond is capped at 0.85.
                val scale = 1 + mShrinkAmount * d2 / d1
                child.scaleX = scale.toFloat()
                child.scaleY = scale.toFloat()
            }
            return scrolled
        }
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == RecyclerView.VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2f
            // d0 is zero, so the vertical formula works out the same as the horizontal one.
            val d0 = 0.toFloat()
            val d1 = mShrinkDistance * midpoint
            var scale = 0f
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMidpoint =
                    (getDecoratedBottom(child) +
                        getDecoratedTop(child)) / 2f
                val d2 = min(d1, abs(midpoint - childMidpoint))
                scale = 1 + mShrinkAmount * (d2 - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        }
        return 0
    }
}

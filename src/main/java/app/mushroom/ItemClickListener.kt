/*
 * Opens an overview item by passing the item at the holder's current adapter position to the
 * adapter's onItemClick.
 */
package app.mushroom

import android.view.View

class ItemClickListener(
    private val adapter: MushroomOverviewAdapter,
    private val holder: AdViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.adapterPosition
        // A negative position means the row is no longer attached to a list item, so there is
        // nothing to index.
        if (position < 0) return
        when (action) {
            0 -> adapter.onItemClick?.invoke(adapter.mediaList[position])
            else -> adapter.onItemClick?.invoke(adapter.mediaList[position])
        }
    }
}

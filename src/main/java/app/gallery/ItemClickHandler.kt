/*
 * Click listener that hands the clicked row's mediaList entry to the adapter's onItemClick
 * callback, if set.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickHandler(
    val adapter: OverviewAdapter,
    val holder: MediaViewHolder,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        // The holder can be unbound or pending in a layout pass; indexing with NO_POSITION (-1)
        // would throw.
        if (position == RecyclerView.NO_POSITION) return
        when (type) {
            0 -> {
                adapter.onItemClick?.invoke(adapter.mediaList[position])
            }
            else -> {
                adapter.onItemClick?.invoke(adapter.mediaList[position])
            }
        }
    }
}

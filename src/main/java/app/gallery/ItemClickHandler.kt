package app.gallery

import android.view.View

class ItemClickHandler(
    val adapter: OverviewAdapter,
    val holder: MediaViewHolder,
    val type: Int,
) : View.OnClickListener {
    /**
     * Position is read at click time, not bind time; both type branches do the same.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                adapter.onItemClick?.invoke(adapter.mediaList[holder.adapterPosition])
            }
            else -> {
                adapter.onItemClick?.invoke(adapter.mediaList[holder.adapterPosition])
            }
        }
    }
}

/*
 * A Runnable posted by LooksAlikeFragment. Type 0 tells the adapter its data changed; any other
 * type shows the list when similarPlants has entries, or the empty container when it has none.
 */
package app.plantdetail

import app.ui.util.setVisible

internal class LooksAlikeUpdater(
    private val owner: LooksAlikeFragment,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            POSITION_NONE -> owner.adapter.notifyDataSetChanged()
            else -> {
                if (owner.similarPlants.isEmpty()) {
                    owner.binding.similarList.setVisible(false)
                    owner.binding.emptyContainer.setVisible(true)
                } else {
                    owner.binding.similarList.setVisible(true)
                    owner.binding.emptyContainer.setVisible(false)
                }
            }
        }
    }

    companion object {
        private const val POSITION_NONE = 0
    }
}

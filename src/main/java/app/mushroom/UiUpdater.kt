/*
 * Runnable that refreshes a MushroomLookAlikeFragment: index 0 notifies its adapter, and any other
 * index switches between the similar list and the empty container.
 */
package app.mushroom

import app.ui.util.setVisible

class UiUpdater(
    private val owner: MushroomLookAlikeFragment,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> owner.adapter.value.notifyDataSetChanged()
            else -> {
                // Exactly one of the two views is visible, chosen by whether owner.items.value is
                // empty.
                if (owner.items.value.isEmpty()) {
                    owner.binding.similarList.setVisible(false)
                    owner.binding.emptyContainer.setVisible(true)
                } else {
                    owner.binding.similarList.setVisible(true)
                    owner.binding.emptyContainer.setVisible(false)
                }
            }
        }
    }

}

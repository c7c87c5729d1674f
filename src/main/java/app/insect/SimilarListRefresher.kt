/*
 * Refreshes InsectChatFragment's list views by mode. Mode 0 shows either the similar list or the
 * empty placeholder, depending on whether recent items exist. Any other mode tells the result
 * adapter that its whole dataset changed.
 */
package app.insect

import app.ui.binding.LooksAlikeBinding
import app.ui.util.setVisible

class NotifyDataSetChanged(private val fragment: InsectChatFragment, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 needs the fragment's binding to be a LooksAlikeBinding, or the casts
                // throw.
                if (fragment.recentItems.value.isEmpty()) {
                    (fragment.binding as LooksAlikeBinding).similarList.setVisible(false)
                    (fragment.binding as LooksAlikeBinding).emptyContainer.setVisible(true)
                } else {
                    (fragment.binding as LooksAlikeBinding).similarList.setVisible(true)
                    (fragment.binding as LooksAlikeBinding).emptyContainer.setVisible(false)
                }
            }
            else -> {
                fragment.resultAdapter.value.notifyDataSetChanged()
            }
        }
    }
}

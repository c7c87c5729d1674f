/*
 * Mode 0 refreshes the look-alike result adapter. Any other mode switches between the similar list
 * and the empty view.
 */
package app.insect

import app.ui.util.setVisible

class SimilarListUpdater(
    private val fragment: LookAlikeFragment,private val mode :Int
) : Runnable{
    override fun run() {
        when (mode) {
            0 -> {
                fragment.mResultAdapter.notifyDataSetChanged()
            }

            else -> {
                // Reads records.value when the runnable runs, not when it is created.
                if (fragment.records.value.isEmpty()) {
                    fragment.binding.similarList.setVisible(false)
                    fragment.binding.emptyContainer.setVisible(true)
                } else {
                    fragment.binding.similarList.setVisible(true)
                    fragment.binding.emptyContainer.setVisible(false)
                }
            }
        }
    }

    }

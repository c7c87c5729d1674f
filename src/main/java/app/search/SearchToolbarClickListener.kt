/*
 * Handles clicks on the search screen's toolbar controls, with the action code choosing the
 * response. Code 0 clears the search, code 1 shows an ad, and any other code performs back
 * navigation.
 */
package app.search

import android.view.View
import app.ui.util.setVisible

class SearchToolbarClickListener(val fragment: SearchFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Clears everything about the current search, including the pending flag and any
            // queued fragment.searchRunnable, so no delayed search starts after the field is
            // reset. It then returns the screen to the recent view.
            0 -> {
                fragment.cancelSearch()
                fragment.resetSearchField()
                fragment.searchPending = false
                fragment.handler.removeCallbacks(fragment.searchRunnable)
                fragment.binding.viewSearchResult.setVisible(false)
                fragment.binding.viewRecent.setVisible(true)
                fragment.binding.viewLoading.setVisible(false)

            }

            1 -> {
                fragment.showAd()
            }

            else -> {
                fragment.onBackPressed()
            }
        }
    }
}

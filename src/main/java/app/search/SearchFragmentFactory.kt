/*
 * Builds one of four list adapters for SearchFragment, chosen by the action code given at
 * construction. Each adapter is handed one of the fragment's lists and a click handler that reads
 * from that same list. The result is typed Any?, so callers cast it to the adapter they expect.
 */
package app.search

import app.gallery.HistoryAdapter
import app.plantdetail.ResultActionHandler

class SearchFragmentFactory(val fragment: SearchFragment, val action: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Handler codes differ from adapter codes: 0 pairs with 0, 1 with 2 and 2 with 1. Each
        // handler code selects the list the adapter displays.
        return when (action) {
            0 -> {
                HotSearchAdapter(
                    fragment,
                    fragment.pendingAds,
                    SearchItemClickHandler(fragment, 0)
                )
            }

            // SearchResultAdapter shows recordList, and handler action 2 falls into the handler's
            // else branch, which reads recordList.
            1 -> {
                SearchResultAdapter(
                    fragment,
                    fragment.recordList,
                    SearchItemClickHandler(fragment, 2)
                )
            }
            2 -> {
                SearchEntityAdapter(
                    fragment,
                    fragment.searchItems,
                    SearchItemClickHandler(fragment, 1)
                )
            }
            else -> {
                // Any code other than 0, 1 or 2 builds the history adapter over searchAds, with
                // ResultActionHandler action 4.
                HistoryAdapter(
                    fragment,
                    fragment.searchAds,
                    ResultActionHandler(fragment, 4)
                )
            }
        }
    }
}

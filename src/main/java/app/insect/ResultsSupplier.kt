/*
 * Builds either the list of alternative results for the look-alike screen, with ads mixed in, or a
 * ResultAdapter over its records. The mode chooses which one, and the caller must cast the Any it
 * gets back.
 */
package app.insect

import ads.AdCache
import app.gallery.ResultAdapter
import app.selectplant.PlantResultCallback
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.alroren.plantidentification.MyApplication

class ResultsSupplier(
    private val fragment: LookAlikeFragment,private val mode: Int
) : () -> Any{
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val identityRecord =
                    fragment.viewModel.value.getPlanifyRecord() as? RealmInsectIdentityRecord
                // Leaves out the result currently shown. With 4 results and result index 1, items
                // 0, 2 and 3 stay.
                val results = identityRecord?.results?.filterIndexed { index, _ ->
                    index != fragment.viewModel.value.getResultIndex()
                }?.toMutableList()
                // Anything that is not an ArrayList is replaced by a fresh empty list
                @Suppress("UNCHECKED_CAST")
                val result = results as? ArrayList<Any> ?: arrayListOf()
                // Ads are mixed in only when isAdShowing is false and the ad cache is not empty.
                if (!MyApplication.isAdShowing.get() && AdCache.instance.ads.isNotEmpty()) {
                    result.insertAtInterval(InsectAdCallback(23))
                }

                return result
            }

            else -> {
                // Any mode other than 0 builds an adapter over the fragment's current records.
                return ResultAdapter(
                    fragment,
                    fragment.records.value,
                    PlantResultCallback(
                        fragment, 4
                    )
                )
            }
        }
    }


}

/*
 * Builds, on demand, either the look-alike list or its adapter for a LooksAlikeFragment, chosen by
 * type. Type 0 gives the list, and any other value gives a ResultAdapter over the fragment's
 * similarPlants.
 */
package app.plantdetail

import android.util.Log
import ads.AdCache
import app.gallery.ResultAdapter
import app.selectplant.PlantResultCallback
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentification.MyApplication

internal class LooksAlikeListProvider(
    private val owner: LooksAlikeFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {
        POSITION_NONE -> {
            val planifyResult = (owner.viewModel
                .planifyRecord as? RealmIdentityRecord)
                ?.results
            // Drops the result at viewModel.resultIndex: with four results and resultIndex 1,
            // entries 0, 2 and 3 remain. A missing record or null results gives an empty list.
            val initList = ArrayList<Any>(
                planifyResult?.filterIndexed { index, _ ->
                    index != owner.viewModel.resultIndex
                } ?: emptyList()
            )
            // Ad entries are inserted only when none is showing and the ad cache is non-empty.
            if (!MyApplication.isAdShowing.get() && AdCache.ads.isNotEmpty()) initList.insertAtInterval(
                InsectAdCallback(20)
            )
            Log.d("www", "list adapter ${initList.size}")
            initList
        }
        else -> ResultAdapter(owner, owner.similarPlants, PlantResultCallback(owner, 2))
    }

    companion object {
        private const val POSITION_NONE = 0
    }
}

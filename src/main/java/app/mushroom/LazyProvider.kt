/*
 * Builds one of two values for a MushroomLookAlikeFragment on demand: index 0 gives the list of
 * other mushroom results, and any other index gives a ResultAdapter over owner.items.value.
 */
package app.mushroom

import app.gallery.ResultAdapter
import ads.AdCache
import app.selectplant.PlantResultCallback
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.alroren.plantidentification.MyApplication

class LazyProvider(
    private val owner: MushroomLookAlikeFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val items = owner.viewModel.getPlanifyRecord().let { realmPlantIdentityRecord ->
                    (realmPlantIdentityRecord as? RealmMushroomIdentityRecord)?.let {
                        // Drops the result at the view model's current result index, so [A, B, C]
                        // with index 1 becomes [A, C]. A non-mushroom record, null results or a
                        // failed ArrayList cast yields an empty list.
                        it.results?.filterIndexed { index, _ ->
                            index != owner.viewModel.getResultIndex()
                        }?.toMutableList()
                    }
                } as? ArrayList<Any> ?: arrayListOf()

                // An ad entry is inserted only while isAdShowing is false and AdCache holds at
                // least one ad.
                if (MyApplication.isAdShowing.get().not() && AdCache.ads.isEmpty().not()) {
                    items.insertAtInterval(InsectAdCallback(26))
                }
                items
            }
            else -> {
                ResultAdapter(
                    owner,
                    owner.items.value,
                    PlantResultCallback(owner, 5)
                )
            }
        }
    }
}

/*
 * Builds a value on demand for InsectChatFragment, chosen by mode. Mode 0 returns the current
 * result from the result view model. Mode 1 builds the image list with ad placeholders. Any other
 * mode creates a MediaAdapter over the recent items, with a PlantResultCallback in mode 3. The
 * return type is Any?, so callers must cast the value to what their mode yields.
 */
package app.insect

import ads.AdCache
import app.gallery.MediaAdapter
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl
import app.model.ImageItem
import app.selectplant.PlantResultCallback
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.alroren.plantidentification.MyApplication

class LazyItemsProvider(private val fragment: InsectChatFragment, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                fragment.resultViewModel.value.getCurrentResult()
            }
            1 -> {
                val listImgPath = ArrayList<ImageItem>()
                (fragment.identity.value as? RealmPlanifyResult)?.let { source ->
                    source.listImgPath?.let {
                        listImgPath.addAll(
                            it.map { item ->
                                val image = item ?: ""
                                ImageItemImpl().apply {
                                    path = image
                                }
                            }
                        )
                    }
                }

                // Placeholders are added only when no ad is showing and at least one native ad is
                // cached.
                if (!MyApplication.isAdShowing.get() && !AdCache.cachedNativeAdMap.isEmpty()) {
                    val displayAfterEvery = 4
                    // Insert from the back so earlier positions are not shifted
                    var positionToInsert = listImgPath.size / displayAfterEvery * displayAfterEvery
                    while (positionToInsert > 0) {
                        val size = listImgPath.size
                        listImgPath.add(if (positionToInsert <= size) positionToInsert else size, AdPlaceholderItem())
                        positionToInsert -= displayAfterEvery
                    }
                }
                listImgPath
            }
            else -> {
                MediaAdapter(
                    fragment,
                    fragment.recentItems.value,
                    PlantResultCallback(fragment, 3)
                )
            }
        }
    }
}

/*
 * Fills one record row from the record at its current adapterPosition in the adapter's mediaList,
 * so bindTexts and bindImage can each run alone after the list changes. Both methods test the
 * record's concrete type in a fixed order, and the first matching branch wins. A record of none of
 * the listed types leaves the views as they were. Names go into tvName and tvCommonName.
 * Thumbnails go into ivPlant through loadImageFromFragment with the adapter's fragment, and they
 * fall back to the ic_thumb_plant drawable whenever no image source is present.
 */
package app.gallery

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterRecordBinding
import app.ui.util.capitalize
import app.ui.util.loadImageFromFragment
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.alroren.plantidentifier.R
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions

/**
 * Holds its adapter so that each binder reads the current list, not a record captured when the
 * holder was created.
 */
class HistoryViewHolder(
    val adapter: HistoryAdapter,
    val binding: AdapterRecordBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Each branch sets both text views, so a recycled row never keeps the previous record's names.
     * Plant search records show getRecordName(true), with the first common name (or else the
     * detail's name) on the second line.
     */
    fun bindTexts() {
        val data = adapter.mediaList.getOrNull(adapterPosition)
        if (data != null) {
            if (data is RealmIdentityRecord) {
                // If results is empty, the name comes from the record alone and the common name is
                // cleared. The record's own name wins, and the first result's name is used only
                // when getRecordName() returns null.
                val result = data.results.firstOrNull()
                if (result == null) {
                    (binding.tvName as TextView).text = data.getRecordName()
                    (binding.tvCommonName as TextView).text = null
                }
                result?.let {
                    (binding.tvName as TextView).text = data.getRecordName() ?: it.name?.capitalize()
                    (binding.tvCommonName as TextView).text =
                        (it.details?.commonNames?.firstOrNull() ?: it.details?.nameAuthority)?.capitalize()
                }
            } else if (data is RealmSearchRecord) {
                (binding.tvName as TextView).text = data.getRecordName(true)
                (binding.tvCommonName as TextView).text =
                    (data.plantDetail?.commonNames?.firstOrNull() ?: data.plantDetail?.name)?.capitalize()
            } else if (data is RealmDiseaseRecord) {
                // Same rule as identity records, but the common name falls back to the result's
                // own name, not to a name authority. For example, if getRecordName() is null and
                // the first result has a name but no common names, that name is shown,
                // capitalized, on both lines.
                if (data.results.isEmpty()) {
                    (binding.tvName as TextView).text = data.getRecordName()
                    (binding.tvCommonName as TextView).text = null
                }
                data.results.firstOrNull()?.let {
                    (binding.tvName as TextView).text = data.getRecordName() ?: it.name?.capitalize()
                    (binding.tvCommonName as TextView).text =
                        (it.details?.commonNames?.firstOrNull() ?: it.name)?.capitalize()
                }
            } else if (data is RealmInsectIdentityRecord) {
                // For insect and mushroom records the name always comes from getRecordName(true).
                // The common name comes from a first result and is cleared when there is none.
                (binding.tvName as TextView).text = data.getRecordName(true)
                (binding.tvCommonName as TextView).text = null
                // When results is empty, the null set just above is what clears a recycled row.
                // When there is a result, its first common name replaces the null, and that value
                // may itself be null.
                data.results.firstOrNull()?.let {
                    (binding.tvCommonName as TextView).text = it.details?.commonNames?.firstOrNull()?.capitalize()
                }
            } else if (data is RealmInsectSearchRecord) {
                (binding.tvName as TextView).text = data.getRecordName(true)
                (binding.tvCommonName as TextView).text =
                    data.detail?.commonNames?.firstOrNull()?.capitalize()
            } else if (data is RealmMushroomIdentityRecord) {
                (binding.tvName as TextView).text = data.getRecordName(true)
                (binding.tvCommonName as TextView).text = null
                data.results.firstOrNull()?.let { result ->
                    (binding.tvCommonName as TextView).text = result.details?.commonNames?.firstOrNull()?.capitalize()
                }
            } else if (data is RealmMushroomSearchRecord) {
                (binding.tvName as TextView).text = data.getRecordName(true)
                (binding.tvCommonName as TextView).text =
                    data.detail?.commonNames?.firstOrNull()?.capitalize()
            }
        }
    }
    fun bindImage() {
        // Built on every call with the DEFAULT disk cache strategy and the memory cache allowed.
        // The same drawable serves as placeholder and as error image, so a failed load also shows
        // the default thumbnail.
        val cacheOptions = ImageRequestOptions().diskCacheStrategy(ImageCacheStrategy.DEFAULT).skipMemoryCache(false)
            .placeholder(R.drawable.ic_thumb_plant).error(R.drawable.ic_thumb_plant)
        val fragment = adapter.fragment
        val data = adapter.mediaList.getOrNull(adapterPosition)
        if (data != null) {
            // For identity records, the order is inputImgPath, then the first result's detail
            // image value, then the default drawable. With no result at all, the drawable is
            // loaded directly.
            if (data is RealmIdentityRecord) {
                if (data.results.firstOrNull() == null) {
                    (binding.ivPlant as ImageView).loadImageFromFragment(fragment, R.drawable.ic_thumb_plant, cacheOptions)
                }
                // The elvis chain mixes a path value and an Int resource id, so
                // loadImageFromFragment receives one source of either kind, and the first non-null
                // one wins.
                data.results.firstOrNull()?.let { result: RealmPlantIdentity ->
                    (binding.ivPlant as ImageView).loadImageFromFragment(
                        fragment, result.inputImgPath
                            ?: (result.details?.image?.value ?: R.drawable.ic_thumb_plant), cacheOptions
                    )
                }
            } else if (data is RealmDiseaseRecord) {
                // Disease records use inputImgPath, then the first of similarImages, then the
                // drawable. An empty results list loads the drawable directly.
                if (data.results.isEmpty()) {
                    (binding.ivPlant as ImageView).loadImageFromFragment(fragment, R.drawable.ic_thumb_plant, cacheOptions)
                }
                data.results.firstOrNull()?.let {
                    (binding.ivPlant as ImageView).loadImageFromFragment(
                        fragment, it.inputImgPath
                            ?: (it.similarImages?.firstOrNull() ?: R.drawable.ic_thumb_plant),
                        cacheOptions
                    )
                }
            } else if (data is RealmSearchRecord) {
                (binding.ivPlant as ImageView).loadImageFromFragment(
                    fragment,
                    if (data.plantDetail?.image == null || data.plantDetail?.image?.value == null) {
                        // Reached when image or its value is null. wallImageUrl is used here, or
                        // the drawable if that is null too, so the full order is image value, then
                        // wallImageUrl, then drawable.
                        data.plantDetail?.wallImageUrl ?: R.drawable.ic_thumb_plant
                    } else {
                        data.plantDetail?.image?.value ?: R.drawable.ic_thumb_plant
                    }, cacheOptions
                )
            } else if (data is RealmInsectIdentityRecord) {
                // Insect identity records follow the plant identity order: inputImgPath, then
                // detail image value, then drawable.
                if (data.results.isEmpty()) {
                    (binding.ivPlant as ImageView).loadImageFromFragment(fragment, R.drawable.ic_thumb_plant, cacheOptions)
                }
                data.results.firstOrNull()?.let {
                    (binding.ivPlant as ImageView).loadImageFromFragment(
                        fragment,
                        it.inputImgPath
                            ?: (it.details?.image?.value ?: R.drawable.ic_thumb_plant), cacheOptions
                    )
                }
            } else if (data is RealmInsectSearchRecord) {
                (binding.ivPlant as ImageView).loadImageFromFragment(
                    fragment,
                    if (data.detail?.image == null || data.detail?.image?.value == null) {
                        // Insect search records use the plant search rule, but read detail in
                        // place of plantDetail.
                        data.detail?.wallImageUrl ?: R.drawable.ic_thumb_plant
                    } else {
                        data.detail?.image?.value ?: R.drawable.ic_thumb_plant
                    }, cacheOptions
                )
            } else if (data is RealmMushroomIdentityRecord) {
                // Mushroom identity records use the same order as the insect branch, and an empty
                // results list loads the drawable directly.
                if (data.results.isEmpty()) {
                    (binding.ivPlant as ImageView).loadImageFromFragment(fragment, R.drawable.ic_thumb_plant, cacheOptions)
                }
                data.results.firstOrNull()?.let {
                    (binding.ivPlant as ImageView).loadImageFromFragment(
                        fragment,
                        it.inputImgPath
                            ?: (it.details?.image?.value ?: R.drawable.ic_thumb_plant),
                        cacheOptions
                    )
                }
            } else if (data is RealmMushroomSearchRecord) {
                (binding.ivPlant as ImageView).loadImageFromFragment(
                    fragment,
                    if (data.detail?.image == null || data.detail?.image?.value == null) {
                        // Mushroom search records repeat the search rule on their own detail:
                        // image value, then wallImageUrl, then drawable.
                        data.detail?.wallImageUrl ?: R.drawable.ic_thumb_plant
                    } else {
                        data.detail?.image?.value ?: R.drawable.ic_thumb_plant
                    }, cacheOptions
                )
            }
        }
    }
}

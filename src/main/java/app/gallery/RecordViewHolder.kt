/*
 * Draws one saved plant record row from RecordAdapter.mediaList. Three separate binders each
 * reread the record at the holder's current adapter position, so the adapter can call all of them
 * on a full bind or just one for a payload. They cover the thumbnail, the two name lines, and the
 * date with reminder chips and action icons. Each branches on the record subtype (identification,
 * disease, search) because each stores its image and names differently, and active reminder types
 * are shown through a nested MiniReminderAdapter.
 */
package app.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterRecordBinding
import app.ui.util.capitalize
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.alroren.plantidentifier.R
import app.image.ImageRequestOptions
import app.image.ImageCacheStrategy
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class RecordViewHolder             (val adapter: RecordAdapter, val binding: AdapterRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE: Int = 0
    }


    /**
     * Picks an image source according to the subtype and falls back to the bundled thumbnail
     * drawable. The loader therefore always receives either a stored image value or a drawable
     * resource id.
     */
    fun bindThumbnail() {
        val data: RealmPlanifyRecord? = adapter.mediaList.getOrNull(this.adapterPosition)
        if (data != null) {
            val options2: ImageRequestOptions = ImageRequestOptions()
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant)
                .error(R.drawable.ic_thumb_plant)

            val map: Fragment = this.adapter.fragment
            // Identification and disease records need at least one result. With an empty results
            // list no load starts, and the view keeps whatever it showed before.
            if (data is RealmIdentityRecord) {
                val firstOrNull: RealmPlantIdentity? =
                    data.results.firstOrNull() as RealmPlantIdentity?
                if (firstOrNull != null) {
                    // The order of preference is the user's input image, then the reference image
                    // in the first result's details, then the drawable.
                    val imageSource: Any = firstOrNull.inputImgPath
                        ?: firstOrNull.details?.image?.value
                        ?: R.drawable.ic_thumb_plant
                    (this.binding.ivPlant as ImageView).loadImageFromFragment(map, imageSource, options2)
                }
            } else if (data is RealmDiseaseRecord) {
                val firstOrNull2: RealmPlantDisease? =
                    data.results.firstOrNull() as RealmPlantDisease?
                if (firstOrNull2 != null) {
                    // For disease records, the fallback after the input image is the first similar
                    // image of the first result.
                    val imageSource2: Any = firstOrNull2.inputImgPath
                        ?: firstOrNull2.similarImages?.firstOrNull()
                        ?: R.drawable.ic_thumb_plant
                    (this.binding.ivPlant as ImageView).loadImageFromFragment(map, imageSource2, options2)
                }
            } else if (data is RealmSearchRecord) {
                // Search records have no results list, so the image comes straight from
                // plantDetail, trying the image value before the wall image URL.
                val imageSource3: Any = data.plantDetail?.image?.value
                    ?: data.plantDetail?.wallImageUrl
                    ?: R.drawable.ic_thumb_plant
                (this.binding.ivPlant as ImageView).loadImageFromFragment(map, imageSource3, options2)
            }
        }
    }

    /**
     * Fills two text lines. The first is the record's own name if set, otherwise the first
     * result's name, capitalized. The second is the first common name or a secondary name.
     */
    fun bindTitles() {
        val data: RealmPlanifyRecord? = adapter.mediaList.getOrNull(this.adapterPosition)
        if (data != null) {
            // For identification records, the second line uses the first common name and falls
            // back to the name authority. When both are null, the text is set to null and shows
            // empty.
            if (data is RealmIdentityRecord) {
                val firstOrNull: RealmPlantIdentity? =
                    data.results.firstOrNull() as RealmPlantIdentity?
                if (firstOrNull != null) {
                    (this.binding.tvName as TextView).setText(data.getRecordName()
                        ?: (firstOrNull.name?.capitalize()))
                    (this.binding.tvCommonName as TextView).setText((firstOrNull.details?.commonNames?.firstOrNull() as? String
                        ?: firstOrNull.details?.nameAuthority)?.capitalize())
                }
            } else if (data is RealmSearchRecord) {
                (this.binding.tvName as TextView).setText(data.getRecordName(true))
                (this.binding.tvCommonName as TextView).setText((data.plantDetail?.commonNames?.firstOrNull() as? String
                    ?: data.plantDetail?.name)?.capitalize())
            } else {
                // Any record that is neither an identification nor a search record is handled as a
                // disease record. Its second line falls back to the disease name when there is no
                // common name.
                val firstOrNull2: RealmPlantDisease? =
                    (data as RealmDiseaseRecord).results.firstOrNull() as RealmPlantDisease?
                if (firstOrNull2 != null) {
                    (this.binding.tvName as TextView).setText(data.getRecordName()
                        ?: (firstOrNull2.name?.capitalize()))
                    (this.binding.tvCommonName as TextView).setText((firstOrNull2.details?.commonNames?.firstOrNull() as? String
                        ?: firstOrNull2.name)?.capitalize())
                }
            }
        }
    }

    /**
     * Always shows the creation date. It then shows either the disease variant or the reminder
     * area, and finally wires the more icon.
     */
    fun bindReminders() {
        val data: RealmPlanifyRecord? = adapter.mediaList.getOrNull(this.adapterPosition)
        if (data != null) {
            this.binding.tvDateCreated.setVisible(true)
            val tvDateCreated: TextView = this.binding.tvDateCreated as TextView
            // recordTimeCreated is read as epoch milliseconds and formatted in the default time
            // zone. For example, 0 shows as 01/01/1970 when that zone is UTC.
            val dateFormat: SimpleDateFormat = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            )
            tvDateCreated.setText(dateFormat.format(Date(data.recordTimeCreated)))
            val z: Boolean = data is RealmDiseaseRecord
            val add: View = this.binding.ivAdd
            val tvAddReminder: TextView = this.binding.tvAddReminder as TextView
            val viewReminder: RecyclerView = this.binding.viewReminder as RecyclerView
            // Disease records show the add icon, visible and selected, with both reminder views
            // hidden. They never get the add reminder click.
            if (z) {
                add.setVisible(true)
                add.setSelected(true)
                tvAddReminder.setVisible(false)
                viewReminder.setVisible(false)
            } else {
                // INVISIBLE rather than GONE keeps the add icon's space in the row layout.
                add.setVisibility(View.INVISIBLE)
                val reminders = data.reminders
                val arrayList: ArrayList<Any?> = ArrayList()
                // Only reminders whose isActive is true count toward the chips.
                for (obj in reminders) {
                    if ((obj as RealmReminder).isActive) {
                        arrayList.add(obj)
                    }
                }
                // With at least one active reminder, the chip list replaces the add reminder text.
                // Otherwise the text shows and the list is hidden.
                if (arrayList.isNotEmpty()) {
                    tvAddReminder.setVisibility(View.INVISIBLE)
                    viewReminder.setVisible(true)
                    val fragment: Fragment = this.adapter.fragment
                    // A new horizontal LinearLayoutManager and adapter are set on every bind. This
                    // replaces anything left from the recycled row.
                    viewReminder.setLayoutManager(
                        LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )
                    // One entry per reminder type that has at least one active reminder
                    val arrayList2: ArrayList<RemindType> = ArrayList()
                    // A reminder's type holds the RemindType ordinal, and the break adds each type
                    // at most once. For example, active reminders of types 2, 0 and 2 give the
                    // entries with ordinals 0 and 2.
                    for (remindType: RemindType in RemindType.entries) {
                        if (!arrayList.isEmpty()
                        ) {
                            for (next in arrayList) {
                                if ((next as RealmReminder).type == remindType.ordinal
                                ) {
                                    arrayList2.add(remindType)
                                    break
                                }
                            }
                        }
                    }
                    // Keeps the chips in RemindType declaration order.
                    arrayList2.sortBy { it.ordinal }
                    viewReminder.setAdapter(MiniReminderAdapter(fragment, arrayList2))
                } else {
                    viewReminder.setVisibility(View.INVISIBLE)
                    tvAddReminder.setVisible(true)
                }
                // Mode 1 opens the reminder screen. The listener is set even when the text is
                // invisible because chips are showing.
                tvAddReminder.setOnClickListener(RecordClickListener2(adapter, this, 1))
            }
            // For every record type, ivDelete shows the more icon and opens the edit dialog
            // through mode 2.
            val ivDelete: AppCompatImageView = this.binding.ivDelete as AppCompatImageView
            ivDelete.setImageResource(R.drawable.ic_more)
            ivDelete.setOnClickListener(RecordClickListener2(adapter, this, 2))
        }
    }
}

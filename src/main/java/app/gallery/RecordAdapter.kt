/*
 * Lists saved plant records, with native ad slots and normal rows sharing one RecordViewHolder
 * layout. A full bind either shows an ad, or runs the holder's three binders (thumbnail, titles,
 * reminders) and sets the row click. Partial updates arrive as string payloads that rerun only one
 * binder. Clicks go to RecordClickListener2, which reads mediaList and listener back from this
 * adapter at click time.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.myplants.MyPlantsFragment2
import app.myplants.RecordListener
import app.ui.binding.AdapterRecordBinding
import app.ui.binding.NativeAdBinding2
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import ads.AdCache
import ads.AdsCallback

class RecordAdapter(
    fragment: MyPlantsFragment2,
    val mediaList: ArrayList<RealmPlanifyRecord>,
     val listener: RecordListener
) :
    SelectableAdapter(),
    PayloadBinder {

    /**
     * Kept as a plain Fragment so holders can use it for image loading, for a context, and for the
     * activity that native ads need.
     */
    val fragment: Fragment = fragment

    /**
     * Unknown payloads are ignored. Each known payload refreshes only its own part of the row and
     * leaves the rest as bound.
     */
    override fun onCustomPayload(holder: RecyclerView.ViewHolder, payload: Any) {
        val viewHolder = holder as RecordViewHolder
        when (payload) {
            "PL_UPDATE_REMIND" -> {
                viewHolder.bindReminders()
            }
            "PL_UPDATE_THUMB" -> {
                viewHolder.bindThumbnail()
            }
            "PL_UPDATE_INDEX" -> {
                viewHolder.bindTitles()
            }
        }
    }

    override fun getItemCount(): Int {
        return this.mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecordViewHolder
        val adapter = viewHolder.adapter
        val recyclerViewHolder = viewHolder as RecordViewHolder
        // The item is looked up from the holder's current adapter position, not from the position
        // argument. A position out of range leaves the row untouched.
        val record = adapter.mediaList.getOrNull(
            recyclerViewHolder.getAdapterPosition()
        )

        if (record != null) {
            val isNativeAd = record is RealmPlanifyRecord.NativeAd
            val layoutNativeAd: FrameLayout = viewHolder.binding.layoutNativeAd as FrameLayout
            // Both containers are toggled first, so a recycled view that last showed the other
            // kind of row does not keep stale visibility.
            layoutNativeAd.setVisibleState(isNativeAd)
            val layoutNormal: ConstraintLayout = viewHolder.binding.layoutNormal as ConstraintLayout
            layoutNormal.setVisibleState(!isNativeAd)
            if (isNativeAd) {
                // No ad is drawn while another ad is on screen or when none is cached. The ad slot
                // is then hidden, and the normal layout was already hidden above, so the row shows
                // nothing.
                if (MyApplication.Companion.isAdShowing.get() || AdCache.nativeAds.isEmpty()) {
                    layoutNativeAd.setVisibleState(false)
                    return
                }
                layoutNativeAd.setVisibleState(true)
                SelectableAdapter.loadNativeAd(
                    adapter.fragment.activity, (
                            viewHolder.binding
                                .nativeAd as NativeAdBinding2)
                        .nativeAdView,
                    false, {}
                )
                // Ad rows end here, so they get no thumbnail, titles, reminders or click listener.
                return
            }
            viewHolder.bindThumbnail()
            viewHolder.bindTitles()
            viewHolder.bindReminders()
            val itemView: View = viewHolder.itemView
            // Mode 0 makes a tap on the whole row open the record.
            itemView.setOnClickListener(RecordClickListener2(adapter, viewHolder, 0))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from: LayoutInflater = LayoutInflater.from(parent.context)
        return RecordViewHolder(this, AdapterRecordBinding.inflate(from, parent))
    }


}

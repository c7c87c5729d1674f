/*
 * Binds a list of saved records to RecyclerView rows, where each row shows either a native ad slot
 * or a record card with a thumbnail, names, a creation date and two action icons. The adapter owns
 * mediaList and the HistoryType. Every bind reads the record at the holder's adapterPosition, so
 * mediaList must already hold the change before any notify call. Thumbnails and names are filled
 * by HistoryViewHolder.bindImage and bindTexts, which onCustomPayload also calls on their own for
 * partial refreshes. Clicks go through ActionClickListener and RecordClickListener, each given the
 * adapter, the holder and a numeric code.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.NativeAdBinding2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdapterRecordBinding
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import ads.AdCache
import app.plantdetail.ResultActionHandler
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class HistoryAdapter(
    fragment: BaseFragment<*>,
    val mediaList: ArrayList<RealmPlanifyRecord>,
    listener: ResultActionHandler,
    val type: HistoryType
) : SelectableAdapter(), PayloadBinder {

    val fragment: Fragment = fragment
    val listener: ActionHandler = listener

    /**
     * For callers that pass no type: the adapter then acts as HistoryType.History and takes the
     * else branches in onBindViewHolder.
     */
    constructor(
        fragment: BaseFragment<*>,
        mediaList: ArrayList<RealmPlanifyRecord>,
        listener: ResultActionHandler
    ) : this(fragment, mediaList, listener, HistoryType.History)

    /**
     * For partial updates, "PL_UPDATE_THUMB" reloads only the thumbnail and "PL_UPDATE_INDEX"
     * reloads only the two name texts. Any other payload, string or not, leaves the row as it is.
     * The unconditional cast throws ClassCastException for a holder not built by
     * onCreateViewHolder.
     */
    override fun onCustomPayload(holder: RecyclerView.ViewHolder, payload: Any) {
        val viewHolder = holder as HistoryViewHolder
        if (payload is String) {
            if (payload == "PL_UPDATE_THUMB") viewHolder.bindImage()
            else if (payload == "PL_UPDATE_INDEX") viewHolder.bindTexts()
        }
    }

    override fun getItemCount(): Int = mediaList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as HistoryViewHolder).let { viewHolder ->
            val adapter = viewHolder.adapter
            // The record is found by adapterPosition, not by the passed index i. getOrNull gives
            // null when that position is past the end or is NO_POSITION (-1), and in that case
            // nothing in the row is rebound.
            val data = adapter.mediaList.getOrNull(viewHolder.adapterPosition)
            if (data != null) {
                with(viewHolder.binding) {
                    val isAds =
                        data is RealmPlanifyRecord.NativeAd
                    // One layout is shown first. The ad branch below may then hide the ad layout
                    // too, which leaves the row with neither layout visible.
                    layoutNativeAd.setVisibleState(isAds)
                    layoutNormal.setVisibleState(!isAds)
                    if (isAds) {
                        // An ad loads only while no ad is showing and at least one native ad is
                        // cached. Otherwise the ad slot stays hidden.
                        if (MyApplication.isAdShowing.get()
                                .not() && AdCache.nativeAds.isNotEmpty()
                        ) {
                            layoutNativeAd.setVisibleState(true)
                            loadNativeAd(
                                adapter.fragment.activity,
                                (nativeAd as NativeAdBinding2).nativeAdView,
                                false,
                                TaskDispatcher(viewHolder, 3)
                            )
                        } else {
                            layoutNativeAd.setVisibleState(false)
                        }
                    } else {
                        viewHolder.bindImage()
                        viewHolder.bindTexts()

                        adapter.mediaList.getOrNull(viewHolder.adapterPosition)?.let { data ->
                            // Show date created
                            tvDateCreated.setVisible(true)
                            // recordTimeCreated goes to Date(long), so it is read as milliseconds
                            // since the epoch. The formatter is built anew on each bind with the
                            // device's default locale and time zone, and it prints a two-digit
                            // day, a two-digit month and a four-digit year.
                            val dateText = data.recordTimeCreated.let {
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                )
                                    .format(Date(it))
                            }
                            (tvDateCreated as TextView).text = dateText
                            // End Show date created

                            // Show my plant
                            when (adapter.type) {
                                HistoryType.MyPlants -> {
                                    ivAdd.setVisible(false)
                                }
                                else -> {
                                    if (data is RealmInsectIdentityRecord || data is RealmInsectSearchRecord
                                        || data is RealmMushroomSearchRecord || data is RealmMushroomIdentityRecord
                                    )
                                        ivAdd.setVisible(false)
                                    else {
                                        ivAdd.setVisible(true)
                                        ivAdd.isSelected = data.isMyPlants
                                        ivAdd.setOnClickListener(
                                            ActionClickListener(
                                                adapter,
                                                viewHolder,
                                                1
                                            )
                                        )
                                        // This must come after setOnClickListener, because that
                                        // call makes the view clickable again. In this order, a
                                        // record already in my plants shows the selected state but
                                        // ignores taps.
                                        ivAdd.isClickable = !data.isMyPlants
                                    }
                                }
                            }
                            // End Show my plant

                            // Show more or delete move
                            (ivDelete as AppCompatImageView).setImageResource(
                                when (adapter.type) {
                                    HistoryType.MyPlants -> {
                                        R.drawable.ic_more
                                    }
                                    else -> {
                                        if (data is RealmInsectIdentityRecord || data is RealmInsectSearchRecord
                                            || data is RealmMushroomSearchRecord || data is RealmMushroomIdentityRecord
                                        ) R.drawable.ic_more
                                        else R.drawable.ic_delete
                                    }
                                }
                            )
                            ivDelete.setOnClickListener(
                                RecordClickListener(
                                    adapter,
                                    data,
                                    viewHolder,
                                    1
                                )
                            )
                            // End Show more or delete move
                        }
                        viewHolder.itemView.setOnClickListener(
                            ActionClickListener(
                                adapter,
                                viewHolder,
                                0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The view type is ignored. Every row inflates the same record layout, and ad rows differ only
     * in which inner layout onBindViewHolder shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(
            this,
            AdapterRecordBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }
}

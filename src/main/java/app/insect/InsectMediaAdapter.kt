/*
 * Shows an insect result's overview as a list in which each entry is either a native ad or an info
 * row. Every entry uses one view-holder type whose binding contains both layouts and switches
 * between them per item. Info rows are styled by their DiseaseDescType: an ask-a-botanist card, a
 * red danger row, a red-list row that reads the conservation status from the result, or the
 * default row. Row clicks go to onItemSelected, either from the whole row or only from its
 * read-more view. A premium change refreshes only ad rows.
 */
package app.insect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.EventCallback
import app.model.AdMediaItem
import app.model.DiseaseDescType
import app.model.MediaItem
import app.redlist.RedListFormatter
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.RedList
import app.ui.binding.OverviewInsectBinding
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

/**
 * Adapter positions map one-to-one onto mediaList. This class reads the list but never changes it.
 */
class InsectMediaAdapter(
    val fragment: InsectOverviewFragment,
    private val result: RealmPlanifyResult,
    private val mediaList: ArrayList<MediaItem>,
    val onItemSelected: EventCallback
) : SelectableAdapter() {

    override fun getItemCount() = mediaList.size

    override fun onPremiumChanged(holder: RecyclerView.ViewHolder) {
        holder as NativeAdInfoViewHolder
        // getOrNull skips positions outside the list, such as a detached holder's -1, as well as
        // non-ad items.
        if (mediaList.getOrNull(holder.adapterPosition) is AdMediaItem) {
            holder.refreshNativeAd()
        }
    }

    /**
     * viewType is ignored. Ads and info rows share and recycle the same holder and binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NativeAdInfoViewHolder(
            this,
            OverviewInsectBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NativeAdInfoViewHolder
        val item = mediaList[position]
        val binding = holder.binding
        // Both layouts get their visibility set on every bind because a recycled holder may have
        // last shown the other kind of item.
        binding.layoutNativeAd.setVisibleState(item is AdMediaItem)
        binding.layoutNormal.setVisibleState(item !is AdMediaItem)
        if (item is AdMediaItem) {
            holder.refreshNativeAd()
        } else {
            // These fields play different roles per branch. For example, desc is the chat detail
            // text in the botanist card but the body text in the red-list row.
            val type = item.type
            val title = item.desc
            val icon = item.imgHeader
            val titleRes = item.titleRes
            // This branch hides both info layouts and shows the chat card, and tvStartChat gets
            // its own click listener.
            if (type == DiseaseDescType.AskBotanist) {
                with(binding) {
                    viewNormal.visibility = View.GONE
                    viewHasImg.visibility = View.GONE
                    viewAssist.visibility = View.VISIBLE
                    tvStartChat.enableMarquee()
                    val titleType = fragment.requireContext().getString(titleRes)
                    tvChatTitle.text = titleType
                    tvChatTitle.enableMarquee()

                    ivBotanist.setImageResource(icon)

                    tvAskDetail.text = title
                    tvAskDetail.enableMarquee()
                    tvStartChat.setOnClickListener { onItemSelected(item) }
                }
            } else if (type == DiseaseDescType.Danger) {
                // The danger row first takes the default binding from bindInfo, then overrides its
                // background, arrow icon and text colours to red.
                holder.bindInfo(item)
                binding.viewItem.background = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.bg_item_danger
                )
                binding.ivMore.setImageResource(R.drawable.ic_arrow_right_red)
                binding.tvTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red_base))
                binding.tvDetails.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.red_base
                    )
                )
            } else if (type == DiseaseDescType.RedList) {
                // The red-list row starts from the default binding, then swaps to the layout with
                // an image, filling its title, detail text, main image and right-hand icon.
                holder.bindInfo(item)
                binding.viewHasImg.setVisible(true)

                binding.viewNormal.setVisible(false)
                binding.tvDetailsHasImg.text = title
                binding.tvTitleHasImg.text = ContextCompat.getString(fragment.requireContext(), titleRes)
                binding.ivTitleHasImg.setImageResource(item.imgMain)
                binding.ivRightHasImg.apply {
                    visibility = View.VISIBLE
                    setImageResource(icon)
                }
                // The result is tested as both an identity record and a search-details record.
                // Whichever cast succeeds supplies the red-list value, so at most one of the two
                // blocks below runs.
                val textRes = item.good
                (result as? RealmInsectIdentity)
                    ?.details
                    ?.redList
                    ?.let {
                        // The stored value is matched against each RedList entry's serializeName.
                        // When nothing matches, return@let exits and tvRedlist is left unchanged.
                        val redList =  RedList.entries.find { redList ->
                            redList.serializeName == it
                        } ?: return@let
                        binding.tvRedlist.apply {
                            text = RedListFormatter.format(
                                fragment.requireContext(),
                                redList
                            )
                        }
                        ContextCompat.getString(fragment.requireContext(), textRes)

                    }
                (result as? RealmInsectSearchDetails)
                    ?.redList
                    ?.let {
                        val redList =  RedList.entries.find { redList ->
                            redList.serializeName == it
                        } ?: return@let
                        binding.tvRedlist.apply {
                            text = RedListFormatter.format(
                                fragment.requireContext(),
                                redList
                            )
                        }
                        ContextCompat.getString(fragment.requireContext(), textRes)

                    }
            } else {
                holder.bindInfo(item)
            }
        }

        // This runs after binding, for ads too. When tvReadMore is GONE, the whole row is
        // clickable. Otherwise the row's listener is cleared, so a recycled holder can't keep an
        // old row click and only read-more triggers onItemSelected.
        with(binding.tvReadMore) {
            if (visibility == View.GONE)
                holder.itemView.setOnClickListener { onItemSelected(item) }
            else {
                holder.itemView.setOnClickListener(null)
                setOnClickListener { onItemSelected(item) }
            }
        }
    }
}

/*
 * Renders the mushroom overview list, where each MediaItem becomes a native-ad row, a chat row for
 * the AskBotanist type, or a normal section card. Every row uses one inflated layout whose
 * sub-views are toggled on each bind. So each bind must reset the visibility, padding and click
 * listeners left behind by a recycled holder. The fragment owns mediaList and mutates it. Clicks
 * go through ItemClickListener or the chat button to onItemClick, and premium changes reload ads
 * only in ad rows.
 */
package app.mushroom

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.AdMediaItem
import app.model.DiseaseDescType
import app.model.MediaItem
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import app.ui.binding.OverviewInsectBinding
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class MushroomOverviewAdapter(
    val fragment: MushroomOverviewFragment,
    curRes: RealmPlanifyResult,
    val mediaList: ArrayList<MediaItem>,
    val onItemClick: ((MediaItem) -> Unit)?
) : SelectableAdapter() {

    override fun getItemCount(): Int  = mediaList.size

    /**
     * Holds -1 until the first normal row is bound. That row's bottom padding, read before any
     * change, is kept and later restored on rows without a right image.
     */
    private var originalBottomPadding = -1

    override fun onPremiumChanged(holder: RecyclerView.ViewHolder) {
        val adViewHolder = holder as AdViewHolder
        // getOrNull returns null for a holder whose position is -1 or past the end of the list, so
        // such rows are skipped.
        val nativeItem = mediaList.getOrNull(adViewHolder.adapterPosition)
        if (nativeItem != null && nativeItem is AdMediaItem) {
            adViewHolder.loadNativeAd()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val aHolder = holder as AdViewHolder
        val media = mediaList[position]
        val binding = aHolder.binding
        // Exactly one of the ad and normal layouts is visible for each row.
        binding.layoutNativeAd.setVisibleState(media is AdMediaItem)
        binding.layoutNormal.setVisibleState(media !is AdMediaItem)
        val tvReadMore = binding.tvReadMore
        if (media is AdMediaItem) {
            aHolder.loadNativeAd()
        } else {
            when (media.type) {
                DiseaseDescType.AskBotanist -> {
                    binding.viewNormal.setVisibility(View.GONE)
                    binding.viewHasImg.setVisibility(View.GONE)
                    binding.viewAssist.setVisibility(View.VISIBLE)
                    val startChatText = binding.tvStartChat
                    startChatText.enableMarquee()
                    val chatTitleText = binding.tvChatTitle
                    chatTitleText.setText(
                        fragment.requireContext().getString(media.titleRes)
                    )
                    chatTitleText.enableMarquee()
                    binding.ivBotanist.setImageResource(media.imgHeader)
                    val askDetailText = binding.tvAskDetail
                    askDetailText.setText(media.desc)
                    askDetailText.enableMarquee()
                    startChatText.setOnClickListener {
                        onItemClick?.invoke(media)
                    }
                }
                else -> {
                    binding.viewNormal.setVisibility(View.VISIBLE)
                    binding.viewAssist.setVisibility(View.GONE)
                    if (originalBottomPadding == -1) originalBottomPadding = binding.root.paddingBottom
                    val text = fragment.getString(media.titleRes)
                    binding.tvTitle.setText(text)
                    val titleIcon = binding.ivTitle
                    // -1 marks an item without a main icon.
                    if (media.imgMain != -1) {
                        titleIcon.setVisibility(View.VISIBLE)
                        titleIcon.setImageResource(media.imgMain)
                    } else {
                        titleIcon.setVisibility(View.GONE)
                    }
                    binding.ivMore.setVisibility(
                        if (media.visibleMe) View.VISIBLE else View.GONE
                    )
                    // needGone true shows the Read More link. For example, the description card
                    // sets it, so unless its text is empty it opens only through that link.
                    tvReadMore.setVisibility(
                        if (media.needGone) View.VISIBLE else View.GONE
                    )
                    if (media.imgHeader != -1) {
                        val rightIcon = binding.ivRight
                        rightIcon.setVisibility(View.VISIBLE)
                        rightIcon.setImageResource(media.imgHeader)
                        val root = binding.root
                        // Rows with a right-side image lose their bottom padding, and other rows
                        // get the saved padding back. This way a recycled holder never keeps the
                        // wrong value.
                        root.setPadding(
                            root.paddingLeft,
                            root.paddingTop,
                            root.paddingRight,
                            0
                        )
                    } else {
                        binding.ivRight.setVisibility(View.GONE)
                        val root = binding.root
                        root.setPadding(
                            root.paddingLeft,
                            root.paddingTop,
                            root.paddingRight,
                            originalBottomPadding
                        )
                    }
                    var description = media.desc
                    // An empty description shows the not_avail text and hides both Read More
                    // links.
                    if (TextUtils.isEmpty(description)) {
                        description = ContextCompat.getString(fragment.requireContext(), R.string.not_avail)
                        tvReadMore.setVisible(false)
                        binding.tvReadMoreHasImg.setVisible(false)
                    }
                    binding.tvDetails.text = description
                }
            }
        }

        // If Read More is hidden, the whole row opens the item. Otherwise the row click is cleared
        // and only the Read More link opens it, so a row never has two click targets.
        if (tvReadMore.visibility == View.GONE) {
            holder.itemView.setOnClickListener(
                ItemClickListener(this, aHolder, 0)
            )
        } else {
            holder.itemView.setOnClickListener(null)
            tvReadMore.setOnClickListener(ItemClickListener(this, aHolder, 1))
        }
    }

    /**
     * There is one view type, so every holder, ad or not, is an AdViewHolder with the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AdViewHolder(this, OverviewInsectBinding.inflate(LayoutInflater.from(
            parent.context),
            parent
        ))
}

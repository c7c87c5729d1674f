/*
 * Fills a plant overview list from MediaItem elements, drawing each in one row layout whose
 * sibling panels are shown or hidden per item: a native ad, a watering panel for a HeaderItem, an
 * ask-a-botanist card, an image-style card for soil type, common uses and cultural significance,
 * or a plain text card. onCreateViewHolder inflates the binding and records the root's bottom
 * padding in basePaddingBottom, which onBindViewHolder restores on rows without a right-hand
 * image. Each non-ad branch sets all four inner panels, so a recycled row drops the previous
 * item's panel. onPremiumChanged re-runs showNativeAd for ad rows only.
 */
package app.gallery

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AdapterClickDispatcher
import app.model.AdMediaItem
import app.model.DiseaseDescType
import app.model.HeaderItem
import app.model.MediaItem
import app.plantdetail.PlantOverviewFragment
import app.ui.binding.ItemOverviewBinding
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import app.util.ContextHelper
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class OverviewAdapter(
    val fragment: PlantOverviewFragment,
    val mediaList: ArrayList<*>,
    val onItemClick: ((Any?) -> Any?)?,
) : SelectableAdapter() {

    /**
     * Bottom padding of a freshly inflated row, read again in every onCreateViewHolder; a holder
     * is always created before it is bound. Example: with a layout bottom padding of 24 px, a row
     * bound with imgHeader gets 0, and a later item without one gets 24 back.
     */
    private var basePaddingBottom = 0

    /**
     * The item is found by holder.adapterPosition; getOrNull returns null for NO_POSITION (-1) or
     * an index past the end, so nothing happens then. An element that is not a MediaItem throws at
     * the cast.
     */
    override fun onPremiumChanged(holder: RecyclerView.ViewHolder) {
        holder as MediaViewHolder
        val mediaItem = mediaList.getOrNull(holder.adapterPosition) as MediaItem?
        if (mediaItem?.type == DiseaseDescType.Ads) {
            holder.showNativeAd()
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MediaViewHolder
        val mediaItem = mediaList.getOrNull(position) as MediaItem?
        if (mediaItem != null) {
            // The ad and normal containers are exclusive; for an ad item the inner panels of
            // layoutNormal are left as they were, since their container is hidden.
            holder.binding.layoutNativeAd.setVisibleState(mediaItem.type == DiseaseDescType.Ads)
            holder.binding.layoutNormal.setVisibleState(mediaItem.type != DiseaseDescType.Ads)

            if (mediaItem.type == DiseaseDescType.Ads) {
                holder.showNativeAd()
            } else {
                // A HeaderItem shows only the watering panel, and nothing inside it is bound here.
                if (mediaItem is HeaderItem) {
                    holder.binding.apply {
                        viewNormal.visibility = View.GONE
                        viewHasImg.visibility = View.GONE
                        viewAssist.visibility = View.GONE
                        viewWatering.visibility = View.VISIBLE
                    }
                } else {
                    val type = mediaItem.type
                    val description = mediaItem.desc
                    val imgRight = mediaItem.imgHeader
                    val titleRes = mediaItem.titleRes
                    // Here titleRes is read as a string resource and imgHeader as a drawable. The
                    // start-chat dispatcher receives the item itself rather than the holder, with
                    // 15 as its first argument.
                    if (type == DiseaseDescType.AskBotanist) {
                        holder.binding.apply {
                            viewNormal.visibility = View.GONE
                            viewHasImg.visibility = View.GONE
                            viewWatering.visibility = View.GONE
                            viewAssist.visibility = View.VISIBLE

                            tvStartChat.enableMarquee()

                            tvChatTitle.text = fragment.requireContext().getString(titleRes)
                            tvChatTitle.enableMarquee()
                            ivBotanist.setImageResource(imgRight)

                            tvAskDetail.text = description
                            tvAskDetail.enableMarquee()
                            tvStartChat.setOnClickListener(
                                AdapterClickDispatcher(
                                    15,
                                    this@OverviewAdapter,
                                    mediaItem
                                )
                            )
                        }
                    } else {
                        // Membership picks the image-style card; every other non-ad, non-botanist
                        // type falls to the plain card.
                        val arrayListOf = arrayListOf(
                            DiseaseDescType.SoilType,
                            DiseaseDescType.CommonUses,
                            DiseaseDescType.CulturalSignificance
                        )
                        if (arrayListOf.contains(type)) {
                            holder.binding.apply {
                                viewNormal.visibility = View.GONE
                                viewWatering.visibility = View.GONE
                                viewAssist.visibility = View.GONE
                                viewHasImg.visibility = View.VISIBLE
                                val title = fragment.getString(titleRes)
                                tvTitleHasImg.text = title
                                // An empty description is shown as it is here; only the plain card
                                // substitutes the not-available text.
                                tvDetailsHasImg.text = description
                                // -1 marks an absent drawable for imgMain, good and imgHeader, and
                                // the matching image view is hidden instead of set.
                                if (mediaItem.imgMain != -1) {
                                    ivTitleHasImg.visibility = View.VISIBLE
                                    ivTitleHasImg.setImageResource(mediaItem.imgMain)
                                } else {
                                    ivTitleHasImg.visibility = View.GONE
                                }

                                // visibleMe and needGone set these two views on every bind,
                                // so a recycled row never keeps the last row's state.
                                ivMoreHasImg.visibility = if (mediaItem.visibleMe) View.VISIBLE else View.GONE
                                tvReadMoreHasImg.visibility = if (mediaItem.needGone) View.VISIBLE else View.GONE

                                if (mediaItem.good != -1) {
                                    ivBelowHasImg.visibility = View.VISIBLE
                                    ivBelowHasImg.setImageResource(mediaItem.good)
                                } else {
                                    ivBelowHasImg.visibility = View.GONE
                                }

                                // With a right-hand image the bottom padding drops to 0; without
                                // one it returns to basePaddingBottom, so a recycled row never
                                // keeps the 0.
                                if (mediaItem.imgHeader != -1) {
                                    ivRightHasImg.visibility = View.VISIBLE
                                    ivRightHasImg.setImageResource(mediaItem.imgHeader)
                                    root.setPadding(
                                        root.paddingLeft,
                                        root.paddingTop,
                                        root.paddingRight,
                                        0
                                    )
                                } else {
                                    ivRightHasImg.visibility = View.GONE
                                    root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, basePaddingBottom)
                                }
                            }
                        } else {
                            holder.binding.apply {
                                viewNormal.visibility = View.VISIBLE
                                viewHasImg.visibility = View.GONE
                                viewWatering.visibility = View.GONE
                                viewAssist.visibility = View.GONE
                                tvTitle.text = fragment.getString(titleRes)
                                if (mediaItem.imgMain != -1) {
                                    ivTitle.visibility = View.VISIBLE
                                    ivTitle.setImageResource(mediaItem.imgMain)
                                } else {
                                    ivTitle.visibility = View.GONE
                                }

                                ivMore.visibility = if (mediaItem.visibleMe) View.VISIBLE else View.GONE
                                tvReadMore.visibility = if (mediaItem.needGone) View.VISIBLE else View.GONE

                                if (mediaItem.good != -1) {
                                    ivBelow.visibility = View.VISIBLE
                                    ivBelow.setImageResource(mediaItem.good)
                                } else {
                                    ivBelow.visibility = View.GONE
                                }

                                if (mediaItem.imgHeader != -1) {
                                    ivRight.visibility = View.VISIBLE
                                    ivRight.setImageResource(mediaItem.imgHeader)
                                    root.setPadding(
                                        root.paddingLeft,
                                        root.paddingTop,
                                        root.paddingRight,
                                        0
                                    )
                                } else {
                                    ivRight.visibility = View.GONE
                                    root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, basePaddingBottom)
                                }

                                // TextUtils.isEmpty is true for null and for an empty string. The
                                // not-available string then replaces the text and both read-more
                                // links are hidden, overriding the needGone result set above.
                                if (TextUtils.isEmpty(description)) {
                                    var finalDesc =
                                        ContextHelper.getString(fragment.requireContext(), R.string.not_avail)
                                    tvDetails.setText(finalDesc)
                                    tvReadMore.setVisible(false)
                                    tvReadMoreHasImg.setVisible(false)
                                } else {
                                    tvDetails.text = description
                                }
                            }
                        }
                    }
                }
            }
        }

        // The read-more link takes the click while shown; otherwise the whole row does.
        if (holder.binding.tvReadMore.visibility != View.GONE) {
            // The check reads tvReadMore, which only the plain card sets, from needGone or hidden
            // for empty text. The read-more path passes 1 to ItemClickHandler and the whole-row
            // path passes 0.
            holder.binding.tvReadMore.setOnClickListener(ItemClickHandler(this@OverviewAdapter, holder, 1))
        } else {
            holder.itemView.setOnClickListener(ItemClickHandler(this@OverviewAdapter, holder, 0))
        }
    }

    /**
     * attachToRoot is false so the RecyclerView does the attaching; every view type shares this
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOverviewBinding.inflate(inflater, parent, false)
        basePaddingBottom = binding.root.paddingBottom
        return MediaViewHolder(this, binding)
    }

}

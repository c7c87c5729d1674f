/*
 * Adapter for the plant picker list: onCreateViewHolder inflates adapter_select_plant and checks
 * its children, onBindViewHolder fills a row from the RealmPlanifyRecord in items, and
 * onSelectedChanged restyles one row when the selection moves. The selected row gets the bold font
 * and the selected state, and any other row gets semi_bold, so a freshly bound row and a restyled
 * row look the same for the same selectedPosition. Row clicks go through an AdapterClickDispatcher
 * built with this adapter and the holder.
 */
package app.selectplant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.image.ImageCacheStrategy
import app.dialog.AdapterClickDispatcher
import app.image.ImageRequestOptions
import app.ui.binding.OfferBinding
import app.ui.util.loadImage
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class PlantListAdapter(
   val context: Context,
   listData: ArrayList<Any>,
   clickListener: PlantResultCallback
) : SelectableAdapter() {
   /**
    * Refers to the list passed in rather than a copy, so items the owner adds to it show up once
    * the adapter is notified.
    */
   val items: List<Any> = listData
   val clickListener: Function2<Any?, Any?, Any?> = clickListener
   /**
    * Works on a single holder, so only that row's font and selected state change and its image is
    * not reloaded.
    */
   override fun onSelectedChanged(holder: RecyclerView.ViewHolder) {
      (holder as PlantViewHolder).apply {
         binding.tvTitleOffer.apply {
            typeface =
               ResourcesCompat.getFont(adapter.context, if (adapter.selectedPosition == adapterPosition) R.font.bold else R.font.semi_bold)
         }
         itemView.isSelected = adapter.selectedPosition == adapterPosition
      }
   }
   override fun getItemCount(): Int {
      return items.size
   }
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as PlantViewHolder).apply {
         (adapter.items.getOrNull(adapterPosition) as RealmPlanifyRecord?)?.apply {
            binding.apply {
               tvTitleOffer.text = getRecordName(true)
               tvTitleOffer.typeface =
                  ResourcesCompat.getFont(adapter.context, if (adapter.selectedPosition == adapterPosition) R.font.bold else R.font.semi_bold)
               val flagView = ivOfferRight as ImageFilterView
               // Memory and disk caching are both on, and ic_thumb_plant_2 is used as both
               // placeholder and error image; a null recordAva is passed on as an empty string.
               val options = ImageRequestOptions()
                  .skipMemoryCache(false).diskCacheStrategy(ImageCacheStrategy.ALL)
                  .placeholder(R.drawable.ic_thumb_plant_2)
                  .error(R.drawable.ic_thumb_plant_2)
               flagView.loadImage(adapter.context, recordAva.orEmpty(), options)
               itemView.isSelected = adapter.selectedPosition == adapterPosition
            }
         }
      }
      // Set again on every bind, so a recycled holder always gets a listener tied to itself.
      holder.itemView.setOnClickListener(AdapterClickDispatcher(2, this, holder))
   }
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view: View =
         LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_plant, parent, false)
      // missingId follows the id being checked, so the exception names the first absent view;
      // rbLanguage must be present even though only imgFlag, tvDefault and tvLanguage go into the
      // binding.
      var missingId = R.id.imgFlag
      val imgFlag
      = ViewBindings.findChildViewById<View>(view, R.id.imgFlag) as ImageFilterView?
      if (imgFlag != null) {
         missingId = R.id.rbLanguage
         if (ViewBindings.findChildViewById<View>(view, R.id.rbLanguage) as AppCompatImageView? != null
         ) {
            missingId = R.id.tvDefault
            val tvDefault
            = ViewBindings.findChildViewById<View>(view, R.id.tvDefault) as AppCompatTextView?
            if (tvDefault != null) {
               missingId = R.id.tvLanguage
               val tvLanguage
               = ViewBindings.findChildViewById<View>(view, R.id.tvLanguage) as AppCompatTextView?
               if (tvLanguage != null) {
                  val binding = OfferBinding(view as LinearLayout, imgFlag, tvDefault, tvLanguage)
                  return PlantViewHolder(
                     this,
                     binding
                  )
               }
            }
         }
      }
      val str = "Missing required view with ID: "
      throw NullPointerException(str.plus(view.resources.getResourceName(missingId)))
   }
}

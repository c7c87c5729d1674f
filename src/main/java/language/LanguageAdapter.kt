/*
 * Binds the list of languages to rows showing a flag, a name and a check mark. Selection styling
 * comes from the selectedPosition inherited from SelectableAdapter. Row clicks go to a dispatcher
 * that holds this adapter and the view holder. The onSelect method forwards the list and a
 * position to the screen's optional listener.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

import databinding.LanguageItemBinding

import androidx.core.content.res.ResourcesCompat

import app.dialog.AdapterClickDispatcher

class LanguageAdapter(
    @JvmField val context: Context?,
    items: ArrayList<LanguageItem>,
    unselectClickListener: Function2<ArrayList<LanguageItem>, Int, Unit>?,
) :
    SelectableAdapter() {
    /**
     * Both binding and the item count read from this list, so it must not change without notifying
     * the adapter.
     */
    @JvmField val items: ArrayList<LanguageItem> = items
    @JvmField val unselectClickListener: Function2<ArrayList<LanguageItem>, Int, Unit>? = unselectClickListener

    /** A row tapped: the screen's listener gets the list and the row's position. */
    fun onSelect(items: ArrayList<LanguageItem>, position: Int) {
        unselectClickListener?.invoke(items, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return LanguageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The owner comes from the holder, and onCreateViewHolder always builds the holder with
        // this adapter.
        val viewHolder = holder as LanguageViewHolder
        val adapter = viewHolder.owner
        // The holder's adapterPosition is used instead of the position argument. getOrNull returns
        // null for -1 or an out-of-range index, which leaves the row's content unbound.
        val item = adapter.items.getOrNull(viewHolder.adapterPosition)
        if (item != null) {
            val binding: LanguageItemBinding = viewHolder.binding
            // The check mark marks the default item, not the current selection.
            binding.checkMark.visibility = if (item.isDefault) View.VISIBLE else View.GONE
            binding.label.text = item.name
            // Only the selected row gets the bold font. For example, with selectedPosition 2, row
            // 2 is bold and every other row is semi-bold. Without a context, the typeface is set
            // to null.
            binding.label.typeface = adapter.context?.let { ResourcesCompat.getFont(it, if (adapter.selectedPosition== viewHolder.adapterPosition) R.font.bold else R.font.semi_bold) }
            // Flags are chosen by language code. Any code not listed, such as "ru", falls back to
            // the plant thumbnail.
            val id = when (item.language) {
                "en" -> R.drawable.flag_english_us
                "fr" -> R.drawable.flag_france
                "de" -> R.drawable.flag_gerrmany
                "it" -> R.drawable.flagitaly
                "ja" -> R.drawable.flag_japan
                "pt" -> R.drawable.flag_portugal
                "es" -> R.drawable.flag_spainish
                "pl" -> R.drawable.flag_polish
                "zh" -> R.drawable.flag_chinesse
                "tr" -> R.drawable.flag_turkey
                "th" -> R.drawable.flag_thailand
                "ko" -> R.drawable.flag_korean
                "nl" -> R.drawable.holland_netherland
                "vi" -> R.drawable.vietnamese
                "ar" -> R.drawable.flag_arabic
                else -> R.drawable.ic_thumb_plant
            }
            binding.flag.setImageResource(id)
            // The selected state lets the row's background drawables reflect the selection.
            viewHolder.itemView.isSelected = adapter.selectedPosition== viewHolder.adapterPosition
        }
        // The click listener is attached even when no item was bound.
        viewHolder.itemView.setOnClickListener(
            AdapterClickDispatcher(
                4,
                this,
                viewHolder
            )
        )
    }
}

/*
 * Lists every RemindType entry as a selectable row: the count is the enum's size, and each row is
 * bound from the entry at its adapter position. Binding tints the label with the type's colour,
 * picks the font by selection, and sets the icon and the container's selected state. It then
 * installs an AdapterClickDispatcher with action 0, which updates the selection and hands the
 * tapped type to onItemClick.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentification.ai.databinding.RemindTypeRowBinding
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import androidx.core.content.res.ResourcesCompat
import app.ui.util.coloredText
import app.util.typeColor
import app.util.typeIcon
import app.util.typeLabel

class RemindTypeAdapter(val context: Context, val onItemClick: Function1<RemindType, Any?>) : SelectableAdapter() {
    override fun getItemCount(): Int = RemindType.entries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RemindTypeViewHolder
        // The row is resolved from adapterPosition rather than the position argument; -1 gives
        // null, which skips styling but still sets the click listener.
        val type = RemindType.entries.getOrNull(viewHolder.adapterPosition) as RemindType?
        if (type != null) {
            val binding = viewHolder.binding
            val adapter = viewHolder.adapter
            val label = adapter.context.typeLabel(type)
            val context = adapter.context
            // Colouring covers offsets 0 to label.length, which is the whole label.
            binding.tvName.text = coloredText(context.typeColor(type), 0, label.length, label)
            // the selected row is shown in bold
            val typeface = ResourcesCompat.getFont(context, if (adapter.selectedPosition == viewHolder.adapterPosition) R.font.bold else R.font.semi_bold)
            binding.tvName.typeface = typeface
            binding.ivIcon.setImageResource(typeIcon(type))
            val selected = adapter.selectedPosition == viewHolder.adapterPosition
            binding.container.isSelected = selected
        }
        viewHolder.itemView.setOnClickListener(AdapterClickDispatcher(0, this, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflated = LayoutInflater.from(parent.getContext())
        var inflate = RemindTypeRowBinding.inflate(inflated, parent)
        return RemindTypeViewHolder(this, inflate)
    }
}

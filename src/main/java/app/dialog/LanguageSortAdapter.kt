/*
 * RecyclerView adapter that shows one row per PlanType entry, with single selection kept in
 * SelectableAdapter's selectedPosition. onCreateViewHolder builds each row's binding by hand;
 * onBindViewHolder sets the plan title, marks the row at selectedPosition with a bold font and the
 * selected state, and installs a click handler. A click reports the position and plan type to
 * onItemSelected, then calls selectPosition to move the highlight.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AdapterSortBinding
import app.ui.util.setVisible
import com.alroren.plantidentifier.R
import com.alroren.plantidentification.base.SelectableAdapter

class LanguageSortAdapter(
    private val context: Context,
    val onItemSelected: (Int, PlanType) -> Any?
) :
    SelectableAdapter() {

    inner class LanguageViewHolder(val binding: AdapterSortBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The count follows the PlanType enum directly; the adapter holds no separate data list.
         */
        return PlanType.entries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as LanguageViewHolder
        // Uses adapterPosition rather than the position argument; getOrNull leaves a row unbound
        // when that gives no entry, such as NO_POSITION (-1).
        PlanType.entries.getOrNull(itemHolder.adapterPosition)?.let { planType ->
            itemHolder.binding.apply {
                // The flag image is hidden on every bind, so each row shows only its text.
                imgFlag.setVisible(false)
                tvLanguage.text = PlanType.getTitle(context, planType)
                // The selected row gets the bold font and the rest semi_bold; isSelected lets
                // state-dependent drawables in the row follow the same choice.
                tvLanguage.typeface = ResourcesCompat.getFont(
                    context,
                    if (selectedPosition == itemHolder.adapterPosition)
                        R.font.bold else R.font.semi_bold
                )
                itemHolder.itemView.isSelected = selectedPosition == itemHolder.adapterPosition
            }
        }
        // The handler is set again on every bind and reads adapterPosition only when clicked, so
        // it follows the row if it has moved.
        itemHolder.itemView.setOnClickListener {
            setSelected(
                holder as LanguageViewHolder
            ) { position, planType ->
                onItemSelected(position, planType)
            }
        }
    }

    // The listener hears of the clicked row's position and plan type, then the highlight moves.
    private fun setSelected(holder: LanguageViewHolder, listener: (Int, PlanType) -> Unit) {
        // If the click comes when the position is NO_POSITION, getOrNull skips the callback but
        // selectPosition still receives -1.
        val position = holder.adapterPosition
        PlanType.entries.getOrNull(position)?.let { listener(position, it) }
        selectPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_sort, parent, false)
        // missingId is updated before each lookup, so the exception names the first view the row
        // layout lacks.
        var missingId = R.id.imgFlag
        val imgFlag = ViewBindings.findChildViewById<AppCompatImageView>(layout, R.id.imgFlag)
        if (imgFlag != null) {
            missingId = R.id.rbLanguage
            val rbLanguage = ViewBindings.findChildViewById<AppCompatImageView>(layout, R.id.rbLanguage)
            if (rbLanguage != null) {
                missingId = R.id.tvDefault
                val tvDefault = ViewBindings.findChildViewById<AppCompatTextView>(layout, R.id.tvDefault)
                if (tvDefault != null) {
                    missingId = R.id.tvLanguage
                    val tvLanguage = ViewBindings.findChildViewById<AppCompatTextView>(layout, R.id.tvLanguage)
                    if (tvLanguage != null) {
                        // The row root must be a LinearLayout, or this cast throws a
                        // ClassCastException.
                        val binding = AdapterSortBinding(
                            layout as LinearLayout,
                            imgFlag,
                            rbLanguage,
                            tvDefault,
                            tvLanguage,
                            1,
                        )
                        return LanguageViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

}

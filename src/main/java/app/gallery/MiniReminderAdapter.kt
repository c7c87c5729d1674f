/*
 * Adapter for a short list of reminder types. The item count comes from reminderTypes, and each
 * row is inflated around its image view. Each ReminderViewHolder draws its icon on a full bind or
 * on the PL_UPDATE_THUMB payload. Rows find their item through the holder's owner adapter and
 * current adapter position, not through the position argument.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityMainBinding
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentifier.R
import com.alroren.plantidentification.base.SelectableAdapter

class MiniReminderAdapter(fragment: Fragment, reminderTypes: ArrayList<RemindType>) :
    SelectableAdapter() {

    @JvmField
    val reminderTypes: List<RemindType> = reminderTypes

    /**
     * Any other payload is ignored, so the row keeps the icon it already shows.
     */
    override fun onCustomPayload(holder: RecyclerView.ViewHolder, payload: Any) {
        val viewHolder: ReminderViewHolder = holder as ReminderViewHolder
        if (payload == "PL_UPDATE_THUMB") {
            viewHolder.bindReminderIcon()
        }

    }

    override fun getItemCount(): Int {
        return this.reminderTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ReminderViewHolder = holder as ReminderViewHolder
        val mini: MiniReminderAdapter = viewHolder.owner
        // Binding is skipped when the holder's adapter position falls outside reminderTypes, for
        // example NO_POSITION (-1) while a row is being removed, where getOrNull returns null.
        if (mini.reminderTypes.getOrNull(viewHolder.getAdapterPosition()) != null) {
            viewHolder.bindReminderIcon()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_mini_reminder, parent, false)
        val iv_image: AppCompatImageView? = view.findViewById(R.id.iv_image)
        // The layout must contain iv_image. If it is missing, creation fails at once, with the
        // resource name in the message, instead of failing later during binding.
        if (iv_image == null) {
            throw  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                R.id.iv_image))
        } else {
            // The inflated root is cast to RelativeLayout, so the layout's root must be that type
            // or creation throws a ClassCastException.
            return ReminderViewHolder(
                this,
                ActivityMainBinding(1, iv_image, view as RelativeLayout)
            )
        }

    }


}

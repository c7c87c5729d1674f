/*
 * Lists the individual reminders of one group inside a PlantGroupAdapter row. onCreateViewHolder
 * inflates the child layout, checks its seven required views in a fixed order and throws naming
 * the first one missing. onBindViewHolder fills a row from the ActiveReminderItem at the holder's
 * current position: plant name, time and schedule text, completion state with an optional done-at
 * stamp, and a plant image loaded through Glide. It wires the done icon and the whole row to
 * ReminderActionListener modes 0 and 1.
 */
package app.myplants.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.myplants.ReminderListener
import app.reminders.ActiveReminderItem
import app.ui.binding.PlantListBinding
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisible
import app.reminder.scheduleText
import app.reminder.timeOfDayFrom
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderAdapter(
    adapter: PlantGroupAdapter,
    val fragment: Fragment,
    val items: List<ActiveReminderItem>,
    val listener: ReminderListener,
) : SelectableAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_my_plants_child_plant_reminder, parent, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.buttonDone
        val buttonDone = ViewBindings.findChildViewById<View>(view, R.id.buttonDone) as AppCompatImageView?
        if (buttonDone != null) {
            missingId = R.id.iv_plant
            val ivPlant = ViewBindings.findChildViewById<View>(view, R.id.iv_plant) as ImageFilterView?
            if (ivPlant != null) {
                missingId = R.id.iv_right
                val ivRight = ViewBindings.findChildViewById<View>(view, R.id.iv_right) as AppCompatImageView?
                if (ivRight != null) {
                    missingId = R.id.layoutNormal
                    val layoutNormal = ViewBindings.findChildViewById<View>(view, R.id.layoutNormal) as ConstraintLayout?
                    if (layoutNormal != null) {
                        missingId = R.id.timeDone
                        val timeDone = ViewBindings.findChildViewById<View>(view, R.id.timeDone) as AppCompatTextView?
                        if (timeDone != null) {
                            missingId = R.id.timeWatering
                            val timeWatering = ViewBindings.findChildViewById<View>(view, R.id.timeWatering) as AppCompatTextView?
                            if (timeWatering != null) {
                                missingId = R.id.tv_name
                                val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as AppCompatTextView?
                                if (tvName != null) {
                                    // The root cast throws ClassCastException unless the inflated
                                    // layout's root is a ConstraintLayout.
                                    val binding = PlantListBinding(
                                        view as ConstraintLayout,
                                        buttonDone,
                                        ivPlant,
                                        ivRight,
                                        layoutNormal,
                                        timeDone,
                                        timeWatering,
                                        tvName
                                    )
                                    return ReminderViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReminderViewHolder
        // getOrNull returns null for NO_POSITION or a stale index, and the row is then left
        // unbound.
        val item = viewHolder.adapter.items.getOrNull(viewHolder.adapterPosition) ?: return
        val binding = viewHolder.binding
        (binding.list as AppCompatTextView).text = item.plant.getRecordName(true)
        val reminder = item.reminder
        val timeLocal = reminder.timeOfDayExecute.timeOfDayFrom
        val strBuilder = StringBuilder()
        // Hour and minute are zero-padded to two digits, so 7:05 becomes "07:05 - " followed by
        // the schedule text.
        strBuilder.append(String.format("%02d", timeLocal.hour)).append(":")
        strBuilder.append(String.format("%02d", timeLocal.minute)).append(" - ")
        strBuilder.append(holder.adapter.fragment.requireContext().scheduleText(reminder))
        binding.subtitle.text = strBuilder.toString()
        val status = reminder.completeStatus
        // isDone is true only for status 1; every other status, 0 included, counts as not done.
        val isDone = status != 0 && status == 1
        // The title is shown only for done reminders; its text below is set whenever
        // lastAttemptDate holds a time, whether the title is visible or not.
        binding.title.setVisible(isDone)
        // -1L marks a reminder with no recorded attempt; any other value is taken as epoch
        // milliseconds, which DateFormat.format accepts as a Number, rendered with the HH:mm
        // dd-MM-yyyy pattern after the done_at string.
        if (reminder.lastAttemptDate != -1L) {
            val doneAt =
                ContextCompat.getString(
                    holder.adapter.fragment.requireContext(),
                    R.string.done_at
                )
            val sdf = SimpleDateFormat(
                "HH:mm dd-MM-yyyy",
                Locale.getDefault()
            ).format(
                reminder.lastAttemptDate
            )
            binding.title.text = "$doneAt $sdf"
        }
        // Selected state follows isDone, so a drawable that depends on the selected state can show
        // completion.
        binding.image.isSelected = isDone

        (binding.divider as ImageFilterView).loadImageFromFragment(

            fragment, reminder.avaUrl ?: R.drawable.ic_thumb_plant, RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_thumb_plant)
            .error(R.drawable.ic_thumb_plant)
        )

        // Listeners capture the holder rather than a position, so a tap acts on whatever item sits
        // at the holder's adapter position when it happens; the icon gets mode 0 and the row mode
        // 1.
        binding.image.setOnClickListener(
            ReminderActionListener(this, viewHolder, 0)
        )
        binding.container.setOnClickListener(
            ReminderActionListener(this, viewHolder, 1)
        )
    }

    override fun getItemCount() = items.size
}

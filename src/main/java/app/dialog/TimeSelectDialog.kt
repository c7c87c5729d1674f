/*
 * Bottom sheet with hour and minute wheels that reports the chosen time of day as milliseconds.
 * initViews fills the wheels with two-digit labels, preselects selectedMillis if set, and wires
 * Cancel and Done to TimePickerClickListener, which reads the wheels and calls onTimeSelected.
 * Both fields must be set before the view is created to take effect.
 */
package app.dialog

import android.view.View
import app.ui.binding.NumberPickerBinding
import com.alroren.plantidentification.base.BaseBindingDialogFragment
import com.alroren.plantidentifier.R
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.TimeUnit

class TimeSelectDialog : BaseBindingDialogFragment<NumberPickerBinding>(
    TimeSelectBindingInflater
) {
    /**
     * Milliseconds since midnight; only values from 0 below 86,400,000 map onto the 0..23 hour
     * range.
     */
    var selectedMillis: Long? = null
    /**
     * Receives the chosen milliseconds; its return value is ignored.
     */
    var onTimeSelected: ((Long) -> Any?)? = null

    override fun initViews(view: View) {
        // Labels run 00 to 23, one per index, so a picker value equals the hour it shows.
        val hours =
            (0..23)
                .map {
                    String.format(
                        "%02d",
                        it
                    )
                }.toTypedArray()
        binding.hourPicker.apply {
            displayedValues = hours
            setContentTextTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.bold
                )
            )
            minValue = 0
            maxValue = hours.size - 1
        }
        val minutes = (0..59)
            .map {
                String.format(
                    "%02d",
                    it
                )
            }.toTypedArray()
        binding.minutePicker.run {
            displayedValues = minutes
            setContentTextTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.bold
                )
            )
            minValue = 0
            maxValue = minutes.size - 1
        }

        // Splits the millis into hours and leftover minutes: 27,000,000 gives 7 hours and 450 -
        // 420 = 30 minutes, and any seconds are dropped.
        selectedMillis?.let { notNullMillis ->
            val unit = TimeUnit.MILLISECONDS
            val hours = unit.toHours(notNullMillis)
            val timeOfDay = Pair(
                hours.toInt(),
                (unit.toMinutes(notNullMillis) - TimeUnit.HOURS.toMinutes(hours)).toInt()
            )
            binding.hourPicker.value = timeOfDay.first
            binding.minutePicker.value = timeOfDay.second
        }

        binding.tvCancel.setOnClickListener(TimePickerClickListener(this, 0))

        binding.tvDone.setOnClickListener(TimePickerClickListener(this, 1))
    }
}

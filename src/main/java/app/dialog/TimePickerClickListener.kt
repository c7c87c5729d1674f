/*
 * Click handler for TimeSelectDialog: code 0 cancels, and any other code confirms by turning the
 * picked hour and minute into milliseconds for onTimeSelected.
 */
package app.dialog

import android.view.View
import java.util.concurrent.TimeUnit

class TimePickerClickListener(private val owner: TimeSelectDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }

            else -> {
                run {
                    owner.dismissAllowingStateLoss()
                    owner.onTimeSelected?.let {
                        val hour = owner.binding.hourPicker.value
                        val minute = owner.binding.minutePicker.value
                        // Picker values are indexes 0..23 and 0..59 that match their labels, so 07
                        // and 30 give 25,200,000 + 1,800,000 = 27,000,000 ms.
                        val millis = TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())
                        it(millis)
                    }
                }
            }
        }
    }
}

// Stand-ins for two obfuscated Material date picker internals: x_2 is the text watcher of a date field (the field's
// input layout b, its date format d, the layout l whose error it reads, the action k run on an invalid date), a0_2
// the UTC calendar helper whose d() is today.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

open class x_2(
    @JvmField val b: TextInputLayout,
    @JvmField val d: DateFormat,
    @JvmField val l: TextInputLayout,
    @JvmField val k: InvalidDateAction,
) {
    fun interface InvalidDateAction {
        fun a()
    }
}

object a0_2 {
    @JvmStatic
    fun d(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
}

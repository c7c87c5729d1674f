package com.alroren.plantidentification.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

/**
 * Wheel picker for the reminder time and repeat screens: a NumberPicker whose value labels can
 * take the app's font.
 */
class NumberPickerView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    /** Sets the typeface of the label in the wheel's edit field. */
    fun setContentTextTypeface(typeface: Typeface?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is EditText) child.typeface = typeface
            else if (child is ViewGroup) for (j in 0 until child.childCount) (child.getChildAt(j) as? EditText)?.typeface = typeface
        }
    }
}

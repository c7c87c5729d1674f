/*
 * Builds NumberPickerBinding for the time-select sheet. It inflates bottom_sheet_time_select,
 * optionally attaches it, requires an hour picker, a minute picker and the tv_cancel and tv_done
 * labels, and returns them with the root.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.NumberPickerBinding
import com.alroren.plantidentification.custom.NumberPickerView
import com.alroren.plantidentifier.R

/**
 * Binding factory used by TimeSelectDialog; p1 inflates, p2 is the optional parent and p3 says
 * whether to attach.
 */
object TimeSelectBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NumberPickerBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): NumberPickerBinding {
        // Inflated unattached, so the returned view is the layout's own root, later cast to
        // LinearLayoutCompat; with p3 true, p2 must be non-null.
        val rootView =
            p1.inflate(R.layout.bottom_sheet_time_select, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        // Every lookup throws NullPointerException naming the id when the view is absent, and
        // ClassCastException when it has another class; the first failure stops the build.
        val hourPicker = ViewBindings.findChildViewById<View>(rootView, R.id.hourPicker) as NumberPickerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.hourPicker
                    )
                )
            )
        val minutePicker = ViewBindings.findChildViewById<View>(rootView, R.id.minutePicker) as NumberPickerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.minutePicker
                    )
                )
            )
        val cancel =
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_cancel) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            R.id.tv_cancel
                        )
                    )
                )
        val done =
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_done) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(
                            R.id.tv_done
                        )
                    )
                )
        // The binding takes its views in this order: root, hour picker, minute picker, cancel
        // label, done label.
        return NumberPickerBinding(
            rootView as LinearLayoutCompat,
            hourPicker,
            minutePicker,
            cancel,
            done
        )
    }
}

/*
 * Builds TextRecyclerBinding for the sort option bottom sheet: a RecyclerView of options plus
 * cancel and done text buttons. Each view is checked in order, and the first missing one has its
 * resource name put into a NullPointerException.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.TextRecyclerBinding
import com.alroren.plantidentifier.R

object SortRecordOptionInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, TextRecyclerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextRecyclerBinding {
        // Inflated detached; when attachToParent is true the parent must be non-null for the !!
        // below.
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_sort_record_option, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId is updated before each lookup, so if both tv_cancel and tv_done are absent the
        // error names tv_cancel.
        var missingId = R.id.rv_sort_option
        val rvSortOption = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_sort_option)
        if (rvSortOption != null) {
            missingId = R.id.tv_cancel
            val tvCancel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_done
                val tvDone = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_done)
                if (tvDone != null) {
                    // The sheet root must be a LinearLayoutCompat, or this cast throws a
                    // ClassCastException.
                    return TextRecyclerBinding(view as LinearLayoutCompat, rvSortOption, tvCancel, tvDone)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

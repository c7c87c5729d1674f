/*
 * Builds the view binding for the edit-record bottom sheet. It inflates the layout, optionally
 * attaches it to the given parent, looks up seven required child views by id and wraps them with
 * the root in a BottomSheetDialogEditRecordBinding. EditRecordDialog hands this object to its base
 * class as the inflater, so each of those ids must exist in the layout with the cast type, or
 * creating the dialog throws.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.BottomSheetDialogEditRecordBinding
import com.alroren.plantidentifier.R

/**
 * A singleton function object, so it can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> binding function is expected; p1 inflates, p2 is the optional parent and p3 says
 * whether to attach to it.
 */
object EditRecordBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetDialogEditRecordBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): BottomSheetDialogEditRecordBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the casts below and the binding's root rely on; attaching, when asked, is done by
        // hand next.
        val rootView =
            p1.inflate(R.layout.bottom_sheet_dialog_edit_record, p2, false)
        if (p3) {
            // When p3 is true the parent must be non-null, otherwise !! throws.
            p2!!.addView(rootView)
        }
        // Each lookup keeps one rule: a missing id throws NullPointerException naming the
        // resource, and a view of another class fails the cast with ClassCastException. Lookups
        // run in order, so only the first missing id is reported.
        val btnAsk = ViewBindings.findChildViewById<View>(rootView, R.id.btn_ask) as LinearLayoutCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.btn_ask
                    )
                )
            )
        val btnRemove = ViewBindings.findChildViewById<View>(rootView, R.id.btn_remove) as LinearLayoutCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.btn_remove
                    )
                )
            )
        val btnRename = ViewBindings.findChildViewById<View>(rootView, R.id.btn_rename) as LinearLayoutCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.btn_rename
                    )
                )
            )
        val btnShare = ViewBindings.findChildViewById<View>(rootView, R.id.btn_share) as LinearLayoutCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.btn_share
                    )
                )
            )
        val tvAsk = ViewBindings.findChildViewById<View>(rootView, R.id.tvAsk) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tvAsk
                    )
                )
            )
        val tvRemove = ViewBindings.findChildViewById<View>(rootView, R.id.tvRemove) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tvRemove
                    )
                )
            )
        val tvShare = ViewBindings.findChildViewById<View>(rootView, R.id.tvShare) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tvShare
                    )
                )
            )
        return BottomSheetDialogEditRecordBinding(
            rootView as LinearLayoutCompat, btnAsk,
            btnRemove,
            btnRename,
            btnShare,
            tvAsk,
            tvRemove,
            tvShare
        )
    }
}

/*
 * Builds a DialogInfoBinding for the dialog_info layout. The layout is inflated unattached and
 * optionally added to the parent, then four child views are looked up in order; the first one
 * missing aborts with a NullPointerException naming its resource.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.DialogInfoBinding
import com.alroren.plantidentifier.R

object InfoBindingFactory {
    val INFLATOR: (LayoutInflater, ViewGroup?, Boolean) -> DialogInfoBinding = inflate@{ inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        val rootView = inflater.inflate(R.layout.dialog_info, parent, false)
        // Inflating with attach false and adding by hand keeps rootView as the layout's own root;
        // with attach true, parent must be non-null or !! throws.
        if (attach) parent!!.addView(rootView)

        // id holds the view that was looked up last, for the error message
        var id: Int = R.id.iv_close

        run {
            id = R.id.iv_close
            // Each failed lookup leaves id on that view and jumps out of run; for example, a
            // missing tv_app_ver makes the message name tv_app_ver.
            val ivClose = ViewBindings.findChildViewById<View>(rootView, R.id.iv_close) as AppCompatImageView? ?: return@run
            id = R.id.tv_app_name
            val tvAppName = ViewBindings.findChildViewById<View>(rootView, R.id.tv_app_name) as AppCompatTextView? ?: return@run
            id = R.id.tv_app_ver
            val tvAppVer = ViewBindings.findChildViewById<View>(rootView, R.id.tv_app_ver) as AppCompatTextView? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as AppCompatTextView? ?: return@run

            return@inflate DialogInfoBinding(rootView as ConstraintLayout, ivClose, tvAppVer)
        }

        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Builds a DialogGuideLightMeterBinding from dialog_guide_light_meter. The close icon, title
 * image, title text and wiki text must all exist before the LinearLayout root is wrapped together
 * with the close and wiki views.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.DialogGuideLightMeterBinding
import com.alroren.plantidentifier.R

object LightMeterBindingFactory {
    val INFLATOR: (LayoutInflater, ViewGroup?, Boolean) -> DialogGuideLightMeterBinding = inflate@{ inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        val rootView = inflater.inflate(R.layout.dialog_guide_light_meter, parent, false)
        // The view is inflated unattached and added afterwards so that the root, not the parent,
        // is what gets bound; attach true with a null parent throws.
        if (attach) parent!!.addView(rootView)

        // id holds the view that was looked up last, for the error message
        var id: Int = R.id.iv_close

        run {
            id = R.id.iv_close
            // A missing view exits run with id naming it; for example, an absent iv_title yields
            // an exception naming iv_title.
            val ivClose = ViewBindings.findChildViewById<View>(rootView, R.id.iv_close) as AppCompatImageView? ?: return@run
            id = R.id.iv_title
            val ivTitle = ViewBindings.findChildViewById<View>(rootView, R.id.iv_title) as AppCompatImageView? ?: return@run
            id = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as AppCompatTextView? ?: return@run
            id = R.id.tv_wiki
            val tvWiki = ViewBindings.findChildViewById<View>(rootView, R.id.tv_wiki) as AppCompatTextView? ?: return@run

            return@inflate DialogGuideLightMeterBinding(rootView as LinearLayout, ivClose, tvWiki)
        }

        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

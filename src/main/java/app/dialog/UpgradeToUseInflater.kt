/*
 * Inflates the upgrade prompt layout into ImagePreviewBinding, checking each required view in a
 * fixed order and throwing a NullPointerException named after the first one missing.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ImagePreviewBinding
import com.alroren.plantidentifier.R

/**
 * Binding for the upgrade prompt. Six views are required, but only ivClose, ivTitle and tvBuy (as
 * btnUpgrade) are kept in the binding.
 */
object UpgradeToUseInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ImagePreviewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImagePreviewBinding {
        // Inflated detached so its root can be returned; when attachToParent is true, parent must
        // be non-null for the !! to pass.
        val view = inflater.inflate(R.layout.dialog_upgrade_to_use, parent, false)
        if (attachToParent) parent!!.addView(view)
        // Checks run iv_close, iv_title, iv_title_container, tv_buy, tv_desc, tv_title, and
        // missingId is set before each one, so a layout missing both tv_desc and tv_title reports
        // tv_desc.
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.iv_title
            val ivTitle = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_title)
            if (ivTitle != null) {
                missingId = R.id.iv_title_container
                if (ViewBindings.findChildViewById<CardView>(view, R.id.iv_title_container) != null) {
                    missingId = R.id.tv_buy
                    val tvBuy = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_buy)
                    if (tvBuy != null) {
                        missingId = R.id.tv_desc
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc) != null) {
                            missingId = R.id.tv_title
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title) != null) {
                                // The prompt root must be a LinearLayout, or this cast throws a
                                // ClassCastException.
                                return ImagePreviewBinding(
                                    view as LinearLayout,
                                    ivClose,
                                    ivTitle,
                                    tvBuy,
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

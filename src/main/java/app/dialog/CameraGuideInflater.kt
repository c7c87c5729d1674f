/*
 * Inflates the camera guide layout and builds DialogCameraGuideBinding by hand, as the inflate
 * function passed to CameraGuideDialog's base class. Views are looked up one at a time in a fixed
 * order, and missingId always holds the ID being checked, so the first absent view is the one
 * named in the error.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.DialogCameraGuideBinding
import com.alroren.plantidentifier.R

object CameraGuideInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogCameraGuideBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCameraGuideBinding {
        // Inflated detached so the root can be returned as is; attaching, when asked for, is done
        // by hand below.
        val view = inflater.inflate(R.layout.dialog_camera_guide, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or the !! throws a
            // NullPointerException.
            parent!!.addView(view)
        }
        // For example, if iv_3 is absent the checks stop with missingId equal to R.id.iv_3, and
        // the exception below names that resource.
        var missingId = R.id.iv_1
        val iv1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1)
        if (iv1 != null) {
            missingId = R.id.iv_2
            val iv2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2)
            if (iv2 != null) {
                missingId = R.id.iv_3
                val iv3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3)
                if (iv3 != null) {
                    missingId = R.id.iv_4
                    val iv4 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_4)
                    if (iv4 != null) {
                        missingId = R.id.iv_5
                        val iv5 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_5)
                        if (iv5 != null) {
                            missingId = R.id.iv_close
                            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                            if (ivClose != null) {
                                missingId = R.id.tv_grand
                                val tvGrand = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_grand)
                                if (tvGrand != null) {
                                    missingId = R.id.tv_title
                                    // The title is required in the layout but not kept in the binding
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title) != null) {
                                        // The layout root must be a LinearLayoutCompat, or this
                                        // cast throws a ClassCastException.
                                        return DialogCameraGuideBinding(
                                            view as LinearLayoutCompat,
                                            iv1,
                                            iv2,
                                            iv3,
                                            iv4,
                                            iv5,
                                            ivClose,
                                            tvGrand,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its readable resource name, so the message names
        // the view instead of a number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

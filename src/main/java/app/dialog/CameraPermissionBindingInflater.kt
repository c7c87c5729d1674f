/*
 * Builds the binding for the camera permission dialog layout, implemented as a Function3 so the
 * dialog base class can call it with an inflater, a parent and an attach flag. It inflates the
 * layout, looks up five required child views one after another, and returns a
 * DialogCameraPermissionBinding only when all of them exist. The lookup stops at the first missing
 * view, and the method throws a NullPointerException naming that view's resource id.
 * PermissionDialog passes the shared INFLATER instance to its base class.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.DialogCameraPermissionBinding
import com.alroren.plantidentifier.R

/**
 * Holds no state, so one shared instance can serve every dialog.
 */
class CameraPermissionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCameraPermissionBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): DialogCameraPermissionBinding {
    // Inflates without attaching, so the parent only supplies layout params; attaching happens
    // separately below.
    val root: View = p1.inflate(R.layout.dialog_camera_permission, p2, false)
    if (p3) {
      // A true attach flag with a null parent fails here on the non-null assertion.
      p2!!.addView(root)
    }
    // i is set just before each lookup, so after a failed lookup it still holds the id that was
    // missing.
    var i: Int
    i = R.id.iv_close
    val ivClose: AppCompatImageView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatImageView?
    if (ivClose != null) {
      i = R.id.iv_title
      val ivTitle: AppCompatImageView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatImageView?
      if (ivTitle != null) {
        i = R.id.tv_desc
        val tvDesc: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
        if (tvDesc != null) {
          i = R.id.tv_grand
          val tvGrand2: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
          if (tvGrand2 != null) {
            i = R.id.tv_title
            val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
            if (tvTitle != null) {
              // Requires the layout's root to be a LinearLayout, and the arguments must follow the
              // order of the binding constructor.
              return DialogCameraPermissionBinding(root as LinearLayout, ivClose, ivTitle, tvDesc, tvGrand2,
                  tvTitle)
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if tv_desc is absent, i equals
    // R.id.tv_desc and the message names that resource.
    val missingId: String = root.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }

  companion object {
    @JvmField
    public val INFLATER: CameraPermissionBindingInflater = CameraPermissionBindingInflater()
  }
}

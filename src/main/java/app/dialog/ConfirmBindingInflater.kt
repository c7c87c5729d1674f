/*
 * Builds the binding for the confirm dialog layout, implemented as a Function3 that takes an
 * inflater, a parent and an attach flag. It inflates dialog_cf and looks up each required child
 * view in a fixed order: title image, native ad view, shimmer container, cancel, description, done
 * and title text. The native ad view is not stored directly; it is wrapped in a nested
 * NativeAdBinding2. The first missing view ends the chain, and the method throws a
 * NullPointerException that names it, so a layout edit that removes or retypes one of these ids
 * breaks inflation of the whole dialog.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.DialogCfBinding
import app.ui.binding.NativeAdBinding2
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

class ConfirmBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCfBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): DialogCfBinding {
    // attachToRoot is false, so attaching is handled separately by the p3 branch.
    val root: View = p1.inflate(R.layout.dialog_cf, p2, false)
    if (p3) {
      // Requires a non-null parent whenever p3 is true.
      p2!!.addView(root)
    }
    // Tracks the id currently being looked up, so the error at the end can name the view that was
    // not found.
    var i: Int
    i = R.id.ivTitle
    val ivTitle: AppCompatImageView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatImageView?
    if (ivTitle != null) {
      i = R.id.native_ad_view
      // Kept as a plain View because it is handed to bind3 rather than cast to a widget type.
      val nativeAdView: View? = ViewBindings.findChildViewById(root, i)
      if (nativeAdView != null) {
        // native_ad_view is bound as a nested NativeAdBinding2, so that included layout must carry
        // the views NativeAdBinding2 expects.
        val nativeAdBinding: NativeAdBinding2 = NativeAdBinding2.bind3(nativeAdView)
        i = R.id.nativeContainer
        // The cast fails with a ClassCastException, not the missing-view error, if this id exists
        // but is some other view type.
        val nativeContainer: ShimmerFrameLayout? = ViewBindings.findChildViewById<View>(root, i) as ShimmerFrameLayout?
        if (nativeContainer != null) {
          i = R.id.tv_cancel
          val tvCancel: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
          if (tvCancel != null) {
            i = R.id.tv_desc
            val tvDesc: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
            if (tvDesc != null) {
              i = R.id.tv_done
              val tvDone: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
              if (tvDone != null) {
                i = R.id.tv_title
                val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
                if (tvTitle != null) {
                  // The root of dialog_cf must be a LinearLayoutCompat for this cast to succeed.
                  return DialogCfBinding(root as LinearLayoutCompat, ivTitle, nativeAdBinding,
                      nativeContainer, tvCancel, tvDesc, tvDone, tvTitle)
                }
              }
            }
          }
        }
      }
    }
    // For example, if tv_done is missing, every earlier lookup succeeded, i equals R.id.tv_done,
    // and the message names that resource.
    val missingId: String = root.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }

  companion object {
    /**
     * Single shared instance, exposed to Java as a static field.
     */
    @JvmField
    public val INFLATER: ConfirmBindingInflater = ConfirmBindingInflater()
  }
}

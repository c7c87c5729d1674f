/*
 * Builds the binding for the rename dialog, implemented as a Function3 that takes an inflater, a
 * parent and an attach flag. It inflates dialog_rename_plant, then checks seven required views in
 * order: the name edit text, the clear icon, the title icon, the text input layout, cancel, done
 * and title text. Each lookup runs only if the previous one succeeded. If all are present, it
 * returns a DialogRenamePlantBinding with a LinearLayout root. Otherwise it throws a
 * NullPointerException naming the first missing id. RenamePlantDialog passes INFLATER to its base
 * class, and its watchers and listeners rely on these views being non-null.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.DialogRenamePlantBinding
import com.alroren.plantidentifier.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds no state, so a single shared instance is enough.
 */
class RenamePlantBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRenamePlantBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): DialogRenamePlantBinding {
    // Inflates unattached so the parent only supplies layout params.
    val root: View = p1.inflate(R.layout.dialog_rename_plant, p2, false)
    if (p3) {
      // A true attach flag with a null parent fails at the non-null assertion.
      p2!!.addView(root)
    }
    // Updated before every lookup so that, when a lookup fails, it identifies the missing view.
    var i: Int
    i = R.id.et_name
    val etName: AppCompatEditText? = ViewBindings.findChildViewById<View>(root, i) as AppCompatEditText?
    if (etName != null) {
      i = R.id.iv_clear
      val ivClear: AppCompatImageView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatImageView?
      if (ivClear != null) {
        i = R.id.iv_title
        val ivTitle: AppCompatImageView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatImageView?
        if (ivTitle != null) {
          i = R.id.textInputLayout
          // RenamePlantTextWatcher sets its errors and reads its counter max length on this view.
          val textInputLayout: TextInputLayout? =
              ViewBindings.findChildViewById<View>(root, i) as TextInputLayout?
          if (textInputLayout != null) {
            i = R.id.tv_cancel
            val tvCancel: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
            if (tvCancel != null) {
              i = R.id.tv_done
              val tvDone: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
              if (tvDone != null) {
                i = R.id.tv_title
                val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById<View>(root, i) as AppCompatTextView?
                if (tvTitle != null) {
                  // The cast requires the layout root to be a LinearLayout.
                  return DialogRenamePlantBinding(root as LinearLayout, etName, ivClear, textInputLayout,
                      tvCancel, tvDone, tvTitle)
                }
              }
            }
          }
        }
      }
    }
    // For example, if textInputLayout is absent, the chain stops after iv_title, and i equals
    // R.id.textInputLayout for the message.
    val missingId: String = root.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }

  companion object {
    /**
     * Exposed to Java as a static field rather than through a getter.
     */
    @JvmField
    public val INFLATER: RenamePlantBindingInflater = RenamePlantBindingInflater()
  }
}

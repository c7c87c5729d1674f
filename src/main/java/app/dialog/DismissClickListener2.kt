/*
 * Handles clicks for AdInfoDialog buttons. Every click first dismisses the dialog and then
 * notifies the dialog's clickHandler, if one is set: index 0 calls onPrimaryAction, and any other
 * index calls onSecondaryAction.
 */
package app.dialog

import android.view.View

class DismissClickListener2(
  val dialog: AdInfoDialog,
  val index: Int,
) : View.OnClickListener {
  public override fun onClick(p0: View?) {
    when (this.index) {
      0 -> {
        val i: Int = AdInfoDialog.DEFAULT_FLAG
        // Dismissing with state loss allowed avoids an exception if the click arrives after the
        // fragment's state was saved; the listener runs after the dismiss call.
        this.dialog.dismissAllowingStateLoss()
        val listener: AdInfoDialogListener? = this.dialog.clickHandler
        if (listener != null) {
          listener.onPrimaryAction()
        }
      }
      else -> {
        val i: Int = AdInfoDialog.DEFAULT_FLAG
        this.dialog.dismissAllowingStateLoss()
        val listener: AdInfoDialogListener? = this.dialog.clickHandler
        if (listener != null) {
          listener.onSecondaryAction()
        }
      }
    }
  }
}

/*
 * Handles a PhotoGuideDialog tap: kind 0 only dismisses; any other kind dismisses, then calls
 * onContinue if set.
 */
package app.dialog

import android.view.View
import android.view.View.OnClickListener

class DialogDismissListener(val dialog: PhotoGuideDialog, val kind: Int) :
    OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                dialog.onContinue?.invoke() }
        }
    }
}

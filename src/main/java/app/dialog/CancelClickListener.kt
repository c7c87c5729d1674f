/*
 * Handles clicks in a PermissionDialog: index 0 only dismisses, and any other index dismisses and
 * then runs onPermissionGranted if it is set.
 */
package app.dialog

import android.view.View

class CancelClickListener(private val dialog: PermissionDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.onPermissionGranted?.invoke()
            }
        }
    }
}

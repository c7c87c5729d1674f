/*
 * Index 0 dismisses the NativeAdDialog and then calls onConfirm if it is set; any other index only
 * dismisses. onConfirm therefore runs while the dialog is already being dismissed.
 */
package app.dialog

import android.view.View

class NotiPermissionClickListener(private val dialog: NativeAdDialog, private val index: Int)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm?.invoke()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

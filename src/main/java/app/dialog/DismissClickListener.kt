package app.dialog

import android.view.View

/**
 * Index 0 cancels and any other index confirms. The dialog is always dismissed before the listener
 * callback runs.
 */
class DismissClickListener(private val dialog: AddRecordDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onCancel()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onConfirm()
            }
        }
    }
}

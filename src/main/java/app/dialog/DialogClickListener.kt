/*
 * Click handler for RemovePlantDialog: every action dismisses the dialog, and only action 0 then
 * runs onConfirm when it is set.
 */
package app.dialog

import android.view.View

class DialogClickListener(
    private val dialog: RemovePlantDialog,
    private val _action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (_action) {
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

/*
 * Click handler for the buttons of a PlantRecordMenuDialog: it dismisses the dialog, then calls
 * the listener's rename, remove or share callback, chosen by the action code.
 */
package app.dialog

import android.view.View

class ActionDialogClickListener(
    private val dialog: PlantRecordMenuDialog,
    private val _action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 renames, 1 removes, and any other value, for example 2, shares; the listener
        // call is skipped when listener is null.
        when (_action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onRename()
            }

            1 -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onRemove()
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onShare()
            }
        }
    }
}

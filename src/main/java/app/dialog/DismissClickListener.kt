package app.dialog

import android.view.View

/**
 * Index 0 (the add button) identifies a plant with the camera and any other index (the search
 * button) searches by name. The dialog is always dismissed before the listener callback runs.
 */
class DismissClickListener(private val dialog: AddRecordDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.identifyPlant()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.showPlantDialog()
            }
        }
    }
}

/*
 * Makes a bottom-sheet dialog's container transparent once the dialog is shown, so only the sheet
 * content's own background is visible. If the container view is not found, nothing changes.
 */
package com.alroren.plantidentification.base

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.alroren.plantidentifier.R

class BottomSheetShowListener(val dialog: Dialog): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) { // bottom sheet container
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
    }
}

/*
 * Builds the ThreeLayoutBinding for the add-record bottom sheet, which AddRecordDialog receives
 * and wires up with click listeners on btn_add and btn_search. A missing button throws a
 * NullPointerException that names its resource.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.ThreeLayoutBinding
import com.alroren.plantidentifier.R

object BottomSheetAddRecordInflater : (LayoutInflater, ViewGroup?, Boolean) -> ThreeLayoutBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ThreeLayoutBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_dialog_add_record, group, false)
        // The root is inflated detached and is added by hand only when attach is true; a null
        // group with attach true throws here.
        if (attach) group!!.addView(root)
        val btnAdd = root.findViewById<LinearLayoutCompat?>(R.id.btn_add) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_add))
        )
        val btnSearch = root.findViewById<LinearLayoutCompat?>(R.id.btn_search) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources.getResourceName(R.id.btn_search)
            )
        )
        // The layout root must be a LinearLayoutCompat, or this cast fails. It fills the first layout too.
        return ThreeLayoutBinding(root as LinearLayoutCompat, root, btnAdd, btnSearch)
    }
}

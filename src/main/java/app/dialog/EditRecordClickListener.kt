/*
 * One click handler for all four buttons of the edit-record sheet, choosing the action by the code
 * it was built with.
 */
package app.dialog

import android.view.View

class EditRecordClickListener(private val owner: EditRecordDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes are 0 ask, 1 share, 2 remove, and any other value rename; each dismisses first,
        // then calls the listener, skipped if null.
        when (action) {
            0 -> {
                owner.dismissAllowingStateLoss()
                owner.listener?.onAsk()
            }

            1 -> {
                owner.dismissAllowingStateLoss()
                owner.listener?.onShare()
            }

            2 -> {
                owner.dismissAllowingStateLoss()
                owner.listener?.onRemove()
            }

            else -> {
                owner.dismissAllowingStateLoss()
                owner.listener?.onRename()
            }
        }
    }
}

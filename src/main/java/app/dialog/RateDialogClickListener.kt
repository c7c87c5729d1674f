/*
 * Click handler for RateDialog: code 0 only dismisses, and any other code dismisses and then calls
 * onConfirm if one is set.
 */
package app.dialog

import android.view.View

class RateDialogClickListener(private val owner: RateDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.dismissAllowingStateLoss()
            }

            else -> {
                run {
                    owner.dismissAllowingStateLoss()
                    owner.onConfirm?.invoke()
                }
            }
        }
    }
}

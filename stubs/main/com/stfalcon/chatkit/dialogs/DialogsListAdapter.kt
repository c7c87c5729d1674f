// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) dialogs list, reduced to what the app reaches:
// a row holder whose click (DialogViewHolder.a, called from app/dialog/AdapterClickDispatcher.kt) hands the
// row's conversation to its listener.
package com.stfalcon.chatkit.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IDialog

class DialogsListAdapter {
    open class DialogViewHolder<DIALOG : IDialog<*>>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var onDialogClickListener: ((DIALOG) -> Unit)? = null

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun a(holder: DialogViewHolder<*>, dialog: IDialog<*>, view: View) {
                (holder as DialogViewHolder<IDialog<*>>).onDialogClickListener?.invoke(dialog)
            }
        }
    }
}

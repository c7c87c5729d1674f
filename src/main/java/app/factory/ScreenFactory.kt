package app.factory

import androidx.fragment.app.Fragment
import app.chat.InsectChatFragment
import app.dialog.ItemOptionsDialog
import app.dialog.RecordActionCallback

/** Screens built for a record of the insect search: the chat that asks about it and the record's options dialog. */
object ScreenFactory {
    @JvmStatic
    fun createChatFragment(question: String): Fragment = InsectChatFragment.newInstance(question)

    @JvmStatic
    fun createActionDialog(callback: RecordActionCallback): ItemOptionsDialog = ItemOptionsDialog().apply { listener = callback }
}

/*
 * Builds one of three values for InsectChatFragment's lazy properties, chosen by caseIndex: 0
 * gives a smart-AI author, 1 the three quick-send text views, and any other value the three header
 * images; the result is typed Any, so callers cast it.
 */
package app.chat

import androidx.core.content.ContextCompat
import app.chat.model.ChatAuthor
import com.alroren.plantidentifier.R

class ChatLazyFactory(
    private val owner: InsectChatFragment,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> ChatAuthor("0", ContextCompat.getString(owner.requireContext(), R.string.smart_ai_name), owner.botAvatarId)
            1 -> with(owner.binding) {
                listOf(quickSendText1, quickSendText2, quickSendText3)
            }
            else -> with(owner.binding) {
                listOf(headerImage1, headerImage2, headerImage3)
            }
        }
    }
}

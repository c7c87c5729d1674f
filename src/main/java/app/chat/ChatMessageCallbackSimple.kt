/*
 * Applies assistant callbacks for one exchange to the fragment's message list. When sending
 * completes, the user message takes the sent text and is refreshed, and the bot message is added
 * at the start of the list. Partial replies append to the bot message, and completion marks it
 * SENT, clears isSending and hides the input lock. Failure clears the same flag and lock but
 * removes only the user message, then shows an error dialog and logs the text. The holders are
 * read at each callback, and the secondary constructor wraps plain messages in new holders, with
 * tempMessage as userMessage and userMsg as botMessage.
 */
package app.chat

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatMessage
import app.ui.util.setVisible
import com.soltara.plantidentify.opengpt.AssistantModel
import com.stfalcon.chatkit.commons.models.MessageStatus
import kotlin.jvm.internal.Ref

internal class ChatMessageCallbackSimple(
    private val userMessage: Ref.ObjectRef<ChatMessage>,
    private val fragment: BotanistChatFragment,
    private val botMessage: Ref.ObjectRef<ChatMessage>,
    private val itemAnimator: RecyclerView.ItemAnimator?,
    ) : AssistantModel.ChatCallback {
    /** The message that shows "sending" until the text is sent, and the one the reply streams into. */
    constructor(tempMessage: ChatMessage, parent: BotanistChatFragment, userMsg: ChatMessage, itemAnimator: RecyclerView.ItemAnimator?) :
        this(Ref.ObjectRef<ChatMessage>().apply { element = tempMessage }, parent, Ref.ObjectRef<ChatMessage>().apply { element = userMsg }, itemAnimator)

    override fun onMessageSendCompleted(sentMsg: String) {
        // Only the text is replaced here; the user message's status is left as it was.
        userMessage.element.text = sentMsg
        fragment.run {
            // Passing false refreshes the item without marking it finished, which fits a message
            // whose status was not changed.
            messagesAdapter.updateDelta(
                userMessage.element.id,
                false
            )
            messagesAdapter.addToStart(botMessage.element, true)
            binding.messagesList.requestLayout()
            binding.messagesList.itemAnimator = itemAnimator
            incrementChatCount()
        }
    }

    override fun onMessageResponsePartially(replyingMsg: String) {
        // Only the first chunk sees TYPING, so the status switch and typing update happen once per
        // reply.
        if (botMessage.element.status == MessageStatus.TYPING) {
            botMessage.element.status = MessageStatus.SENDING_PARTIALLY
            fragment.messagesAdapter.updateTyping(botMessage.element.id)
        }
        botMessage.element.text += replyingMsg
        fragment.run {
            // Animation stays off while chunks arrive and is restored from itemAnimator on
            // completion.
            binding.messagesList.itemAnimator = null
            messagesAdapter.updateDelta(botMessage.element.id, false)
            binding.messagesList.requestLayout()
        }
    }

    override fun onMessageResponseCompleted(receivedMsg: String) {
        botMessage.element.status = MessageStatus.SENT
        fragment.run {
            isSending.set(false)
            messagesAdapter.updateDelta(
                botMessage.element.id, true
            )
            binding.viewLockInput.setVisible(false)
            binding.messagesList.itemAnimator = itemAnimator
            logEvent("ask_bot_recv_msg_ok")
        }

    }

    override fun onMessageFailed(msg: String) {
        fragment.run {
            isSending.set(false)
            binding.viewLockInput.setVisible(false)
            messagesAdapter.delete(userMessage.element)
            showErrorDialog()
            logEvent("ask_bot_msg_failed", Bundle().apply { putString("message", msg) })
        }
    }
}

/*
 * Moves one user question and its bot reply through their chat-list states as assistant callbacks
 * arrive. When sending completes, the user message becomes SENT, and the bot message is added at
 * the start of the list in its typing state and the chat count rises. Each partial reply appends
 * to the bot message. Completion marks it SENT and unlocks the input, while failure removes both
 * messages and unlocks the input. The messages are read from the shared reference holders at every
 * callback, so whatever the holders contain at that moment is used.
 */
package app.chat

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatMessage
import app.ui.util.setVisible
import com.soltara.plantidentify.opengpt.AssistantModel
import com.stfalcon.chatkit.commons.models.MessageStatus
import kotlin.jvm.internal.Ref

class ChatMessageCallback(
    private val userMessage: Ref.ObjectRef<ChatMessage>,
    private val fragment: BotanistChatFragment,
    private val botMessage: Ref.ObjectRef<ChatMessage>,
    private val itemAnimator: RecyclerView.ItemAnimator?,

    ) : AssistantModel.ChatCallback {
    override fun onMessageSendCompleted(sentMsg: String) {

        userMessage.element.apply {
            text = sentMsg
            status = MessageStatus.SENT
        }

        fragment.run {

            messagesAdapter.updateSendImg(
                userMessage.element.id
            )
            messagesAdapter.addToStart(botMessage.element, true)
            messagesAdapter.updateTyping(botMessage.element.id)
            binding.messagesList.requestLayout()
            binding.messagesList.itemAnimator = itemAnimator
            incrementChatCount()
        }

    }

    override fun onMessageResponsePartially(replyingMsg: String) {
        // Only the first chunk finds TYPING, so the typing indicator is switched off once and
        // later chunks only append text.
        if (botMessage.element.status == MessageStatus.TYPING) {
            botMessage.element.status = MessageStatus.SENDING_PARTIALLY
            fragment.messagesAdapter.updateTyping(botMessage.element.id)
        }
        botMessage.element.text += replyingMsg

        fragment.run {
            // Item animation is turned off for every chunk and restored from the saved
            // itemAnimator on send or completion.
            binding.messagesList.itemAnimator = null
            messagesAdapter.updateDelta(botMessage.element.id, false)
            binding.messagesList.requestLayout()
        }


    }

    override fun onMessageResponseCompleted(receivedMsg: String) {
        fragment.run {

            isSending.set(false)
            botMessage.element.status = MessageStatus.SENT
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

            binding.viewLockInput.setVisible(false)
            isSending.set(false)
            // Both the question and the unfinished reply leave the list, so a failed exchange
            // leaves no trace in it.
            messagesAdapter.delete(userMessage.element)
            messagesAdapter.delete(botMessage.element)
            binding.messagesList.requestLayout()
            showErrorDialog()
            logEvent("ask_bot_msg_failed", Bundle().apply { putString("message", msg) })
        }

    }
}

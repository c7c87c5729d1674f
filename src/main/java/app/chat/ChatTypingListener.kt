package app.chat

import app.ui.util.setVisible
import com.stfalcon.chatkit.messages.MessageInput

/**
 * Typing in the chat's input hides the quick prompts, as sending a message does.
 */
class ChatTypingListener(private val fragment: BotanistChatFragment) : MessageInput.TypingListener {
    override fun onStartTyping() {
        fragment.binding.suggestionsView.setVisible(false)
    }

    override fun onStopTyping() {
    }
}

/*
 * Reacts to the result of connecting the assistant for a BotanistChatFragment. On success it logs
 * the event, shows the suggestions, hides the loading view, attaches the input, attachment and
 * typing listeners to the input layout, and posts a DelayedAction. On failure it hides the loading
 * view, shows an error dialog and logs the failure text under the "message" key.
 */
package app.chat

import android.os.Bundle
import app.ui.util.setVisible
import com.soltara.plantidentify.opengpt.AssistantModel

class ChatCallbackAdapter(private val fragment: BotanistChatFragment) : AssistantModel.ChatCallback {

    override fun onConnectionReady() {
        fragment.run {
            logEvent("ask_bot_connect_success")
            binding.suggestionsView.setVisible(true)
            binding.viewLoading.setVisible(false)

            binding.layoutInput.apply {
                setInputListener(ChatCallbacks(fragment))
                setAttachmentsListener(ChatAttachmentsListener(fragment))
                setTypingListener(ChatTypingListener(fragment))
            }
            // A message handed in when the chat was opened waits in the input.
            handler.post(DelayedAction(fragment, 0))
        }

    }

    override fun onConnectionFailed(msg: String) {
        fragment.run {
            binding.viewLoading.setVisible(false)
            showErrorDialog()
            logEvent("ask_bot_connect_fail", Bundle().apply { putString("message", msg) })
        }

    }

}

package app.chat

import android.os.Bundle
import app.ui.util.setVisible
import com.soltara.plantidentify.opengpt.AssistantModel

class ChatCallbackAdapter(private val fragment: BotanistChatFragment) : AssistantModel.ChatCallback {

    /**
     * Input, attachment and typing listeners are attached only once the connection is ready.
     */
    override fun onConnectionReady() {
        fragment.run {
            logEvent("ask_bot_connect_success")
            setVisible(binding.suggestionsView,true)
            setVisible(binding.viewLoading, false)

            binding.layoutInput.apply {
                setInputListener(ChatCallbacks(fragment))
                setAttachmentsListener(ChatAttachmentsListener(fragment))
                setTypingListener(ChatTypingListener(fragment))
            }
        }

    }

    /**
     * On failure no listeners are attached, so the input stays unwired.
     */
    override fun onConnectionFailed(msg: String) {
        fragment.run {
            setVisible(binding.viewLoading, false)
            showErrorDialog()
            logEvent("ask_bot_connect_fail", Bundle().apply { putString("message", msg) })
        }

    }

}

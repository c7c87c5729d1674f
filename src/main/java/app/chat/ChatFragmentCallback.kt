package app.chat

import app.callbacks.EventCallback

/**
 * Runs once a photo for the chat is cropped, picked from the gallery (kind 5) or taken with the camera (kind 6):
 * the photo is sent to the assistant with the greeting when the free-chat check passes (EventCallback 8).
 */
class ChatFragmentCallback(private val fragment: BotanistChatFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The gallery's send screen gives way to the chat first; the camera's picker leaves with its own send screen.
        if (kind == 5) fragment.parentFragmentManager.popBackStack()
        fragment.checkFreeChatLimit { EventCallback(fragment, 8)(it) }
    }
}

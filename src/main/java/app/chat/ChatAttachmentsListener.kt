/*
 * Relays the chat input's attachment and camera buttons to the fragment by posting DelayedAction
 * tasks with numeric codes to its handler, then logging one named event per button press.
 */
package app.chat

import android.util.Log
import com.stfalcon.chatkit.messages.MessageInput

class ChatAttachmentsListener(val fragment: BotanistChatFragment) : MessageInput.AttachmentsListener {
    override fun onAddAttachments() {
        Log.d("www", "on attach image")
        fragment.handler.post(
            DelayedAction(fragment, 3)
        )
        fragment.handler.postDelayed(
            DelayedAction(fragment, 4),
            200
        )
        fragment.logEvent("click_pick_image_chat")
    }

    override fun onOpenCamera() {
        fragment.handler.post(
            DelayedAction(fragment, 5)
        )
        fragment.logEvent("click_open_camera_chat")
    }
}

/*
 * Acts as the chat screen's image loader, photo-picker result handler and send-button listener,
 * passing each event back to the BotanistChatFragment it holds. A picked URI is routed by MIME
 * type: a GIF posts a DelayedAction to the fragment's handler, and any other type opens a
 * SendMessageFragment. Typed text goes through the fragment's free-chat limit check before the
 * send action runs.
 */
package app.chat

import android.net.Uri
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import app.camera.ActionLambda as ChatAction
import app.ui.util.loadImage
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import kotlin.jvm.internal.Ref

class ChatCallbacks(val fragment: BotanistChatFragment) : ImageLoader, ActivityResultCallback<Uri?>, MessageInput.InputListener
{
    // Nothing happens when the picker returns null, or when no MIME type can be read, as when the
    // fragment has no activity.
    override fun onActivityResult(result: Uri?) {
        val uri = result
        Log.d("www", "Photo Picker URI ${uri?.path}")
        uri?.let {
            val imageType = fragment.activity?.contentResolver?.getType(it)
            imageType?.let { type ->

                if (type == "image/gif") {
                    fragment.handler.post(DelayedAction(fragment, 2))
                }
                else {
                    fragment.baseActivity?.addFragment(SendMessageFragment.newInstance(it, ChatFragmentCallback(fragment, 5)), null)
                }
            }
        }
    }

    // The value returned is whatever the flag holds once checkFreeChatLimit returns, so it stays
    // true unless the action clears it before then.
    override fun onSubmit(v: CharSequence?): Boolean {
        // the action may clear this flag while it runs
        val handled = Ref.BooleanRef()
        handled.element = true
        fragment.checkFreeChatLimit { ChatAction(fragment, v, handled, 1)(it) }
        fragment.logEvent("click_send_chat")
        return handled.element
    }

    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        // This is null when the payload is not a String, so only an exact match with the typing
        // payload shows the animated GIF.
        val isTyping = (payload as? String)?.equals(MessageHolders.PAYLOAD_UPDATE_TYPING)
        if (isTyping == true) {
            Glide.with(fragment.requireContext()).asGif().load(R.raw.typing).placeholder(com.stfalcon.chatkit.R.drawable.ic_typing).into(imageView)
        } else {
            url?.let {
                val context = fragment.requireContext()
                // The two avatar ids are swapped for local drawables, and any other URL string is
                // loaded as it is. A null URL loads nothing.
                val id: Any = when (it) {
                    fragment.userAvatarId -> R.drawable.app_icon
                    fragment.botAvatarId -> fragment.getIconRes()
                    else -> it
                }
                val options = RequestOptions().override(500, 500)
                imageView.loadImage(context, id, options)

            }
        }
    }

}
